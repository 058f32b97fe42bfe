package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK (not available here): what a splash ad reports.
 */
public interface SplashAdListener {
    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
