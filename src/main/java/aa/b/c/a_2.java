/*
 * Static entry points that a screen calls to set up and drive one shared IAd, a VivoAd. init must
 * come first: it creates the ad object, hands it the application, then the listeners. Until then
 * the lifecycle calls do nothing because they check for null. The two window helpers only change
 * system bar flags on the given activity.
 */
package aa.b.c;

import android.app.Activity;
import android.view.View;

import com.velsavex.ad.vivo.VivoAd;
import com.velsavex.common.LogUtil;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

/**
 * Static SDK facade for the activities. init creates the IAd; the lifecycle calls forward to it.
 */
public class a_2 {
    public static IAd iAd = null;

    public static void isLog(boolean log) {
        LogUtil.isLog = log;
    }

    public static void init(Activity activity, IAdListeners iAdListeners, IPayListeners iPayListeners,
                            ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        // Each call replaces the previous instance, so a repeated init drops the earlier ad
        // object.
        iAd = new VivoAd();
        iAd.doApplication(activity.getApplication());
        iAd.init(activity, iPayListeners, iAdListeners, iShareListeners, iLoginListeners);
    }

    public static void fullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void hideNavbar(Activity activity) {
        // setSystemUiVisibility replaces the whole flag set, so calling this after fullScreen
        // drops the layout and fullscreen flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void doResume() {
        if (iAd != null) {
            iAd.doResume();
        }
    }

    public static void doPause() {
        if (iAd != null) {
            iAd.doPause();
        }
    }

    public static void doRestart() {
        if (iAd != null) {
            iAd.doRestart();
        }
    }
}
