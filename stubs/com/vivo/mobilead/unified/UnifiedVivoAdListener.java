package com.vivo.mobilead.unified;

import android.view.View;

/**
 * Stand-in for the vivo ad SDK (not available here): what a unified ad reports.
 */
public interface UnifiedVivoAdListener {
    /** adView is the ad to place yourself (banners). */
    default void onAdReady(View adView) {
    }

    default void onAdShow() {
    }

    default void onAdClose() {
    }

    default void onRewardVerify() {
    }
}
