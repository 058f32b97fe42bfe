/*
 * Connects the game's IAd interface to an ad setup. On application start it registers lifecycle
 * callbacks that count started activities. On init it shows a timed welcome layout, requests
 * missing runtime permissions and may open the privacy agreement. doRestart relaunches
 * SplashActivity once the configured interval has passed since the last splash, recording the time
 * in local storage. Video, interstitial and banner requests go to AdsManager. _app is set in init
 * and cast to Activity by several methods, so init must receive an Activity and run before them.
 */
package com.velsavex.ad.vivo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.velsavex.Local.LocalTools;
import com.velsavex.Type.AdType;
import com.velsavex.ad.xm.R;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdConfig;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import java.util.ArrayList;
import java.util.List;

import sdk.maneger.AdsManager;
import sdk.maneger.RewardVideo_AD;

public class VivoAd implements IAd {
    public final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Set in init and cast to Activity in doRestart and checkAndRequestPermissions; it stays null
     * until init runs.
     */
    public Context _app = null;
    /**
     * Stored in init; showVideo sends events through it and hands it to RewardVideo_AD.
     */
    public IAdListeners _iAdListeners = null;
    private AdConfig adConfig = null;
    UnifiedVivoFloaticonAd unifiedVivoFloaticonAd = null;
    /**
     * Created in doApplication; isForceground and isProgressSwitch read it, so they need
     * doApplication to have run first.
     */
    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks;

    private RelativeLayout rootContainer, bannerContainerView;
    /**
     * Filled by checkAndRequestPermissions with each missing permission before one combined
     * request.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<String>();

    private long adOverdueTime = 600;
    private String name = "VivoAd";
    public int interstitialcount=0;

    private boolean interstitialVideoAdIsReady = false;//插屏视频 是否加载完毕
    public boolean preLoadAd = false;//预加载
    private long defaultVideoIsReadyTime;//视频加载完毕的时间
    private long interstitialVideoAdReadyTime;//插屏视频加载完毕的时间
    private AlertDialog alertd = null;
    public boolean isExitGameFullScreen = false;
    public boolean videostate = true;
    public boolean isAdready=false;
    public boolean isBannerShow=true;
    public boolean bool=false;
    public boolean isBannerClose=false;
    public boolean isBanner=true;
    public boolean isUnfiedInterstitialReady=false;
    public boolean insertVideoLoadShow=false;
    public boolean insertVideoIsPlayIng=false;
    public boolean rewardVideoLoadShow=true;

    /**
     * Minimum number of seconds between two splash screens; doRestart reloads it from local config
     * and falls back to 60 if that read throws.
     */
    public int splash_interval_time = 60;//间隔时间 s
    UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    UnifiedVivoInterstitialAd mVivoInterstialAd;

    static List<NativeBannerAd> bannerList;
    static List<NativeInterstitialAd> interstitialList;
    static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    static UnifiedVivoInterstitialAd vivoInterstitialAd;
    static List<NativeMBBannerAd> bannerMBList;
    static List<NativeMBInterstitialAd> interstitialMBList;


    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doApplication(Context context) {
        // The context passed in must be the Application, since it is cast to register the
        // callbacks; the callbacks then see every activity of the process, including
        // SplashActivity.
        adConfig = JNIHelper.getAdConfig(name);
        appActivityLifecycleCallbacks = new AppActivityLifecycleCallbacks();
        ((Application) context).registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);
    }

    @Override
    public void doAttachBaseContext(Context base) {

    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void doDestroy() {
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {
    }

    @Override
    public void doPause() {
    }

    /*
        获取闪屏广告
     */
    @Override
    public void doRestart() {
        // Time of the last splash in milliseconds, stored by this same method.
        long time = LocalTools.getLocalDataLong("splash_time");
        try {
            splash_interval_time = JNIHelper.getLocalConfigInt("splash_interval_time");
        }catch (Exception e){
            splash_interval_time = 60;
            e.printStackTrace();
        }
        String tag = JNIHelper.getSdkConfig().adName;
        LogUtil.debug(tag,"doRestart: " + JNIHelper.getLocalConfigBool("isSplash"));
        //距上次闪屏超过间隔时间且配置文件打开了闪屏才能开启闪屏
        if (splash_interval_time>0 && ((System.currentTimeMillis() - time) / 1000 >= splash_interval_time) && JNIHelper.getLocalConfigBool("isSplash")) {
            // The time is recorded before launching, so further restarts within the interval do
            // not open more splashes.
            LocalTools.setLocalDataLong("splash_time",System.currentTimeMillis());
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Runnable pendingRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.i("ceshi", "doRestart: ");
                            Intent intent = new Intent(_app, SplashActivity.class);
                            ((Activity) _app).startActivity(intent);
                        }
                    };
                    // The Handler is created inside runOnUiThread, so it binds to the main looper
                    // and starts SplashActivity 500 ms later on the UI thread.
                    new android.os.Handler().postDelayed(pendingRunnable, 500);
                }
            });
        }
    }

    @Override
    public void doResume() {
    }

    @Override
    public void doNewIntent(Intent intent) {
    }

    @Override
    public void init(Context appContext, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        String tag = JNIHelper.getSdkConfig().adName;
        LogUtil.debug(tag, ">>>init:初始化VIVO");
        // Shows the welcome layout for 3000 ms; it takes appContext directly, so it does not
        // depend on _app being set yet.
        new Splash(appContext,R.layout.welcome_layout).show(3000);
        // Must be assigned before checkAndRequestPermissions, which casts _app to Activity.
        _app = appContext;
        interstitialcount=0;
        _iAdListeners = iAdListeners;
        this.checkAndRequestPermissions();
        this.getVerifiedInfo();
        // Runs after the permission request is issued and opens the agreement only when the stored
        // ysxy value is not the string true.
        showDialogYsxy();
    }

    private void getVerifiedInfo() {

    }

    /**
     * 权限申请
     */
    private void checkAndRequestPermissions() {
        if (ActivityCompat.checkSelfPermission((Activity) _app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission((Activity) _app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission((Activity) _app, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.INTERNET);
        }
        if (ActivityCompat.checkSelfPermission((Activity) _app, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission((Activity) _app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Nothing is requested when all five permissions are granted; otherwise the results go to
        // the host activity's onRequestPermissionsResult with code 100.
        if (mNeedRequestPMSList.size() != 0) {
            String[] permissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(permissions);
            ActivityCompat.requestPermissions((Activity) _app, permissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void login() {
    }

    @Override
    public void share() {
    }

    public void showDialogYsxy(){
        String tag = JNIHelper.getSdkConfig().adName;
        Log.w(tag, "showDialogYsxy: " + LocalTools.getLocalDataStr("ysxy").equals("true"));
        // Any stored value other than exactly true means the agreement is still shown.
        if (!LocalTools.getLocalDataStr("ysxy").equals("true")){
            ysxy();
        }
    }
    @Override
    public void showPrivacyAgreement(){
        ysxy();
    }

    @Override
    public void gameExit() {

    }

    @Override
    public void gotoMiniGameIntent() {
        // Opens a fixed quick-app URI with ACTION_VIEW through _app; if no installed app handles
        // the scheme, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse( "hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter" );
        Intent intent = new Intent( Intent.ACTION_VIEW , uri);
        _app.startActivity( intent);
    }
    @Override
    public void gotoYSIntent() {
        // Opens the store details page of a fixed package; startActivity throws
        // ActivityNotFoundException when nothing handles market URIs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter"));
        _app.startActivity(intent);
    }

    /**********************
     * 原生广告加载
     ************************/

    @Override
    public void initNativeInterstitial() {

    }

    public void showNativeInterstitialAd(int ran) {

    }

    public void initVoide(final boolean isPreAd){

    }

    /**
     * 显示全屏视频广告
     */
    @Override
    public void showFullScreenVideo() {
        // Hands off entirely to AdsManager; unlike showVideo, no event is sent and no listener is
        // attached.
        AdsManager.oppenADS_Full_VIDEO();
    }

    /**
     * 显示激励视频广告
     */
    @Override
    public void showVideo() {
        // The request event is sent before the video is opened, so it is counted even if no ad
        // plays.
        _iAdListeners.sendEvent(AdEventConfig.key.video_request, AdEventConfig.video_request);
        // doComplete("Video") is reported by the video that plays, once its reward is verified.
        RewardVideo_AD.iAdListeners = _iAdListeners;
        AdsManager.oppenADS_VIDEO();
    }

    @Override
    public void showInterstitial() {

    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd() {
        AdsManager.oppenADS_PLAQUE();
    }

    @Override
    public void initNativeBanner() {

    }

    public void showNativeBannerAd(int index, final int type) {

    }

    public void showDefaultBanner() { AdsManager.oppenBanner();}

    @Override
    public void showBanner(String url) {

    }
    public void hideBanner() {
    }
    @Override
    public void hideBanner(String tag) {

    }
    public void hideDefaultBanner() {

    }

    /**********************
     * 视频广告
     ************************/
    public void initUnifieInterstitialVideo(final boolean isPreLoadAd){

    }

    public void showUnifieInterstitialVideo() {

    }
    /***********视频广告end**********/

    public void initNativeMBInterstitial() {

    }

    public void showNativeMBInterstitialAd(int ran) {

    }

    public void initNativeMBBanner() {

    }

    public void showNativeMBBanner(int index) {

    }

    @Override
    public void showFloatIcon(int x, int y) {

    }

    @Override
    public void hideFloatIcon() {
        System.out.println("Native: hideFloatIcon >>>> 隐藏浮窗广告");
    }

    @Override
    public void showNativeMoreGame(){

    }
    /**
     * Reports every ad type as expired, whatever the argument.
     */
    public boolean checkAdIsOverdu(AdType.YzAdType type) {
        return true;
    }

    private void showDefaultInterstitialAd(String tag) {

    }

    private void initBannerContainerView() {
    }

    /**
     * Counts started activities to tell when the process returns from the background. Activities
     * extending BaseActivity can opt out through needStatistics, as SplashActivity does, and then
     * change neither the counter nor the flags.
     */
    private class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Starts true so the first launch is not treated as a return from the background.
         */
        private boolean mIsForceground = true;
        /**
         * True only right after the count rose from 0 to 1 while backgrounded; any later counted
         * start clears it.
         */
        private boolean mIsProgressSwitch = false;

        /**
         * Number of counted activities currently started.
         */
        private int mCounter = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            if ((!(activity instanceof BaseActivity)) || ((BaseActivity) activity).needStatistics(true)) {
                // Trace: with the app backgrounded (count 0, foreground false), activity A starts,
                // the count becomes 1, and foreground and switch become true. When activity B then
                // starts, the count becomes 2 and switch becomes false. On first launch foreground
                // is already true, so a count of 1 sets switch to false.
                if (++mCounter == 1 && !mIsForceground) {
                    mIsForceground = true;
                    mIsProgressSwitch = true;
                } else {
                    mIsProgressSwitch = false;
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            if ((!(activity instanceof BaseActivity)) || ((BaseActivity) activity).needStatistics(false)) {
                // When the last counted activity stops, the app is marked backgrounded, so the
                // next start counts as a switch; the switch flag itself is not cleared here.
                if (--mCounter == 0 && mIsForceground) {
                    mIsForceground = false;
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    private void ysxy() {

    }
    /**
     * Throws NullPointerException if doApplication has not run, since the callbacks object is
     * created there.
     */
    public boolean isForceground() {
        return appActivityLifecycleCallbacks.mIsForceground;
    }
    public boolean isProgressSwitch() {
        return appActivityLifecycleCallbacks.mIsProgressSwitch;
    }

    @Override
    public void loginOut() {

    }
}
