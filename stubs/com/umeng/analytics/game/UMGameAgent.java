package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UMeng analytics SDK (not available here): init only logs; sessions start in MobclickAgent.onResume.
 */
public class UMGameAgent {
    public static void init(Context context) {
        Log.i("UMGameAgent", "init: " + context.getClass().getSimpleName());
    }
}
