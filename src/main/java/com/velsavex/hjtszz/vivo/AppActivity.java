/*
 * Hosts the Cocos2d-x game and connects it to ad, login, pay and share listeners and to UMeng
 * analytics. onCreate stores the instance in the static mActivity, which the ad callbacks and
 * UMengSDK read, then sets up the ad SDKs, analytics and a_2 in that order. Ad callbacks post
 * their work to the GL thread, where it calls into the game's JavaScript through
 * Cocos2dxJavascriptJavaBridge. The lifecycle overrides pass resume, pause and restart on to a_2
 * and UMengSDK.
 */
package com.velsavex.hjtszz.vivo;

import aa.b.c.a_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.velsavex.common.LogUtil;
import com.velsavex.jni.AdParamUtil;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import sdk.maneger.TTAdManagerHolder;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and read statically by the ad callbacks and by UMengSDK. It stays null until
     * the first onCreate, and each new activity instance overwrites it.
     */
    public static Cocos2dxActivity mActivity = null;
    /**
     * Both video callbacks act only when adName is "Video". Only the "cocos" engine type reaches
     * the game; "laya" and "unity" just log.
     */
    private IAdListeners iAdListeners = new IAdListeners() {

        //广告播放失败回调
        @Override
        public void doFail(String adName, String errorCode) {
            // The try only covers posting the Runnable, for example a null mActivity before
            // onCreate. An exception inside run(), such as one from a null adName, is thrown on
            // the GL thread and is not caught here.
            try {
                // The JavaScript bridge is driven from the GL thread, so the work is posted there
                // rather than run inside the callback.
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adName.equals("Video")) {
                            switch (JNIHelper.getSdkConfig().engineType) {
                                case "cocos":
                                    LogUtil.debug("JNIHelper", "<<<<<:cocos 平台广告播放成功回调");
                                    // Failure reports code 2 and passes the error code as the
                                    // second argument, so errorCode "E1" becomes
                                    // cc.NativeCallBack.videoCallBack(2,'E1').
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack(2,'" + errorCode + "')");
                                    break;
                                case "laya":
                                    LogUtil.debug("JNIHelper", "<<<<<:laya 平台广告播放成功回调");
                                    break;
                                case "unity":
                                    LogUtil.debug("JNIHelper", "<<<<<:unity 平台广告播放成功回调");
                                    break;
                                default:
                                    LogUtil.debug("JNIHelper", "<<<<<:没有该平台");
                                    break;
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //广告播放完成回调
        @Override
        public void doComplete(String adName) {
            try {
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adName.equals("Video")) {
                            switch (JNIHelper.getSdkConfig().engineType) {
                                case "cocos":
                                    LogUtil.debug("JNIHelper", "<<<<<:cocos 平台广告播失败回调");
                                    // Completion reports code 1 and passes adName. The check above
                                    // pins adName to "Video", so the script is always
                                    // cc.NativeCallBack.videoCallBack(1,'Video').
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack(1,'" + adName + "')");
                                    break;
                                case "laya":
                                    LogUtil.debug("JNIHelper", "<<<<<:laya 平台广告播失败回调");
                                    break;
                                case "unity":
                                    LogUtil.debug("JNIHelper", "<<<<<:unity 平台广告播失败回调");
                                    break;
                                default:
                                    LogUtil.debug("JNIHelper", "<<<<<:没有该平台");
                                    break;
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void sendEvent(String eventName, String data) {
            // Runs the base listener's sendEvent first. It then forwards data unchanged to
            // cc.NativeCallBack.sendEvent on the GL thread, whatever the engineType; eventName is
            // not passed to the script.
            super.sendEvent(eventName, data);
            LogUtil.debug("VivoAd", data);
            try {
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.sendEvent('" + data + "')");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private ILoginListeners iLoginListeners = new ILoginListeners() {
    };

    private IPayListeners iPayListeners = new IPayListeners() {
        //内购回调
    };

    private IShareListeners iShareListeners = new IShareListeners() {
        //分享回调
    };

    /********************************************************************
     ************************生命周期 start*****************************
     ********************************************************************/
    public static synchronized String getAppName(Context context) {
        // Resolves the label resource id from this package's PackageInfo. Any failure returns null
        // after printing the stack trace. One such failure is a label given as a literal string,
        // which leaves labelRes at 0 so getString throws.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called from onCreate after mActivity is assigned and before UMengSDK.init and a_2.init.
     */
    private void initSdk() {
        TTAdManagerHolder.init(this);
        AdParamUtil.initAdConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 初始化

        super.onCreate(savedInstanceState);

        // Must come before UMengSDK.init and before any ad callback fires, since both read
        // mActivity.
        mActivity = this;
        initSdk();

        UMengSDK.init();
        // 要求开启刘海区域显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the window
            // extend into display cutouts on the short screen edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // a_2 is set up only when this activity is the root of its task, so an instance stacked on
        // an existing task skips init and fullScreen here. onResume, onPause and onRestart still
        // call a_2 in every case.
        if (isTaskRoot()) {
            //---正式使用的包---
            a_2.isLog(false);
            //--初始化--
            a_2.init(this, iAdListeners, iPayListeners, iLoginListeners, iShareListeners);

            a_2.fullScreen(this);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies fullScreen on every resume, not only at creation. It then resumes a_2 and the
        // analytics session.
        a_2.fullScreen(this);
        a_2.doResume();
        UMengSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause mirrors onResume: a_2 first, then the analytics session is closed.
        a_2.doPause();
        UMengSDK.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /********************************************************************
     ************************生命周期 end*****************************
     ********************************************************************/

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Asks for an EGL config with 5/6/5 red/green/blue bits, 0 alpha bits, a 16-bit depth
        // buffer and an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 带 8 位模板缓冲
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    //触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    //返回
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //配置改变
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The analytics resume call is made in onResume, which follows every pause.
        a_2.doRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
