package com.rallalio.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and the logged-in user, kept in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE = "app_config";
    private static final String KEY_FIRST_OPEN = "is_first_open";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_UID = "uid";
    private static final String KEY_VIP = "is_vip";
    private static final String KEY_USER_NAME = "user_name";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * True until setIsFirstOpen(false), i.e. until the user agrees on first launch.
     */
    public static boolean getIsFirstOpen(Context context) {
        return sp(context).getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setIsFirstOpen(Context context, boolean firstOpen) {
        sp(context).edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    public static boolean isLogin(Context context) {
        return sp(context).getBoolean(KEY_LOGIN, false);
    }

    public static void setHasLogin(Context context, boolean login) {
        sp(context).edit().putBoolean(KEY_LOGIN, login).apply();
    }

    /**
     * Sent as the Bearer token of every request while it is non-empty.
     */
    public static void setAccessToken(Context context, String token) {
        sp(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getAccessToken(Context context) {
        return sp(context).getString(KEY_TOKEN, "");
    }

    public static void setUid(Context context, int uid) {
        sp(context).edit().putInt(KEY_UID, uid).apply();
    }

    /**
     * Stores the server's is_vip value; any nonzero value means VIP.
     */
    public static void setVip(Context context, int vip) {
        sp(context).edit().putInt(KEY_VIP, vip).apply();
    }

    public static boolean isVip(Context context) {
        return sp(context).getInt(KEY_VIP, 0) != 0;
    }

    /**
     * Empty when no name has been stored.
     */
    public static String getUserName(Context context) {
        return sp(context).getString(KEY_USER_NAME, "");
    }

    /**
     * Logs out locally: drops the login flag, token, uid and VIP state. First-open stays.
     */
    public static void clearUser(Context context) {
        sp(context).edit()
                .remove(KEY_LOGIN)
                .remove(KEY_TOKEN)
                .remove(KEY_UID)
                .remove(KEY_VIP)
                .apply();
    }
}
