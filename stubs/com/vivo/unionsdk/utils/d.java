package com.vivo.unionsdk.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: device values read from Build and TelephonyManager.
 */
public class d {
    /** The device's serial number. */
    public static String 始() {
        return Build.SERIAL;
    }

    /** The device's model. */
    public static String 驶() {
        return Build.MODEL;
    }

    /** The ids of the MIIT id service: null, as this device has no such service. */
    public static MiitHelper.b 始(Context context) {
        return null;
    }

    /** The IMEI, or null without READ_PHONE_STATE. */
    public static String 驶(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
        } catch (SecurityException e) {
            return null;
        }
    }
}
