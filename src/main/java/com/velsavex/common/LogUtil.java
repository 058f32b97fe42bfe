/*
 * Writes debug lines to the Android log only while the static isLog switch is on.
 */
package com.velsavex.common;

import android.util.Log;

public class LogUtil {
    /** Switched by a_2.isLog. */
    public static boolean isLog = true;

    public static void debug(String tag, String msg) {
        if (isLog) {
            Log.d(tag, msg);
        }
    }
}
