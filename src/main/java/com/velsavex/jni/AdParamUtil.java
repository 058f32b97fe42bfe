/*
 * Parses the JSON settings file from assets into JNIHelper's static fields, after pointing
 * LocalTools at the application context. The file needs an sdk object with three strings, an ads
 * object whose entries each have mainClass, and a local object.
 */
package com.velsavex.jni;

import android.content.Context;
import android.util.Log;

import com.velsavex.Local.LocalTools;
import com.velsavex.configs.AdConfig;
import com.velsavex.configs.SdkConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Reads the settings file in assets into JNIHelper.
 */
public class AdParamUtil {
    public static final String CONFIG_FILE = "config.json";

    public static void initAdConfig(Context context) {
        LocalTools.init(context.getApplicationContext());
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; all bytes are collected
            // before decoding, so UTF-8 characters split across buffers stay intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(text.toString("UTF-8"));
            JSONObject sdk = root.getJSONObject("sdk");
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.adName = sdk.getString("adName");
            sdkConfig.engineType = sdk.getString("engineType");
            sdkConfig.screenOrientation = sdk.getString("screenOrientation");
            JSONObject ads = root.getJSONObject("ads");
            for (Iterator<String> names = ads.keys(); names.hasNext(); ) {
                String name = names.next();
                AdConfig adConfig = new AdConfig();
                adConfig.mainClass = ads.getJSONObject(name).getString("mainClass");
                JNIHelper.adConfigs.put(name, adConfig);
            }
            JNIHelper.sdkConfig = sdkConfig;
            JNIHelper.localConfig = root.getJSONObject("local");
        } catch (Exception e) {
            Log.e("AdParamUtil", "cannot read " + CONFIG_FILE, e);
        }
    }
}
