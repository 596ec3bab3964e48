package com.rallalio.animal.util;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.File;

public class SettingUtils {

    /**
     * Makes the file at path the phone's default sound: type 0 ringtone, 1 message
     * (notification), 2 alarm. Needs the WRITE_SETTINGS grant.
     */
    public static void setVoice(Context context, String path, int type) {
        int ringtoneType;
        switch (type) {
            case 1:
                ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                break;
            case 2:
                ringtoneType = RingtoneManager.TYPE_ALARM;
                break;
            default:
                ringtoneType = RingtoneManager.TYPE_RINGTONE;
                break;
        }
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, Uri.fromFile(new File(path)));
    }
}
