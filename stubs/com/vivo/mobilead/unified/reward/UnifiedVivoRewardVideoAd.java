package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.UnifiedVivoAd;
import com.vivo.mobilead.unified.UnifiedVivoAdListener;

/**
 * Stand-in for the vivo ad SDK (not available here): a green full-screen placeholder; closing it grants the reward.
 */
public class UnifiedVivoRewardVideoAd extends UnifiedVivoAd {
    public UnifiedVivoRewardVideoAd(Activity activity, String positionId, UnifiedVivoAdListener listener) {
        super(activity, positionId, listener, 0xFF2E7D32);
    }

    @Override
    protected void onClose() {
        listener.onRewardVerify();
        super.onClose();
    }
}
