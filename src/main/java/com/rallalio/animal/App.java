/*
 * Stores the running application object in a static field when it is created, then passes it to
 * the library's init.
 */
package com.rallalio.animal;

import android.app.Application;

import com.rallalio.mylibrary.MyLibraryApp;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MyLibraryApp.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

}
