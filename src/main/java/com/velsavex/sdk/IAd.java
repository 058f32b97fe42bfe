/*
 * Declares the calls one ad and channel SDK must answer: application and activity lifecycle hooks,
 * setup, account, navigation and ad display. In the shown code a_2 calls doApplication, then init,
 * and forwards doResume, doPause and doRestart.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * One ad/channel SDK behind the a_2 facade.
 */
public interface IAd {
    void doOnLowMemory();

    void doOnTerminate();

    void doApplication(Context context);

    void doAttachBaseContext(Context base);

    void doOnTrimMemory();

    void doOnConfigurationChanged(Configuration newConfig);

    void doDestroy();

    void doStart();

    void doStop();

    void doPause();

    void doRestart();

    void doResume();

    void doNewIntent(Intent intent);

    /**
     * Listener order here is pay, ad, share, login, unlike the order of a_2.init's parameters, so
     * arguments must be matched by type.
     */
    void init(Context appContext, IPayListeners iPayListeners, IAdListeners iAdListeners,
              IShareListeners iShareListeners, ILoginListeners iLoginListeners);

    void login();

    void share();

    void showPrivacyAgreement();

    void gameExit();

    void gotoMiniGameIntent();

    void gotoYSIntent();

    void initNativeInterstitial();

    void showFullScreenVideo();

    void showVideo();

    void showInterstitial();

    void initNativeBanner();

    void showBanner(String url);

    void hideBanner(String tag);

    void showFloatIcon(int x, int y);

    void hideFloatIcon();

    void showNativeMoreGame();

    void loginOut();
}
