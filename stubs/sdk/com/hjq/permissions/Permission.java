// Stand-in for the permission library's Permission: names of the permissions the app requests.
package com.hjq.permissions;

public final class Permission {
    /** All-files access (Android 11+), granted on its own settings screen. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
