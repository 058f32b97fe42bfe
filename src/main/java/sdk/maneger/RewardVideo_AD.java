package sdk.maneger;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.velsavex.sdk.IAdListeners;
import com.vivo.mobilead.unified.UnifiedVivoAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/**
 * Reward video on the screen in AdsManager.context, played as soon as it is loaded.
 */
public class RewardVideo_AD {
    private static final String TAG = "RewardVideo_AD";
    private static UnifiedVivoRewardVideoAd videoAd;
    /** Set by VivoAd.showVideo; the next video to play takes it and reports its reward there. */
    public static IAdListeners iAdListeners;

    public static void init() {
        Log.i(TAG, "reward video slot " + Constans.CSJ_REWARDVIDEO_POSITION_ID);
    }

    public static void showvido() {
        play(Constans.CSJ_REWARDVIDEO_POSITION_ID);
    }

    /** Loads and plays the video of one slot; Video_AD uses it too. */
    static void play(final String positionId) {
        final IAdListeners requester = iAdListeners;
        iAdListeners = null;
        videoAd = new UnifiedVivoRewardVideoAd((Activity) AdsManager.context, positionId, new UnifiedVivoAdListener() {
            @Override
            public void onAdReady(View adView) {
                videoAd.showAd();
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "video playing: " + positionId);
            }

            @Override
            public void onRewardVerify() {
                Log.i(TAG, "video reward: " + positionId);
                if (requester != null) {
                    requester.doComplete("Video");
                }
            }
        });
        videoAd.loadAd();
    }
}
