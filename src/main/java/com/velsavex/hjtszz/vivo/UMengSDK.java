/*
 * Thin static wrapper over UMeng analytics that AppActivity calls from onCreate, onResume and
 * onPause. Each call passes the static AppActivity.mActivity, so init must run after onCreate has
 * assigned it.
 */
package com.velsavex.hjtszz.vivo;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {
    // 渠道
    public interface Channels {
        int APPSTORE = 1;
        int ZHI_FU_BAO = 2;
        int WANG_YIN = 3;
        int CAI_FU_TONG = 4;
        int YI_DONG = 5;
        int LIAN_TONG = 6;
        int DIAN_XIN = 7;
        int PAYPAL = 8;
        int QIPA = 21;
        int QIPASDK = 22;

    }

    static public void init() {
        UMGameAgent.init(AppActivity.mActivity);
    }

    static public void UMSucc(int payChannelID) {

    }

    static public void onPause() {
        // Pairs with onResume to close this activity's analytics session.
        MobclickAgent.onPause(AppActivity.mActivity);
    }

    static public void onResume() {
        MobclickAgent.onResume(AppActivity.mActivity);
    }

    static public void onExit() {

    }
}
