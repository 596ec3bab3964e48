// Stand-in for the dialog library's LDialog: a dialog built from a layout that routes its views' clicks to one listener.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class LDialog {

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    /** Held rather than extended: show() hands back this LDialog, which Dialog.show() cannot. */
    private final Dialog dialog;

    private LDialog(Context context, int layoutId) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // A sheet spans the screen's width; its height is its content's.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    /** Places the window, e.g. Gravity.BOTTOM for a bottom sheet. */
    public LDialog setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    /** Each of viewIds, found in the layout, hands its clicks to listener together with this dialog. */
    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            dialog.findViewById(id).setOnClickListener(v -> listener.onClick(v, this));
        }
        return this;
    }

    public LDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
