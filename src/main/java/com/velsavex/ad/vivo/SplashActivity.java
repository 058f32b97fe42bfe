/*
 * Shows a splash screen that checks runtime permissions and then hands control to the configured
 * main activity. doInit loads the ad config, then on API 23 and above checks two permissions and
 * either requests them or moves on. The permission result, a missing ad and an ad dismissal all
 * end in toNextActivity. The canJump flag, shared by onPause, onResume and next, makes a dismissal
 * that arrives while the activity is paused wait until the user returns. needStatistics returning
 * false keeps this screen out of the foreground counting done by the lifecycle callbacks in
 * VivoAd.
 */
package com.velsavex.ad.vivo;

import aa.b.c.a_2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.velsavex.configs.AdConfig;
import com.velsavex.jni.JNIHelper;

import java.util.ArrayList;
import java.util.List;

import sdk.maneger.TTAdManagerHolder;

public class SplashActivity extends BaseActivity implements SplashAdListener {
    private static final String TAG = "SplashActivity";

    /**
     * Cleared in onPause and set at the end of each onResume; next() reads it to decide whether to
     * leave now or wait for the next resume.
     */
    public boolean canJump = false;
    private Activity mActivity;
    /**
     * Loaded in doInit; toNextActivity reads its mainClass, so doInit must run before any path
     * reaches toNextActivity.
     */
    private AdConfig adConfig = null;

    @Override
    public boolean needStatistics(boolean foreground) {
        // Returning false makes the lifecycle callbacks skip this activity when counting started
        // activities, so showing the splash neither raises nor lowers that count.
        return false;
    }

    @Override
    protected void doInit() {
        a_2.hideNavbar(this);
        adConfig = JNIHelper.getAdConfig("VivoAd");
        mActivity = this;
        // Runtime permission checks exist only from API 23; older releases grant permissions at
        // install time, so the splash moves straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            toNextActivity();
        }
    }

    /**
     * 校验和申请权限
     */
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted; with both granted the list stays empty
        // and no request is made.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 如果需要的权限都已经有了，那么直接进入下一个页面
        if (lackedPermission.size() == 0) {
            toNextActivity();
        } else {
            // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            Log.i(TAG, "requestPermissions: " + lackedPermission);
            // Request code 1024 is the value onRequestPermissionsResult compares against.
            requestPermissions(requestPermissions, 1024);
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, "onNoAD:" + adError.getErrorMsg());
        // With no ad to show, the splash leaves immediately instead of waiting.
        toNextActivity();
    }

    @Override
    public void onADPresent() {
        Log.i(TAG, "onADPresent");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADDismissed() {
        Log.i(TAG, "onADDismissed");
        next();
    }

    /**
     * Trace: a dismissal while resumed (canJump true) leaves at once. A dismissal while paused
     * (canJump false) only sets the flag; the following onResume sees it true and calls next
     * again, which then leaves.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * Builds the ad request on the UI thread with a 5000 ms fetch timeout, the app label as title,
     * and orientation 1 when the SDK config says portrait or 2 otherwise. The listener receives
     * onNoAD, onADPresent, onADClicked and onADDismissed. The try block covers only posting the
     * runnable, so exceptions thrown later inside run() do not reach the catch.
     */
    private void fetchSplashAD(final Activity context, final String position_id, final SplashAdListener listener) {

        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //初始化参数
                    SplashAdParams.Builder builder = new SplashAdParams.Builder(position_id);
                    builder.setFetchTimeout(5000);
                    String appName = getAppName(context);
                    builder.setAppTitle(appName);
                    builder.setAppDesc("好玩的休闲游戏");
                    builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://" + "browser.vivo.com?i=12", appName));
                    if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")){
                        //设置SplashActivity的方向为竖屏
                        builder.setSplashOrientation(1);
                    }else{
                        //设置SplashActivity的方向为横屏
                        builder.setSplashOrientation(2);
                    }

                    new VivoSplashAd(context, listener, builder.build()).loadAd();
                }
            };
            runOnUiThread(runnable);
        } catch (Exception e) {
            Log.e("----------", "error", e);
            e.printStackTrace();
            toNextActivity();
        }
    }

    /**
     * Resolves the application label resource through the package manager; any failure, such as a
     * missing label resource, is logged and yields null, which the caller then passes on as the
     * title.
     */
    public static String getAppName(Context ctx) {
        synchronized (SplashActivity.class) {
            try {
                int res = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).applicationInfo.labelRes;
                return ctx.getResources().getString(res);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches call toNextActivity, so the splash proceeds whether or not the permissions
        // were granted.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            toNextActivity();
        } else {
            toNextActivity();
        }
    }

    /**
     * An empty results array contains no denial and so returns true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so Back does not finish the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toNextActivity() {
        // Initializes TTAdManagerHolder with this activity before switching to adConfig.mainClass;
        // a null adConfig at this point would throw.
        TTAdManagerHolder.init(this);
        JNIHelper.curActivityToActivity(this,adConfig.mainClass);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag makes an ad dismissal that arrives while paused defer its jump to the
        // next onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True here only if a dismissal set the flag while paused; the first onResume sees false
        // because the field starts false.
        if (canJump) {

            this.next();
        }

        // Set after the check so that a later dismissal while resumed leaves at once.
        this.canJump = true;
    }
}
