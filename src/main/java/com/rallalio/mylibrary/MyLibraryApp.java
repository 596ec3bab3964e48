package com.rallalio.mylibrary;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for library code that has no context of its own (toasts, preferences
 * read by the network layer).
 */
public class MyLibraryApp {
    private static Application application;

    /**
     * Called once from the app's Application.onCreate, before any other library call.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
