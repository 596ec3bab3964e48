/*
 * Tip dialog with a message and two buttons whose texts replace the layout's defaults only when
 * set to a non-empty value. Taps are reported to an optional DialogClickInterface. The cancel
 * button closes the dialog whether or not a listener is set, while the sure button closes it only
 * after notifying one. Texts are applied and listeners attached in initData, so the setters take
 * effect only when called before that step.
 */
package com.rallalio.animal.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.animal.R;
import com.rallalio.mylibrary.base.BaseDialog;

public class NoVipTipsDialog extends BaseDialog {

    private TextView cancelButton;
    private TextView sureButton;
    private String cancelText;
    private String sureText;
    private String tipsContent;
    private TextView tvContent;

    public NoVipTipsDialog() {
    }

    public void setDialogClickInterface(DialogClickInterface dialogClickInterface) {
        this.dialogClickInterface = dialogClickInterface;
    }

    private DialogClickInterface dialogClickInterface;

    @Override
    protected void initView(View v) {
        cancelButton = v.findViewById(R.id.cancelButton);
        sureButton = v.findViewById(R.id.sureButton);
        tvContent = v.findViewById(R.id.tvContent);
    }

    @Override
    protected void initData() {
        // A null or empty value skips setText and keeps the layout's label, e.g. setSureText("")
        // leaves the sure button showing whatever dialog_vip_detain declares.
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(tipsContent)) {
            tvContent.setText(tipsContent);
        }

        cancelButton.setOnClickListener(view -> {
            if (dialogClickInterface != null) {
                dialogClickInterface.cancelIsClick();
            }
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // instance state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });

        sureButton.setOnClickListener(view -> {
            if (dialogClickInterface != null) {
                dialogClickInterface.sureIsClick();
                dismissAllowingStateLoss();
            }
        });
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_vip_detain;
    }

    public interface DialogClickInterface {
        void cancelIsClick();

        void sureIsClick();
    }
}
