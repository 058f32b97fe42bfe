package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences. AdParamUtil.initAdConfig hands it the context.
 */
public class LocalTools {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    /** 0 when unset. */
    public static long getLocalDataLong(String key) {
        return preferences.getLong(key, 0);
    }

    public static void setLocalDataLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** "" when unset. */
    public static String getLocalDataStr(String key) {
        return preferences.getString(key, "");
    }
}
