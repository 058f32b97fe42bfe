package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.UnifiedVivoAd;
import com.vivo.mobilead.unified.UnifiedVivoAdListener;

/**
 * Stand-in for the vivo ad SDK (not available here): a purple full-screen placeholder.
 */
public class UnifiedVivoInterstitialAd extends UnifiedVivoAd {
    public UnifiedVivoInterstitialAd(Activity activity, String positionId, UnifiedVivoAdListener listener) {
        super(activity, positionId, listener, 0xFF6A1B9A);
    }
}
