/*
 * Returns true once the current Unix time in seconds passes a fixed cutoff.
 */
package com.rallalio.animal.util;

public class BuildConfigUtil {
    public static boolean isShowTime() {
        if (System.currentTimeMillis() / 1000 > 1660903206) {
            return true;
        } else {
            return false;
        }
    }
}
