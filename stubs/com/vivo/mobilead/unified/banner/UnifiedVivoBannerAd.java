package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.UnifiedVivoAd;
import com.vivo.mobilead.unified.UnifiedVivoAdListener;

/**
 * Stand-in for the vivo ad SDK (not available here): an orange banner placeholder handed to onAdReady.
 */
public class UnifiedVivoBannerAd extends UnifiedVivoAd {
    public UnifiedVivoBannerAd(Activity activity, String positionId, UnifiedVivoAdListener listener) {
        super(activity, positionId, listener, 0xFFE65100);
    }
}
