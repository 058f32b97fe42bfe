package com.vivo.unionsdk.utils;

import android.util.Log;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: its log.
 */
public class i {
    public static void 始(String tag, String msg) {
        Log.i(tag, msg);
    }
}
