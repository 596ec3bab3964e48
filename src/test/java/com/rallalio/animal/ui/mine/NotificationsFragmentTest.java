/*
 * Drives the Mine tab of MainActivity under Robolectric against the HTTP server the app talks to.
 * It covers the login sheet choices, the signed-in VIP view with logout, account cancellation, and
 * the rows shown when logged out. mine() launches the activity and switches tabs, shown() idles
 * the main looper and finds the tab's fragment, and text and click act on views of the current
 * main. signIn goes through HttpEngine with answer before mine(), so the tab loads as a signed-in
 * user. confirm presses the sure button of the dialog tagged loginOut.
 */
package com.rallalio.animal.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.animal.App;
import com.rallalio.animal.H5Activity;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.MainActivity;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.login.LoginActivity;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public class NotificationsFragmentTest extends Hosted {
    private final Context ctx = App.getInstance();
    /**
     * Reassigned by mine() and by the recreate in the VIP test; text, click and shown always read
     * the current instance.
     */
    private MainActivity main;

    /** Launches MainActivity and selects the Mine tab. */
    private Fragment mine() {
        SPUtils.setIsFirstOpen(ctx, false);
        main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        return shown();
    }

    private Fragment shown() {
        // Idling runs the queued navigation and fragment transactions, so the lookup below sees
        // the tab that was selected.
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of the host's child manager is the destination the
        // navigation host shows, here the Mine fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /** Sends a request through HttpEngine and answers its data once the server has answered. */
    private static <T> T answer(Consumer<BaseObserver<T>> call) {
        // A one-slot array, because the anonymous observer can only hand its result out through an
        // object. A failure is stored as an AssertionError, so it also ends the wait and is told
        // apart from a success.
        Object[] got = new Object[1];
        call.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T response) {
                got[0] = response;
            }

            @Override
            public void onFail(String msg) {
                got[0] = new AssertionError(msg);
            }
        });
        await(() -> got[0] != null);
        // A failed request fails the test here with the server's message, instead of handing an
        // error object to the caller.
        assertFalse(String.valueOf(got[0]), got[0] instanceof AssertionError);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    /** Signs in at the server (wx-login) and stores the user as the app does; with vip, pays an order for it. */
    private void signIn(boolean vip) {
        // The code is built from nanoTime, so it is new on each call and each sign-in asks
        // wx-login with a code it has not seen before.
        LoginResponse login = answer(o -> HttpEngine.getAccessToken("wx" + System.nanoTime(), o));
        SPUtils.setHasLogin(ctx, true);
        SPUtils.setAccessToken(ctx, login.getAccess_token());
        if (vip) {
            // Price 18.00 with vip type 1 is the offer the VIP test expects to last 30 days.
            // markPaid on its order number is what makes this user VIP before the tab loads.
            WeChartPayResponse order = answer(o -> HttpEngine.pay("18.00", 1, o));
            SERVER.markPaid(order.getOrder_no());
        }
    }

    @Test
    public void loginSheetOpensPhoneOrQqLoginAndWechatDoesNothing() {
        mine();
        click(R.id.imgUserIcon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The WeChat choice leaves the sheet open and starts no activity.
        sheet.findViewById(R.id.wxLogin).performClick();
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The QQ choice closes the sheet and starts the QQ authorization for a result, with the
        // action and request code that Tencent.REQUEST_LOGIN uses.
        sheet.findViewById(R.id.qqLogin).performClick();
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult auth = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.tencent.qq.action.AUTH", auth.intent.getAction());
        assertEquals(11101, auth.requestCode);

        // The QQ click dismissed the sheet, so it is opened again and the newest dialog is
        // fetched.
        click(R.id.imgUserIcon);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.phoneLogin).performClick();
        assertFalse(sheet.isShowing());
        next(main, LoginActivity.class);
    }

    @Test
    public void vipUserSeesNameExpiryAndQqThenLogsOut() {
        signIn(true);
        mine();
        assertEquals("V24.06.14", text(R.id.versionTv));
        // The due date is now plus 30 days in milliseconds (30 × 86400000), formatted as
        // yyyy-MM-dd like the server's vip_due_time_text, to match the paid offer's term.
        String due = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        // The expiry label fills only after the user-info answer, so it is awaited rather than
        // read at once.
        await(() -> (due + "到期").equals(text(R.id.tvExpiresTime)));
        assertEquals("微信用户", text(R.id.tvLoginState));
        assertEquals("QQ:800012345", text(R.id.customerTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvExpiresTime).getVisibility());

        // Signed in, the VIP row opens VipCenterActivity; when logged out it shows the login sheet
        // instead, as the last test checks.
        click(R.id.vipLayout);
        next(main, VipCenterActivity.class);

        click(R.id.loginOutLayout);
        // Rotated with the dialog open: the recreated copy, without its callback, closes.
        main = recreate(main);
        // The recreated activity loads user info again, so its expiry label is awaited again.
        await(() -> (due + "到期").equals(text(R.id.tvExpiresTime)));
        assertNull(shown().getParentFragmentManager().findFragmentByTag("loginOut"));
        click(R.id.loginOutLayout);
        // shown() is used rather than an older reference, because the fragment from before the
        // recreate belongs to the old activity.
        confirm(shown());
        assertFalse(SPUtils.isLogin(ctx));
        assertEquals("", SPUtils.getAccessToken(ctx));
        assertEquals("未登录", text(R.id.tvLoginState));
    }

    @Test
    public void cancelAccountConfirmsThenClearsUser() {
        signIn(false);
        Fragment mine = mine();
        // The user-info answer writes the name; it must be in before the sign-out clears it.
        await(() -> "微信用户".equals(text(R.id.tvLoginState)));
        // Cancelling the account goes through the same loginOut-tagged dialog, so confirm serves
        // both flows.
        click(R.id.zhuxiaozhanghao);
        confirm(mine);
        assertFalse(SPUtils.isLogin(ctx));
        assertEquals("", SPUtils.getAccessToken(ctx));
        assertEquals("未登录", text(R.id.tvLoginState));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first idle lets the dialog fragment's commit run, so it can be found and has its dialog.
     * The second runs any work queued by the click before the caller checks prefs, labels and
     * toasts.
     */
    private static void confirm(Fragment mine) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) mine.getParentFragmentManager().findFragmentByTag("loginOut");
        tips.getDialog().findViewById(R.id.sureButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutRowsCopyQqOpenPagesAndAskLoginForVip() {
        mine();
        assertEquals("未登录", text(R.id.tvLoginState));
        // The customer QQ comes from the server, so its arrival is awaited before the copy is
        // tried.
        await(() -> text(R.id.customerTv).equals("QQ:800012345"));
        click(R.id.contactService);
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the bare number, without the QQ: prefix the label shows.
        assertEquals("800012345", clip.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals("http://127.0.0.1:18089/privacy.html", opened(R.id.proviceLayout));
        assertEquals("http://127.0.0.1:18089/agreement.html", opened(R.id.customerLayout));
        // With no active network, the privacy row shows a toast and starts nothing.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.proviceLayout);
        assertEquals("请确认网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(R.id.vipLayout);
        // Logged out, the VIP row opens the login sheet, recognised by its phone login view, and
        // starts no activity.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the row until the page opens with its URL (the links arrive from get-agreement); answers that URL. */
    private String opened(int row) {
        String[] url = new String[1];
        // Each try clicks the row and takes the started intent, which also removes it from the
        // queue. Returning false while the url extra is null lets the next try click again.
        await(() -> {
            click(row);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
            url[0] = intent.getStringExtra("url");
            return url[0] != null;
        });
        return url[0];
    }
}
