/*
 * Shows a layout as a non-cancelable full-screen dialog; show(millis) displays it and posts its
 * dismissal to the main thread after that many milliseconds, so it closes on its own.
 */
package com.velsavex.ad.vivo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen dialog that shows a layout for a while.
 */
public class Splash extends Dialog {

    public Splash(Context context, int layoutResId) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(layoutResId);
        setCancelable(false);
    }

    public void show(long millis) {
        show();
        Log.i("Splash", "welcome view shown for " + millis + " ms");
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, millis);
    }
}
