/*
 * Robolectric tests of the Favourites tab. open() stars rows 3 and 4 of Home's first list and
 * plays its row 0, then switches the bottom navigation to the dashboard tab and returns the
 * CollectFragment's list. Stars are stored through CollectDao, which the tests read to confirm
 * what a confirmed unstar removes. Home's playback carries over because AudioPlayer is shared.
 * Unstarring asks for confirmation through a dialog fragment tagged "show". The login and VIP
 * flags in SPUtils decide whether play and the menu act, or lead to the login sheet or to
 * VipCenterActivity.
 */
package com.rallalio.animal.ui.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.animal.App;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.MainActivity;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.bean.AnimalDataUtil;
import com.rallalio.animal.bean.AnimalsBean;
import com.rallalio.animal.dao.CollectDao;
import com.rallalio.animal.dao.AnimalDatabase;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

public class CollectFragmentTest extends Hosted {
    /**
     * Home's first list in order: Home row i is all.get(i), and favourites rows 0 and 1 are
     * all.get(3) and all.get(4).
     */
    private final List<AnimalsBean> all = AnimalDataUtil.getAll();
    private MainActivity activity;
    private Fragment favourites;

    private CollectDao dao() {
        return AnimalDatabase.getInstance(App.getInstance()).getCollectDao();
    }

    /** Stars rows 3 and 4 of Home's 全部, plays its row 0, then opens the Favourites tab. */
    private RecyclerView open() {
        SPUtils.setIsFirstOpen(App.getInstance(), false);
        activity = launch(MainActivity.class);
        // ViewPager2's child 0 is its internal RecyclerView; the view holder at position 0 holds
        // the first tab's list.
        RecyclerView home = ((RecyclerView) ((ViewPager2) activity.findViewById(R.id.viewPager)).getChildAt(0))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleView);
        // These stars are stored even though no login is set, as the first test's count of two
        // shows.
        tap(home, 3, R.id.collectImg);
        tap(home, 4, R.id.collectImg);
        // Home's first rows play for anyone, so this sound starts before the tab switch.
        tap(home, 0, R.id.playButton);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        favourites = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(favourites instanceof CollectFragment);
        return favourites.requireView().findViewById(R.id.recycleView);
    }

    private static View tap(RecyclerView list, int i, int id) {
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        row.findViewById(id).performClick();
        // Idling after each click runs posted work such as database updates and dialog
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Answers the confirmation that the star asks for. */
    private void confirm(int button) {
        // The confirmation is a dialog fragment under the tag "show" in the Favourites fragment's
        // manager.
        DialogFragment tips = (DialogFragment) favourites.getParentFragmentManager().findFragmentByTag("show");
        assertEquals("确定取消收藏？", ((TextView) tips.requireView().findViewById(R.id.tcContent)).getText().toString());
        tips.requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFavouritesAndTheConfirmedStarRemovesThemUntilEmpty() {
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(all.get(3 + i).getName(), ((TextView) row.findViewById(R.id.animalName)).getText().toString());
            ImageView icon = row.findViewById(R.id.animalIcon);
            assertEquals(all.get(3 + i).getImgRes(), shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(row.findViewById(R.id.collectImg).isSelected());
        }
        // Without login, a star tap opens the login sheet instead of this confirmation, as the
        // next test shows.
        SPUtils.setHasLogin(activity, true);
        tap(list, 0, R.id.collectImg);
        // Cancelling keeps the favourite in the database.
        confirm(R.id.cancelButton);
        assertNotNull(dao().getCollectByAudioRes(all.get(3).getAudioRes()));

        tap(list, 0, R.id.collectImg);
        confirm(R.id.sureButton);
        assertNull(dao().getCollectByAudioRes(all.get(3).getAudioRes()));
        // The list shrinks in place: all.get(4) remains and is now at position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        View empty = favourites.requireView().findViewById(R.id.emptyView);
        // The empty view stays hidden while one favourite remains.
        assertEquals(View.GONE, empty.getVisibility());

        tap(list, 0, R.id.collectImg);
        confirm(R.id.sureButton);
        assertEquals(0, dao().getCollectList().size());
        // Removing the last favourite swaps the list for the empty view.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void starNeedsLoginAndPlayAndMenuNeedVip() {
        // Sounds last a minute here, so Home's still plays on the Favourites tab.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecyclerView list = open();
        tap(list, 0, R.id.collectImg);
        // Logged out, the star shows the login sheet, identified by its qqLogin entry, and removes
        // nothing.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin));
        assertNotNull(dao().getCollectByAudioRes(all.get(3).getAudioRes()));
        ShadowDialog.getLatestDialog().dismiss();
        tap(list, 0, R.id.playButton);
        // Play also needs login: the login sheet is shown again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        SPUtils.setHasLogin(activity, true);
        tap(list, 0, R.id.playButton);
        // Logged in without VIP, both play and the menu open VipCenterActivity, and the player
        // keeps Home's row 0 sound.
        next(activity, VipCenterActivity.class);
        tap(list, 1, R.id.menuIcon);
        next(activity, VipCenterActivity.class);
        assertEquals(all.get(0).getAudioRes(), AudioPlayer.getPlayer().getPath());

        // Home's sound still plays; row 0 switches to its own.
        SPUtils.setVip(activity, 1);
        View row = tap(list, 0, R.id.playButton);
        assertTrue(row.findViewById(R.id.playButton).isSelected());
        // Favourites row 0 is all.get(3), so the shared player switches from Home's sound to this
        // one.
        assertEquals(all.get(3).getAudioRes(), AudioPlayer.getPlayer().getPath());
        assertTrue(AudioPlayer.getPlayer().isPlaying());
        tap(list, 0, R.id.playButton);
        assertFalse(row.findViewById(R.id.playButton).isSelected());
        assertFalse(AudioPlayer.getPlayer().isPlaying());
    }

    @Test
    public void menuCopiesTheSoundToTheExternalCacheAndMakesItTheRingtone() throws Exception {
        RecyclerView list = open();
        SPUtils.setHasLogin(activity, true);
        SPUtils.setVip(activity, 1);
        // Registers an external storage directory so getExternalCacheDir has somewhere to point.
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        int uid = activity.getApplicationInfo().uid;
        // Both AppOps modes are set to allowed, so the copy and the ringtone write both proceed.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // Favourites row 1 is all.get(4), the sound whose bytes are compared below.
        tap(list, 1, R.id.menuIcon);
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ringToneTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On this tab the copy goes to the external cache directory, whereas Home's menu copies to
        // public Music.
        File file = new File(activity.getExternalCacheDir(), "animals_ringtone.ogg");
        byte[] raw;
        try (InputStream in = activity.getResources().openRawResource(all.get(4).getAudioRes())) {
            raw = in.readAllBytes();
        }
        // Byte-for-byte comparison with the raw resource the row plays.
        assertArrayEquals(raw, Files.readAllBytes(file.toPath()));
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
