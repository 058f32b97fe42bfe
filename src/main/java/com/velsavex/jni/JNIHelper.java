package com.velsavex.jni;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.velsavex.configs.AdConfig;
import com.velsavex.configs.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the settings that AdParamUtil.initAdConfig reads, and switches screens.
 */
public class JNIHelper {
    public static SdkConfig sdkConfig = new SdkConfig();
    public static Map<String, AdConfig> adConfigs = new HashMap<>();
    /** The "local" part of the settings file. */
    public static JSONObject localConfig = new JSONObject();

    public static AdConfig getAdConfig(String adName) {
        return adConfigs.get(adName);
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /** Throws when the key is missing or not a number. */
    public static int getLocalConfigInt(String key) throws JSONException {
        return localConfig.getInt(key);
    }

    /** False when the key is missing. */
    public static boolean getLocalConfigBool(String key) {
        return localConfig.optBoolean(key);
    }

    /** Starts the named activity and finishes the current one. */
    public static void curActivityToActivity(Activity activity, String className) {
        try {
            activity.startActivity(new Intent(activity, Class.forName(className)));
            activity.finish();
        } catch (ClassNotFoundException e) {
            Log.e("JNIHelper", "no activity " + className, e);
        }
    }
}
