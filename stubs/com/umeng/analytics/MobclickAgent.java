package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UMeng analytics SDK (not available here): logs the session's start and stop.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "session start: " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "session stop: " + context.getClass().getSimpleName());
    }
}
