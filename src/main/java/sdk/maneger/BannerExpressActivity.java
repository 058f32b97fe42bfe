/*
 * Loads a banner for the slot in Constans and, once it is ready, adds it along the bottom of the
 * screen stored in AdsManager.context.
 */
package sdk.maneger;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.UnifiedVivoAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;

/**
 * Banner at the bottom of the screen in AdsManager.context; a new one replaces the one before.
 */
public class BannerExpressActivity {
    private static final String TAG = "BannerExpressActivity";
    private static View bannerView;

    public static void initTTSDKConfig() {
        Log.i(TAG, "banner slot " + Constans.CSJ_BANNER_ID);
    }

    public static void showBanner() {
        // AdsManager.context must hold an Activity or this cast throws.
        final Activity activity = (Activity) AdsManager.context;
        new UnifiedVivoBannerAd(activity, Constans.CSJ_BANNER_ID, new UnifiedVivoAdListener() {
            @Override
            public void onAdReady(View adView) {
                // Removing the previous view first keeps at most one banner on screen; the parent
                // check skips a view that is already detached.
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                bannerView = adView;
                // Bottom gravity in the FrameLayout params pins the full-width banner to the
                // bottom edge of the content area.
                activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                Log.i(TAG, "banner shown");
            }
        }).loadAd();
    }
}
