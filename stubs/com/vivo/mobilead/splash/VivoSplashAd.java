package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.splash.SplashAdListener;

/**
 * Stand-in for the vivo ad SDK (not available here): a splash load presents the ad and dismisses it at once.
 */
public class VivoSplashAd {
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onADPresent();
        listener.onADDismissed();
    }
}
