package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Stand-in for the UMeng analytics SDK (not available here): init starts the session.
 */
public class UMGameAgent {
    public static void init(Context context) {
        MobclickAgent.onResume(context);
    }
}
