package sdk.maneger;

import android.util.Log;

/**
 * Full-screen video on the screen in AdsManager.context.
 */
public class Video_AD {

    public static void init() {
        Log.i("Video_AD", "video slot " + Constans.CSJ_VIDEO_POSITION_ID);
    }

    public static void showvido() {
        RewardVideo_AD.play(Constans.CSJ_VIDEO_POSITION_ID);
    }
}
