/*
 * Checks the splash screen: the library context is the app, the logo block is hidden, and
 * MainActivity starts once 3 s of looper time have passed.
 */
package com.rallalio.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.rallalio.mylibrary.MyLibraryApp;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class SplashActivityTest extends Hosted {

    @Test
    public void splashHidesLogoThenOpensMainAfterThreeSeconds() {
        assertEquals(App.getInstance(), MyLibraryApp.getContext());
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.logoLayout).getVisibility());

        // At 2900 ms the splash must still be open; the next 100 ms reach the 3 s mark, when it
        // finishes and starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        next(splash, MainActivity.class);
    }
}
