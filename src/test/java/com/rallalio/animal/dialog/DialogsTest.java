/*
 * Robolectric tests for three dialog fragments. Each dialog is configured through its setters and
 * shown over a launched H5Activity, then its label texts are read back and its buttons are
 * clicked. Each click shows which callback fires and whether the fragment leaves the manager. The
 * one Calls listener routes every callback into the shared StringBuilder, so a test checks the
 * order of all its clicks in one final string. The FragmentManager is fetched on the first show
 * and reused, so every dialog in a test shares one host activity.
 */
package com.rallalio.animal.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rallalio.animal.H5Activity;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.R;

import org.junit.Test;

public class DialogsTest extends Hosted {
    /**
     * JUnit creates a new test object for each test method, so this log starts empty in every
     * test.
     */
    private final StringBuilder calls = new StringBuilder();
    private final Calls listener = new Calls();
    private FragmentManager fm;

    private View show(DialogFragment dialog, String tag) {
        // The host is launched only once per test, and later shows reuse its manager;
        // clickStaysOpen relies on fm having been set by an earlier show.
        if (fm == null) {
            fm = launch(H5Activity.class).getSupportFragmentManager();
        }
        dialog.show(fm, tag);
        // show only posts the fragment transaction; idling runs it so onCreateView has happened,
        // otherwise requireView would throw for a null view.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The content, cancel and sure texts, joined by |. */
    private static String texts(View view, int content) {
        return text(view, content) + "|" + text(view, R.id.cancelButton) + "|" + text(view, R.id.sureButton);
    }

    /** Clicks the button; returns whether the dialog under tag is still shown. */
    private boolean clickStaysOpen(View view, int id, String tag) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog that dismisses itself has its fragment removed once the looper is idled, so a
        // null lookup means it closed.
        return fm.findFragmentByTag(tag) != null;
    }

    /** Records the clicks every dialog reports. */
    private class Calls implements TipsDialog.MyDialogInterface, NoVipTipsDialog.DialogClickInterface,
            CustomerDialog.DialogClickListener {
        public void cancelIsClick() {
            calls.append("cancel ");
        }

        public void sureIsClick() {
            calls.append("sure ");
        }

        /**
         * The NoVip and Customer interfaces name their callbacks differently; both forward to the
         * same two recorders, so every dialog logs the same "sure " and "cancel " words.
         */
        public void cancelClick() {
            cancelIsClick();
        }

        public void sureClick() {
            sureIsClick();
        }
    }

    @Test
    public void tipsDialogShowsItsTextsCallsBackAndCloses() {
        TipsDialog tips = new TipsDialog(listener);
        tips.setTipsContent("确定退出登录吗？");
        tips.setCancelButton("再想想");
        tips.setSureText("退出");
        View v = show(tips, "tips");
        assertEquals("确定退出登录吗？|再想想|退出", texts(v, R.id.tcContent));
        assertFalse(clickStaysOpen(v, R.id.sureButton, "tips"));

        TipsDialog plain = new TipsDialog(listener);
        plain.setTipsContent("");
        v = show(plain, "plain");
        // An empty content and unset button texts fall back to the dialog's own default texts.
        assertEquals("提示|取消|确定", texts(v, R.id.tcContent));
        assertFalse(clickStaysOpen(v, R.id.cancelButton, "plain"));
        // One sure click from the first dialog, then one cancel from the second; a missing or
        // extra callback would change this string.
        assertEquals("sure cancel ", calls.toString());

        // With a null listener neither button closes the dialog, and nothing can be logged.
        v = show(new TipsDialog(null), "none");
        assertTrue(clickStaysOpen(v, R.id.sureButton, "none"));
        assertTrue(clickStaysOpen(v, R.id.cancelButton, "none"));
    }

    @Test
    public void noVipTipsCancelAlwaysClosesSureOnlyWithAListener() {
        NoVipTipsDialog bare = new NoVipTipsDialog();
        View v = show(bare, "bare");
        assertEquals("开通会员即可使用全部声音|残忍离开|开通会员", texts(v, R.id.tvContent));
        // Without a listener the sure button leaves the dialog shown, while cancel still closes
        // it.
        assertTrue(clickStaysOpen(v, R.id.sureButton, "bare"));
        assertFalse(clickStaysOpen(v, R.id.cancelButton, "bare"));

        NoVipTipsDialog vip = new NoVipTipsDialog();
        vip.setTipsContent("该声音需要开通会员");
        vip.setCancelText("以后再说");
        vip.setSureText("去开通");
        vip.setDialogClickInterface(listener);
        v = show(vip, "vip");
        assertEquals("该声音需要开通会员|以后再说|去开通", texts(v, R.id.tvContent));
        assertFalse(clickStaysOpen(v, R.id.sureButton, "vip"));

        NoVipTipsDialog again = new NoVipTipsDialog();
        again.setDialogClickInterface(listener);
        assertFalse(clickStaysOpen(show(again, "again"), R.id.cancelButton, "again"));
        // Sure from the vip dialog, then cancel from again; bare had no listener, so it logged
        // nothing.
        assertEquals("sure cancel ", calls.toString());
    }

    @Test
    public void customerDialogCallsBackButNeverClosesItself() {
        CustomerDialog dialog = new CustomerDialog();
        dialog.setContent("客服QQ：800012345");
        dialog.setCancelName("关闭");
        dialog.setSureName("复制");
        dialog.setDialogClickListener(listener);
        View v = show(dialog, "customer");
        assertEquals("客服QQ：800012345|关闭|复制", texts(v, R.id.tvContent));
        // CustomerDialog reports both clicks but leaves dismissal to its listener, and Calls never
        // dismisses.
        assertTrue(clickStaysOpen(v, R.id.sureButton, "customer"));
        assertTrue(clickStaysOpen(v, R.id.cancelButton, "customer"));
        assertEquals("sure cancel ", calls.toString());
    }
}
