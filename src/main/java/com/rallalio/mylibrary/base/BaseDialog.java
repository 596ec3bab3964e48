package com.rallalio.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment built from a layout id. onCreateView inflates getLayout(), then calls initView
 * and initData in that order.
 */
public abstract class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy that the framework recreates after a rotation or a restore has lost the callback
        // and texts its creator set, so it closes; the screen shows a new one where it needs one.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected abstract int getLayout();

    /**
     * Looks up the views of the inflated layout.
     */
    protected abstract void initView(View view);

    /**
     * Fills the views and sets listeners; runs after initView.
     */
    protected abstract void initData();
}
