/*
 * Checks three utilities under Robolectric: the shared AudioPlayer, whose callbacks this test
 * receives itself and records by name; RingtoneHelper's default sounds and alarm volume; and two
 * fixed values from BuildConfigUtil and DashboardViewModel. Playback time moves on only as the
 * main looper is idled for a span, so the audio test's steps are timed by idleFor.
 */
package com.rallalio.animal.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;

import com.rallalio.animal.App;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.R;
import com.rallalio.animal.ui.collect.DashboardViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

public class UtilTest extends Hosted implements AudioPlayer.AudioCallback {
    /**
     * Each recorded callback is its name plus a space, in call order, so a single completion reads
     * "complete ".
     */
    private final StringBuilder calls = new StringBuilder();

    public void playError(String message) {
        calls.append("error ");
    }

    /**
     * Progress and duration are not recorded, so only error, completion and trial show up in
     * calls.
     */
    public void playProgress(int curPos, int duration) {
    }

    public void playComplete() {
        calls.append("complete ");
    }

    public void playDuration(int durationTime) {
    }

    public void playTrial() {
        calls.append("trial ");
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void audioPlayerPlaysPausesResumesAndCompletes() {
        // getPlayer gives one shared player, and the callback is pointed at this instance's log in
        // each test.
        AudioPlayer player = AudioPlayer.getPlayer();
        player.setAudioCallback(this);
        // A sound played before is stopped and freed: it reports no completion of its own.
        player.play(R.raw.animals_bizon);
        idleFor(100);
        player.play(R.raw.animals_ara);
        assertTrue(player.isPlaying());
        idleFor(100);
        player.pause();
        assertFalse(player.isPlaying());
        idleFor(1000);
        player.resume();
        assertTrue(player.isPlaying());
        // 200 ms of the 300 ms sound are left after the pause.
        idleFor(190);
        // After 190 ms of the 200 left, 10 ms remain, so the sound still plays and no callback has
        // come.
        assertTrue(player.isPlaying());
        assertEquals("", calls.toString());
        // 20 more ms pass the end (210 > 200), so playback stops and the completion is reported.
        idleFor(20);
        assertFalse(player.isPlaying());
        // startsWith requires the completion to come first; bizon's earlier stop added nothing
        // before it.
        assertTrue(calls.toString(), calls.toString().startsWith("complete "));
        assertFalse(calls.toString(), calls.toString().contains("error") || calls.toString().contains("trial"));
    }

    @Test
    public void playingAMissingSoundReportsAnError() {
        // Only real sounds have media; an unknown id has none, as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        AudioPlayer player = AudioPlayer.getPlayer();
        player.setAudioCallback(this);
        player.play(0x7f7f0001);
        assertFalse(player.isPlaying());
        // Exactly one error is recorded, with no completion or trial.
        assertEquals("error ", calls.toString());
    }

    @Test
    public void ringtoneHelperSetsTheDefaultsAndRaisesTheAlarm() {
        Context context = App.getInstance();
        // Raw sounds are set as android.resource URIs: this prefix followed by the raw id's
        // number.
        String sound = "android.resource://com.rallalio.animal/";
        RingtoneHelper.setRingtone(context, R.raw.animals_ara);
        assertEquals(sound + R.raw.animals_ara,
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE).toString());

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Alarm volume is set to 1 first, so the final check shows that setAlarmRingtone raised it
        // to the stream's maximum.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
        RingtoneHelper.setAlarmRingtone(context, R.raw.animals_bizon);
        assertEquals(sound + R.raw.animals_bizon,
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM).toString());
        // Setting the alarm sound leaves the ringtone default from before unchanged.
        assertEquals(sound + R.raw.animals_ara,
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE).toString());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    @Test
    public void showTimeHasPassedAndTheDashboardHasItsText() {
        assertTrue(BuildConfigUtil.isShowTime());
        assertEquals("This is dashboard fragment", new DashboardViewModel().getText().getValue());
    }
}
