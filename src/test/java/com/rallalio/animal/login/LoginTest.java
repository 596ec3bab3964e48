/*
 * End-to-end Robolectric tests of login against the test server that Hosted exposes as SERVER.
 * They cover phone login with an SMS code and its countdown, input checks and agreement links, QQ
 * login through an activity result, and navigation to the password screen. The flows start from
 * MainActivity's Mine tab, whose login sheet dialog leads to LoginActivity or to the QQ auth
 * activity. Success is checked both in the user stored by SPUtils and in the Mine tab's login
 * label. The phone number is built per test instance from the clock, so repeated runs are likely
 * to use numbers the server has not seen.
 */
package com.rallalio.animal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.animal.App;
import com.rallalio.animal.H5Activity;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.MainActivity;
import com.rallalio.animal.R;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class LoginTest extends Hosted {
    /**
     * "139" plus the last eight decimal digits of nanoTime, zero-padded; a nanoTime ending in
     * 12345678 gives the 11-digit 13912345678.
     */
    private final String mobile = String.format("139%08d", System.nanoTime() % 100000000L);

    /** MainActivity on the Mine tab with the login sheet opened from the user icon. */
    private MainActivity sheetFromMine() {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // Idling commits the tab switch, so imgUserIcon is found before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.imgUserIcon).performClick();
        return main;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void phoneLoginStoresUserTellsMineTabAndCloses() {
        MainActivity main = sheetFromMine();
        // The sheet's phone entry starts LoginActivity, which the test then drives directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        text(login, R.id.phoneEdit).setText(mobile);
        click(login, R.id.getCodeTv);
        // The toast only comes after the server round trip, so the test waits instead of idling
        // once.
        await(() -> "发送成功".equals(toast()));
        // The server keeps the code it sent, so the test can log in without reading an SMS.
        String code = SERVER.codeFor(mobile);
        assertNotNull(code);
        assertTrue(text(login, R.id.getCodeTv).getText().toString().matches("还剩\\d+秒"));
        // During the countdown no other code is asked for.
        click(login, R.id.getCodeTv);

        // A wrong code: the server refuses with its message, the user stays logged out on this screen.
        text(login, R.id.codeEdit).setText(code.equals("000000") ? "111111" : "000000");
        // The agreement box is ticked so the attempt reaches the server; without it the login is
        // refused before sending, as the next test shows.
        click(login, R.id.agreeCheck);
        click(login, R.id.loginTv);
        // Idles for a full second of real time so the server's reply has arrived before asserting
        // that the state stayed logged out.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("验证码错误", toast());
        // The failed attempt neither consumes nor replaces the code, so the same code succeeds
        // below.
        assertEquals(code, SERVER.codeFor(mobile));
        assertFalse(SPUtils.isLogin(login));
        assertFalse(login.isFinishing());
        // Advancing the main looper's clock by 60 seconds runs out the countdown and restores the
        // button's idle label.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("获取!!!", text(login, R.id.getCodeTv).getText().toString());

        text(login, R.id.codeEdit).setText(code);
        click(login, R.id.loginTv);
        // A successful login finishes LoginActivity; the stored session and the Mine tab label are
        // checked afterwards.
        await(login::isFinishing);
        assertTrue(SPUtils.isLogin(login));
        assertFalse(SPUtils.getAccessToken(login).isEmpty());
        // The uid is read straight from the "app_config" preferences file; mode 0 is MODE_PRIVATE.
        assertTrue(login.getSharedPreferences("app_config", 0).getInt("uid", 0) > 0);
        assertFalse(SPUtils.isVip(login));
        // The default name is a prefix plus the last four digits: for 13912345678, substring(7) is
        // "5678".
        String name = "用户" + mobile.substring(7);
        // The Mine tab updates asynchronously after the login screen closes.
        await(() -> name.equals(text(main, R.id.tvLoginState).getText().toString()));
        assertEquals("登陆成功", toast());
    }

    @Test
    public void phoneLoginChecksInputAndLinksTheAgreements() {
        // Launched directly, without the sheet; each refused input shows a toast before any
        // request is made or any screen opens.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.getCodeTv);
        assertEquals("请输入手机号", toast());
        // Ten digits, one short of a mobile number, so the format check fails.
        text(login, R.id.phoneEdit).setText("1390000000");
        click(login, R.id.getCodeTv);
        assertEquals("请输入正确手机号", toast());

        text(login, R.id.phoneEdit).setText("");
        click(login, R.id.loginTv);
        assertEquals("请输入手机号", toast());
        text(login, R.id.phoneEdit).setText(mobile);
        click(login, R.id.loginTv);
        assertEquals("请输入验证码", toast());
        text(login, R.id.codeEdit).setText("123456");
        click(login, R.id.loginTv);
        assertEquals("请同意相关用户协议", toast());
        // None of the refused attempts started an activity.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);

        TextView tips = text(login, R.id.userTipsTv);
        // The agreement text carries exactly two clickable spans in text order: the user
        // agreement, then the privacy policy.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("http://127.0.0.1:18089/agreement.html", opened(login, () -> links[0].onClick(tips)));
        assertEquals("http://127.0.0.1:18089/privacy.html", opened(login, () -> links[1].onClick(tips)));
    }

    /** Taps until the page opens with its URL (the links arrive from get-agreement); answers that URL. */
    private static String opened(Activity from, Runnable tap) {
        ShadowActivity shadow = shadowOf(from);
        // A one-element array lets the lambda hand back the URL, because captured locals must be
        // effectively final.
        String[] url = new String[1];
        // The lambda may run several times: each tap must start H5Activity, and the loop ends once
        // the started intent carries a url.
        await(() -> {
            tap.run();
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
            url[0] = intent.getStringExtra("url");
            return url[0] != null;
        });
        return url[0];
    }

    @Test
    public void qqLoginSignsInAtServerAndMineTabShowsUser() {
        MainActivity main = sheetFromMine();
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin).performClick();
        // QQ login starts its auth activity for a result; the test answers that request directly
        // with receiveResult.
        Intent auth = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled result leaves the user logged out, with the label showing its logged-out
        // text.
        shadowOf(main).receiveResult(auth, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SPUtils.isLogin(main));
        assertEquals("未登录", text(main, R.id.tvLoginState).getText().toString());

        click(main, R.id.imgUserIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin).performClick();
        auth = shadowOf(main).getNextStartedActivityForResult().intent;
        String openid = "OPENID" + mobile;
        // A successful result carries JSON with openid, access_token and expires_in under
        // key_response.
        shadowOf(main).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("key_response",
                "{\"openid\":\"" + openid + "\",\"access_token\":\"qqtoken\",\"expires_in\":7776000}"));
        await(() -> SPUtils.isLogin(main));
        assertFalse(SPUtils.getAccessToken(main).isEmpty());
        // The nickname is a prefix plus the openid's last four characters, which are the number's
        // last four digits.
        String nickname = "QQ用户" + openid.substring(openid.length() - 4);
        await(() -> nickname.equals(text(main, R.id.tvLoginState).getText().toString()));

        // Signed out, another account signs in under its own name.
        SPUtils.clearUser(main);
        // After the stored user is cleared, the icon opens the login sheet again.
        click(main, R.id.imgUserIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin).performClick();
        auth = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("key_response",
                "{\"openid\":\"" + openid + "X\",\"access_token\":\"qqtoken\",\"expires_in\":7776000}"));
        // The new openid ends in "X", so its last four characters are the number's last three
        // digits plus X; for 13912345678 that is "678X".
        String other = "QQ用户" + openid.substring(openid.length() - 3) + "X";
        await(() -> other.equals(text(main, R.id.tvLoginState).getText().toString()));
    }

    @Test
    public void passwordLoginScreenOpensInLoginGraph() {
        LoginActivity login = launch(LoginActivity.class);
        // Navigates the login graph directly; idling lets the NavHost commit the destination
        // fragment.
        Navigation.findNavController(login, R.id.nav_host_fragment_login).navigate(R.id.pswLoginFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof PswLoginFragment);
        assertTrue(shown.getView().findViewById(R.id.yzmLoginTv).isShown());
    }
}
