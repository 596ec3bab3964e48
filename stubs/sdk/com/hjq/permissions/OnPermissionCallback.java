// Stand-in for the permission library's OnPermissionCallback: told when the requested permissions are granted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);
}
