/*
 * Tip dialog with a message and two buttons, each text replacing the layout default only when
 * non-empty. The listener is normally passed to the constructor; each button notifies it and then
 * closes the dialog, and with no listener neither button does anything. Texts are applied in
 * initData, so setTipsContent, setCancelButton and setSureText must be called before the dialog
 * builds its views.
 */
package com.rallalio.animal.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.animal.R;
import com.rallalio.mylibrary.base.BaseDialog;

public class TipsDialog extends BaseDialog {
    private MyDialogInterface myDialogInterface;
    private TextView tcContent;
    private TextView cancelButton;
    private TextView sureButton;
    private String tipsContent;
    private String cancelText;
    private String sureText;

    /**
     * For the framework, which recreates a shown dialog this way; BaseDialog closes that copy.
     */
    public TipsDialog() {
    }

    /**
     * Main constructor and the only way to supply the listener, as the class has no setter for it.
     */
    public TipsDialog(MyDialogInterface myDialogInterface) {
        this.myDialogInterface = myDialogInterface;
    }

    @Override
    protected void initView(View v) {
        tcContent = v.findViewById(R.id.tcContent);
        cancelButton = v.findViewById(R.id.cancelButton);
        sureButton = v.findViewById(R.id.sureButton);
    }

    @Override
    protected void initData() {
        // Null or empty values skip setText, so the texts declared in dialog_tips stay visible.
        if (!TextUtils.isEmpty(tipsContent)) {
            tcContent.setText(tipsContent);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }

        cancelButton.setOnClickListener(view -> {
            if (myDialogInterface != null) {
                myDialogInterface.cancelIsClick();
                dismissAllowingStateLoss();
            }
        });
        sureButton.setOnClickListener(view -> {
            if (myDialogInterface != null) {
                myDialogInterface.sureIsClick();
                dismissAllowingStateLoss();
            }
        });
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    /**
     * Takes the cancel button's label text, not a view, and stores it in cancelText.
     */
    public void setCancelButton(String cancelButton) {
        this.cancelText = cancelButton;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips;
    }

    public interface MyDialogInterface {
        void cancelIsClick();

        void sureIsClick();
    }

}
