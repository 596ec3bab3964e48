package com.rallalio.animal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.animal.ui.collect.CollectFragment;
import com.rallalio.animal.ui.home.HomeFragment;
import com.rallalio.animal.ui.mine.NotificationsFragment;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends Hosted {
    private static final String PAGES = "http://127.0.0.1:18089/";

    /**
     * The agreement dialog is found by its tag; null means it is not showing.
     */
    private static Fragment agreement(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void agreeingClearsFirstOpenAndLinksOpenTheServersPages() {
        // After a rotation one dialog is left, the new one with its links and buttons.
        MainActivity main = recreate(launch(MainActivity.class));
        // Runs pending fragment transactions so the count sees the dialogs as they are after the
        // rotation settles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).count());
        Fragment dialog = agreement(main);
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // The links work once get-agreement has answered.
        Intent[] page = new Intent[1];
        // Each click is expected to start an activity; the loop clicks again until that intent
        // carries a url, which happens only once the get-agreement answer has been delivered on
        // the main looper.
        await(() -> {
            links[0].onClick(content);
            page[0] = shadowOf(main).getNextStartedActivity();
            return page[0].getStringExtra("url") != null;
        });
        assertEquals(H5Activity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("用户协议", page[0].getStringExtra("title"));
        assertEquals(PAGES + "agreement.html", page[0].getStringExtra("url"));
        links[1].onClick(content);
        page[0] = shadowOf(main).getNextStartedActivity();
        assertEquals("隐私协议", page[0].getStringExtra("title"));
        assertEquals(PAGES + "privacy.html", page[0].getStringExtra("url"));

        // With no active network, a link must show the connection toast and start nothing, even
        // though the pages are already known.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        links[1].onClick(content);
        assertEquals("请确认网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Accepting dismisses the dialog without finishing and stores first-open as false, so a
        // later launch shows no dialog.
        dialog.requireView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(agreement(main));
        assertFalse(main.isFinishing());
        assertFalse(SPUtils.getIsFirstOpen(main));
        assertNull(agreement(launch(MainActivity.class)));
    }

    @Test
    public void decliningFinishesAndTheDialogComesBack() {
        MainActivity main = launch(MainActivity.class);
        // Declining finishes MainActivity but leaves first-open true, so the next launch asks
        // again.
        agreement(main).requireView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(main.isFinishing());
        assertTrue(SPUtils.getIsFirstOpen(main));
        assertNotNull(agreement(launch(MainActivity.class)));
    }

    /**
     * Runs the looper so the navigation change lands, then answers the fragment shown inside the
     * nav host.
     */
    private static Fragment current(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void bottomNavigationSwitchesScreens() {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        MainActivity main = launch(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(current(main) instanceof HomeFragment);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        assertTrue(current(main) instanceof CollectFragment);
        nav.setSelectedItemId(R.id.navigation_notifications);
        assertTrue(current(main) instanceof NotificationsFragment);
        nav.setSelectedItemId(R.id.navigation_home);
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        MainActivity main = launch(MainActivity.class);
        // After the 2.1 s sleep the first press has expired, so the second press counts as a first
        // one again: a second toast and no finish; only the third press, right after, finishes.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        // MainActivity reads System.currentTimeMillis(), which Robolectric's looper clock does not move.
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void h5ShowsItsTitleAndLoadsItsUrl() {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        MainActivity main = launch(MainActivity.class);
        // Starts H5Activity from main with a title and a url; next launches that started intent,
        // so the screen can be checked for the title and the loaded page.
        H5Activity.startH5Activity(main, "隐私协议", PAGES + "privacy.html");
        H5Activity h5 = next(main, H5Activity.class);
        assertEquals("隐私协议", ((TextView) h5.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(PAGES + "privacy.html", shadowOf((WebView) h5.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
