package com.rallalio.mylibrary.util;

import android.widget.Toast;

import com.rallalio.mylibrary.MyLibraryApp;

public class ToastUtils {

    /**
     * Short toast on the application context, so it can be shown from any screen.
     */
    public static void show(String text) {
        Toast.makeText(MyLibraryApp.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
