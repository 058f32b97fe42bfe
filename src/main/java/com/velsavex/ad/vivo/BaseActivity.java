package com.velsavex.ad.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.velsavex.jni.AdParamUtil;

/**
 * Loads the settings, then hands over to doInit.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdParamUtil.initAdConfig(this);
        doInit();
    }

    protected abstract void doInit();

    /**
     * Whether VivoAd's foreground counter counts this screen when it starts (true) or stops (false).
     */
    public boolean needStatistics(boolean foreground) {
        return true;
    }
}
