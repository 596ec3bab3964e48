/*
 * Robolectric tests of Home's ten category tabs. They check the tab titles and lists from
 * AnimalDataUtil, the play button backed by the one shared AudioPlayer, and the star backed by the
 * collect database. They also check the row menu, which copies a sound to public Music and makes
 * it a default sound. Rows 0 and 1 play for anyone; later rows need login and then VIP, and
 * otherwise open the login sheet or VipCenterActivity. tab() switches the ViewPager2 page without
 * animation and idles so the page's list is bound before its rows are looked up. grant() sets the
 * two AppOps modes that decide whether the menu copies.
 */
package com.rallalio.animal.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallalio.animal.App;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.MainActivity;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.bean.AnimalDataUtil;
import com.rallalio.animal.bean.AnimalsBean;
import com.rallalio.animal.dao.AnimalDatabase;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragmentTest extends Hosted {

    private MainActivity main() {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        return launch(MainActivity.class);
    }

    /** The list of Home tab i, shown. */
    private static RecyclerView tab(MainActivity activity, int i) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // false turns off smooth scrolling, so one idle is enough for the page to be present.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The pager's child 0 is its internal RecyclerView, and adapter position i holds tab i's
        // page.
        return pages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycleView);
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tap(RecyclerView list, int i, int id) {
        row(list, i).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tenTabsListTheirCategoriesWithPictureNameAndStar() {
        MainActivity activity = main();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = {"全部", "家畜", "鸟类", "野生动物", "宠物", "哺乳动物", "爬行动物和两栖动物", "昆虫", "陆地上的动物", "水产动物"};
        List<List<AnimalsBean>> lists = List.of(AnimalDataUtil.getAll(), AnimalDataUtil.getJiaChu(),
                AnimalDataUtil.getBirds(), AnimalDataUtil.getYSDW(), AnimalDataUtil.getCw(), AnimalDataUtil.getBRDW(),
                AnimalDataUtil.getPXDW(), AnimalDataUtil.getKC(), AnimalDataUtil.getLDSDDW(), AnimalDataUtil.getSCDW());
        assertEquals(10, tabs.getTabCount());
        // The first tab, 全部, lists 177 animals.
        assertEquals(177, lists.get(0).size());
        for (int t = 0; t < 10; t++) {
            assertEquals(titles[t], tabs.getTabAt(t).getText().toString());
            RecyclerView list = tab(activity, t);
            assertEquals(lists.get(t).size(), list.getAdapter().getItemCount());
            // Only the first two rows of each list are checked.
            for (int i = 0; i < 2; i++) {
                AnimalsBean bean = lists.get(t).get(i);
                View row = row(list, i);
                assertEquals(bean.getName(), ((TextView) row.findViewById(R.id.animalName)).getText().toString());
                ImageView icon = row.findViewById(R.id.animalIcon);
                assertEquals(bean.getImgRes(), shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertTrue(row.findViewById(R.id.collectImg).isShown());
                assertFalse(row.findViewById(R.id.collectImg).isSelected());
            }
        }
    }

    /** Row i's play icon, and whether the player is playing row i's sound of tab 0. */
    private static void playing(RecyclerView list, int i, boolean on) {
        AnimalsBean bean = AnimalDataUtil.getAll().get(i);
        assertEquals(on, row(list, i).findViewById(R.id.playButton).isSelected());
        // == compares int resource ids; the result is true only while the player is playing and
        // its path is this row's sound.
        assertEquals(on, AudioPlayer.getPlayer().isPlaying() && AudioPlayer.getPlayer().getPath() == bean.getAudioRes());
    }

    @Test
    public void firstTwoRowsPlayForAnyoneAndTheIconFollows() {
        MainActivity activity = main();
        RecyclerView list = tab(activity, 0);
        tap(list, 0, R.id.playButton);
        playing(list, 0, true);
        tap(list, 1, R.id.playButton);
        // Tapping another row stops the first and plays the second, because there is one player.
        playing(list, 0, false);
        playing(list, 1, true);
        // Tapping the playing row stops it.
        tap(list, 1, R.id.playButton);
        playing(list, 1, false);
        tap(list, 0, R.id.playButton);
        playing(list, 0, true);
        // Here the sound has ended after 300 ms of looper time, and its end clears the icon and
        // stops playback.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        playing(list, 0, false);

        // The player is shared: a row of another tab switches to its own sound.
        tap(list, 0, R.id.playButton);
        // Row 0 of tab 0 was restarted just above; a row on tab 1 takes over the same player.
        RecyclerView farm = tab(activity, 1);
        tap(farm, 0, R.id.playButton);
        assertTrue(row(farm, 0).findViewById(R.id.playButton).isSelected());
        assertEquals(AnimalDataUtil.getJiaChu().get(0).getAudioRes(), AudioPlayer.getPlayer().getPath());
        assertTrue(AudioPlayer.getPlayer().isPlaying());
    }

    @Test
    public void laterRowsPlayAndOpenTheMenuOnlyForAVip() {
        MainActivity activity = main();
        RecyclerView list = tab(activity, 0);
        for (int id : new int[]{R.id.playButton, R.id.menuIcon}) {
            // Row 2 while logged out: both play and the menu show the login sheet, identified by
            // its phoneLogin entry.
            tap(list, 2, id);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertNotNull(sheet.findViewById(R.id.phoneLogin));
            sheet.dismiss();
        }
        playing(list, 2, false);

        SPUtils.setHasLogin(activity, true);
        for (int id : new int[]{R.id.playButton, R.id.menuIcon}) {
            tap(list, 2, id);
            // Logged in without VIP, both taps open VipCenterActivity; nothing plays and no popup
            // appears.
            next(activity, VipCenterActivity.class);
        }
        playing(list, 2, false);
        assertNull(shadowOf(App.getInstance()).getLatestPopupWindow());

        SPUtils.setVip(activity, 1);
        tap(list, 2, R.id.playButton);
        // With VIP, row 2 plays and its menu opens a popup.
        playing(list, 2, true);
        tap(list, 2, R.id.menuIcon);
        assertTrue(shadowOf(App.getInstance()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void starIsKeptInTheDatabaseAndShownInTabsBuiltLater() {
        MainActivity activity = main();
        // The first land animal's sound; starring row 0 of 全部 stores a favourite under this same
        // id, so both rows are one animal.
        int alpaca = AnimalDataUtil.getLDSDDW().get(0).getAudioRes();
        RecyclerView all = tab(activity, 0);
        tap(all, 0, R.id.collectImg);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(AnimalDatabase.getInstance(activity).getCollectDao().getCollectByAudioRes(alpaca));
        assertTrue(row(all, 0).findViewById(R.id.collectImg).isSelected());

        RecyclerView land = tab(activity, 8);
        // Tab 8 is built after the star, and its row 0 shows the star read from the database; row
        // 1 was never starred.
        assertTrue(row(land, 0).findViewById(R.id.collectImg).isSelected());
        assertFalse(row(land, 1).findViewById(R.id.collectImg).isSelected());
        tap(land, 0, R.id.collectImg);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(AnimalDatabase.getInstance(activity).getCollectDao().getCollectByAudioRes(alpaca));
        assertFalse(row(land, 0).findViewById(R.id.collectImg).isSelected());
        // Visits tabs 9 to 1, then tab 0 is shown again, and its row 0 reflects the unstar made on
        // tab 8.
        for (int t = 9; t > 0; t--) {
            tab(activity, t);
        }
        assertFalse(row(tab(activity, 0), 0).findViewById(R.id.collectImg).isSelected());
    }

    /** Grants or denies all-files access and the write-settings grant as Android's AppOps keep them. */
    private static void grant(boolean files, boolean settings) {
        // Registers external storage so that the public Music directory resolves.
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = App.getInstance().getSystemService(AppOpsManager.class);
        int uid = App.getInstance().getApplicationInfo().uid;
        String pkg = App.getInstance().getPackageName();
        // MODE_ERRORED stands for a denied grant.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, pkg,
                files ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, uid, pkg,
                settings ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Opens row i's menu and taps the entry id. */
    private static void menu(RecyclerView list, int i, int id) {
        tap(list, i, R.id.menuIcon);
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing an entry dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void menuCopiesTheSoundToMusicAndMakesItTheDefault() throws Exception {
        MainActivity activity = main();
        RecyclerView list = tab(activity, 0);
        grant(true, true);
        int[] ids = {R.id.messageTv, R.id.alarmTv, R.id.ringToneTv};
        String[] names = {"animals_message.ogg", "animals_alarm.ogg", "animals_ringtone.ogg"};
        int[] types = {RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_RINGTONE};
        for (int k = 0; k < 3; k++) {
            // k % 2 picks rows 0, 1, 0: the message sound from row 0, the alarm from row 1 and the
            // ringtone from row 0.
            menu(list, k % 2, ids[k]);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), names[k]);
            byte[] raw;
            try (InputStream in = activity.getResources().openRawResource(AnimalDataUtil.getAll().get(k % 2).getAudioRes())) {
                raw = in.readAllBytes();
            }
            assertArrayEquals(raw, Files.readAllBytes(file.toPath()));
            // Each entry sets its own type's default to the file URI of the copied file.
            assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(activity, types[k]));
        }
    }

    @Test
    public void menuWithoutAGrantOpensItsSettingsScreenAndCopiesNothing() {
        MainActivity activity = main();
        RecyclerView list = tab(activity, 0);
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Write-settings denied: the menu opens that permission's settings screen instead of
        // copying.
        grant(true, false);
        menu(list, 0, R.id.messageTv);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // All-files access denied: the menu opens the all-files settings screen.
        grant(false, true);
        menu(list, 0, R.id.messageTv);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
        // Neither attempt copied a file or set a notification sound.
        assertFalse(new File(music, "animals_message.ogg").exists());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
    }
}
