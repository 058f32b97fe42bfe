/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.velsavex.ad.vivo;

import android.app.Application;

public class AptApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
