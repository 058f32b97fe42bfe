/*
 * Schedules ad displays on the Android main thread through static helpers that hand off to
 * BannerExpressActivity, InteractionExpressActivity, RewardVideo_AD and Video_AD. adsInit
 * initializes those four, queues a banner for 30 s later and starts the repeating small-native
 * loop after 80 s. The show methods post their call 2 s later on the main looper, and two of them
 * alternate between providers by flipping static booleans. sendAds records the request in static
 * fields and forwards it to the static handler, which must be assigned before any call.
 */
package sdk.maneger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class AdsManager {

    public static final int MSG_TYPE_ADS = 0;
    public static Context context;
    public static Handler handler = null;

    /**
     * Ordinals double as the adType codes used by sendAds, so 0 is ADS_OPEN_BANNER and 3 is
     * ADS_VIDEO.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }


    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    /**
     * Stays -1 until sendAds first stores an index.
     */
    public static int AdsIndex = -1;

    //初始化
    public static void adsInit() {
        InteractionExpressActivity.initTTSDKConfig();
        BannerExpressActivity.initTTSDKConfig();
        RewardVideo_AD.init();
        Video_AD.init();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsManager.oppenBanner();
            }
        }, 30000);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsManager.oppenADS_NATIVEsmall();
            }
        }, 80000);

    }

    //开启Bannner
    public static void oppenBanner() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BannerExpressActivity.showBanner();
            }
        }, 2000);
    }

    //关闭Bannner
    public static void oppenCLOSE_BANNER() {

    }

    public static int showVedio = 1;

    //开启插屏广告
    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                InteractionExpressActivity.showChaP();
            }
        }, 2000);
        // Incremented when the show is scheduled, before the 2 s delay runs, so it counts requests
        // rather than completed displays.
        plaqueCount++;
    }

    public static boolean isShowBanner = true;
    public static boolean isShowRewardVideo = true;

    //开启激励视频广告
    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Alternates providers: the first call shows RewardVideo_AD, the next Video_AD,
                // then RewardVideo_AD again.
                if (isShowRewardVideo) {
                    isShowRewardVideo = false;
                    RewardVideo_AD.showvido();
                } else {
                    isShowRewardVideo = true;
                    Video_AD.showvido();
                }
            }
        }, 2000);


    }

    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
    }

    //开启原生广告
    public static void oppenADS_NATIVE() {

    }

    /**
     * Each run flips between banner and interstitial, then reschedules itself 100 s later, so
     * every extra call starts another parallel loop.
     */
    public static void oppenADS_NATIVEsmall() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowBanner) {
                    isShowBanner = false;
                    BannerExpressActivity.showBanner();
                } else {
                    isShowBanner = true;
                    InteractionExpressActivity.showChaP();
                }
            }
        }, 2000);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsManager.oppenADS_NATIVEsmall();
            }
        }, 100000);

    }

    public static void oppenADS_NATIVEBig() {

    }

    //关闭原生广告
    public static void oppenADS_CLOSE_NATIVE() {

    }

    public static void playAds() {

    }

    public static int plaqueCount = 0;

    /**
     * For sendAds(3, 5): AdsType becomes ADS_VIDEO, AdsIndex 5, and a message with what 3 is sent;
     * an adType outside 0..6 throws on values(), and a null handler throws NullPointerException.
     */
    public static void sendAds(int adType, int adIndex) {
        Message msg = new Message();
        msg.what = adType;
        AdsType = ADS_TYPE.values()[adType];

        AdsIndex = adIndex;
        handler.sendMessage(msg);


    }


}
