package com.vivo.unionsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: facts about the vivo service on this device.
 */
public class e {
    /** The version of the installed vivo service app, "" when it is not installed. */
    public static String 驶(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.vivo.sdkplugin", 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    /** Whether this is a vivo device. */
    public static boolean 驶() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
