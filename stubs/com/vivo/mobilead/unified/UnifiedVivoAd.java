package com.vivo.mobilead.unified;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad SDK (not available here): every load is answered with a placeholder ad, a solid
 * view marked "AD"; showAd puts it in a full-screen dialog that a tap closes.
 */
public class UnifiedVivoAd {
    protected final Activity activity;
    protected final String positionId;
    protected final UnifiedVivoAdListener listener;
    private final int color;
    protected TextView adView;

    protected UnifiedVivoAd(Activity activity, String positionId, UnifiedVivoAdListener listener, int color) {
        this.activity = activity;
        this.positionId = positionId;
        this.listener = listener;
        this.color = color;
    }

    public void loadAd() {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setTextColor(Color.WHITE);
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(150);
        adView.setBackgroundColor(color);
        Log.i("UnifiedVivoAd", getClass().getSimpleName() + " loaded for " + positionId);
        listener.onAdReady(adView);
    }

    public void showAd() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(adView);
        dialog.setOnDismissListener(d -> onClose());
        adView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        listener.onAdShow();
    }

    protected void onClose() {
        listener.onAdClose();
    }
}
