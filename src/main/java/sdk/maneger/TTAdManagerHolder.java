/*
 * Each call points AdsManager at the given context. Only the first call builds a main-thread
 * handler that turns message codes into the matching AdsManager show or hide call, and then runs
 * adsInit.
 */
package sdk.maneger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands AdsManager the current screen; the first call also makes its handler and starts the ad schedule.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        AdsManager.context = context;
        // The null check makes later calls only update the context, so adsInit runs once.
        if (AdsManager.handler != null) {
            return;
        }
        AdsManager.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.what must be an ADS_TYPE ordinal, or the array index throws; for example, a
                // what equal to the ordinal of ADS_VIDEO calls oppenADS_VIDEO.
                switch (AdsManager.ADS_TYPE.values()[msg.what]) {
                    case ADS_OPEN_BANNER:
                        AdsManager.oppenBanner();
                        break;
                    case ADS_CLOSE_BANNER:
                        AdsManager.oppenCLOSE_BANNER();
                        break;
                    case ADS_PLAQUE:
                        AdsManager.oppenADS_PLAQUE();
                        break;
                    case ADS_VIDEO:
                        AdsManager.oppenADS_VIDEO();
                        break;
                    case ADS_NATIVE:
                        AdsManager.oppenADS_NATIVE();
                        break;
                    case ADS_CLOSE_NATIVE:
                        AdsManager.oppenADS_CLOSE_NATIVE();
                        break;
                    default:
                        // ADS_FIVESTAR has no ad.
                        break;
                }
            }
        };
        AdsManager.adsInit();
    }
}
