/*
 * Loads an interstitial for the slot in Constans and shows it from the ready callback, so display
 * waits for loading to finish.
 */
package sdk.maneger;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.UnifiedVivoAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/**
 * Interstitial on the screen in AdsManager.context, shown as soon as it is loaded.
 */
public class InteractionExpressActivity {
    private static final String TAG = "InteractionExpress";
    /**
     * Kept in a static field so the ready callback can reach the ad; each showChaP call replaces
     * it.
     */
    private static UnifiedVivoInterstitialAd interstitialAd;

    public static void initTTSDKConfig() {
        Log.i(TAG, "interstitial slot " + Constans.CSJ_INTERACTION_ID);
    }

    public static void showChaP() {
        // The cast requires AdsManager.context to be an Activity.
        interstitialAd = new UnifiedVivoInterstitialAd((Activity) AdsManager.context, Constans.CSJ_INTERACTION_ID,
                new UnifiedVivoAdListener() {
                    @Override
                    public void onAdReady(View adView) {
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "interstitial shown");
                    }
                });
        interstitialAd.loadAd();
    }
}
