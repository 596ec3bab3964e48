/*
 * Confirmation dialog whose message and two button labels come from setters, with taps on either
 * button forwarded to an optional DialogClickListener. Values are copied into the views in
 * initData, so setters must be called before that step runs. The buttons never close the dialog
 * themselves and leave dismissal to the listener.
 */
package com.rallalio.animal.dialog;

import android.view.View;
import android.widget.TextView;

import com.rallalio.animal.R;
import com.rallalio.mylibrary.base.BaseDialog;

/**
 * 自定义点击内容的弹出框
 */
public class CustomerDialog extends BaseDialog {
    private TextView cancelButton;
    private TextView sureButton;

    private String content;
    private String cancelName;
    private String sureName;
    /**
     * Read at click time rather than during setup, so it can be set or replaced after the dialog
     * is shown; while it is null, taps on either button do nothing.
     */
    private DialogClickListener dialogClickListener;
    private TextView tvTitle;
    private TextView tvContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getSureName() {
        return sureName;
    }

    public void setSureName(String sureName) {
        this.sureName = sureName;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.title);
        tvContent = view.findViewById(R.id.tvContent);
        cancelButton = view.findViewById(R.id.cancelButton);
        sureButton = view.findViewById(R.id.sureButton);
        cancelButton.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.cancelClick();
            }
        });
        sureButton.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.sureClick();
            }
        });
    }

    @Override
    protected void initData() {
        // Unlike the other dialogs, there is no emptiness check here, so unset fields still
        // replace whatever text the layout declares.
        tvContent.setText(getContent());
        cancelButton.setText(getCancelName());
        sureButton.setText(getSureName());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_customer;
    }

    public interface DialogClickListener {
        void cancelClick();

        void sureClick();
    }
}
