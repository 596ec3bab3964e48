/*
 * Agreement dialog that shows caller-supplied text, which may carry clickable spans, and reports
 * the user's choice through OnClickListener. Both buttons close the dialog first and then call the
 * listener, so the listener runs while the dialog is already being dismissed.
 */
package com.rallalio.animal.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.rallalio.animal.R;
import com.rallalio.mylibrary.base.BaseDialog;

/**
 * 用户协议
 **/
public class UserAgreementDialog extends BaseDialog {

    private TextView cancel,sure;
    private TextView tvContent;
    private CharSequence showContent;
    private OnClickListener onClickListener;

    /**
     * For the framework, which recreates a shown dialog this way; BaseDialog closes that copy.
     */
    public UserAgreementDialog() {
    }

    public UserAgreementDialog(CharSequence showContent, OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.showContent = showContent;
    }

    @Override
    protected void initView(View v) {
        tvContent = v.findViewById(R.id.tv_content);
        cancel = v.findViewById(R.id.tv_cancel);
        sure = v.findViewById(R.id.tv_sure);

        // LinkMovementMethod is what lets ClickableSpans inside the content receive taps instead
        // of showing as plain styled text.
        tvContent.setText(showContent);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        cancel.setOnClickListener(view -> {
            dismiss();
            // No null check here, so a listener must come from the two-argument constructor before
            // a button is tapped.
            onClickListener.cancelClick();
        });

        sure.setOnClickListener(view -> {
            dismiss();
            onClickListener.sureClick();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_user_agreement;
    }

    public interface OnClickListener {
        void cancelClick();

        void sureClick();
    }
}
