/*
 * Makes one of this app's raw resources the system default phone ringtone or alarm sound. It
 * builds an android.resource URI from the package name and resource id and hands it to
 * RingtoneManager, which writes it to the system settings. The alarm variant also raises the alarm
 * stream to its maximum volume.
 */
package com.rallalio.animal.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;

public class RingtoneHelper {


    /**
     * 设置为系统来电铃声
     *
     * @param context
     * @param rawId   是R.raw下面播放的文件
     */
    public static void setRingtone(Context context, int rawId) {
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("android.resource://" + pkgName + "/" + rawId);
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
    }

    /**
     * 设置为系统闹钟铃声，并设置为最大音量
     *
     * @param context
     * @param rawId   R.raw下面闹钟声音文件
     */
    public static void setAlarmRingtone(Context context, int rawId) {
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("android.resource://" + pkgName + "/" + rawId);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            // Flags 0 changes the volume without showing the volume panel or playing a sound.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume, 0);
        }
    }
}
