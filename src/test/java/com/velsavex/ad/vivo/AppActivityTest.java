/*
 * Robolectric checks of the game screen: what setup shows and asks for, when a restart sends the
 * user back to the splash screen, the analytics session log, and the foreground state that VivoAd
 * keeps. The tests share JNIHelper and LocalTools static state, and the restart tests change it
 * directly to steer the splash timing.
 */
package com.velsavex.ad.vivo;

import static com.velsavex.ad.vivo.SplashActivityTest.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import aa.b.c.a_2;

import com.velsavex.Local.LocalTools;
import com.velsavex.hjtszz.vivo.AppActivity;
import com.velsavex.jni.JNIHelper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void stopAndRestart(ActivityController<AppActivity> game) {
        // Drives the full background and return sequence, so onStop, onRestart and onStart run as
        // well as pause and resume.
        game.pause().stop().restart().resume();
    }

    @Test
    public void gameScreenShowsWelcomeViewAndAsksForFivePermissions() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();

        // The game view must be the first child of the content frame.
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(a_2.iAd instanceof VivoAd);
        assertNotEquals(0, game.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof Splash && welcome.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        // Together these bound how long the welcome dialog shows: still up at 2500 ms, gone by
        // 3000 ms.
        idle(2_500);
        assertTrue(welcome.isShowing());
        idle(500);
        assertFalse(welcome.isShowing());
    }

    @Test
    public void restartOpensSplashOnceAnInterval() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        // Drains the intents from launch so later checks see only what the restarts start.
        nextStarted(game.get());

        stopAndRestart(game);
        // The splash opens exactly 500 ms after a restart: nothing at 499 ms, the SplashActivity
        // intent at 500 ms.
        idle(499);
        assertNull(nextStarted(game.get()));
        idle(1);
        assertEquals(SplashActivity.class.getName(), nextStarted(game.get()).getComponent().getClassName());

        stopAndRestart(game);
        // A second restart right after the first opens nothing, because the interval since the
        // stored splash_time has not passed.
        idle(1_000);
        assertNull(nextStarted(game.get()));

        // Backdating splash_time by 60 000 ms puts the last splash far enough back for the next
        // restart to open it again.
        LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis() - 60_000);
        stopAndRestart(game);
        idle(500);
        assertEquals(SplashActivity.class.getName(), nextStarted(game.get()).getComponent().getClassName());
    }

    @Test
    public void analyticsSessionStartsOnEveryResume() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        game.pause().resume();
        stopAndRestart(game);
        List<String> sessions = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            sessions.add(item.msg);
        }
        // Five entries: one start from setup, then a stop and a start for each pause and resume
        // pair, including the pair inside stopAndRestart.
        assertEquals(List.of("session start: AppActivity", "session stop: AppActivity", "session start: AppActivity",
                "session stop: AppActivity", "session start: AppActivity"), sessions);
    }

    @Test
    public void restartOpensNothingWhenSplashIsOffOrIntervalIsZero() throws Exception {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        nextStarted(game.get());

        // Writes to the shared localConfig take effect on the next restart without reloading the
        // settings file.
        JNIHelper.localConfig.put("isSplash", false);
        stopAndRestart(game);
        idle(1_000);
        assertNull(nextStarted(game.get()));

        // An interval of 0 also turns the restart splash off, even with isSplash true.
        JNIHelper.localConfig.put("isSplash", true).put("splash_interval_time", 0);
        stopAndRestart(game);
        idle(1_000);
        assertNull(nextStarted(game.get()));
    }

    @Test
    public void foregroundTrackingSkipsScreensWithoutStatistics() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        VivoAd ad = (VivoAd) a_2.iAd;
        assertTrue(ad.isForceground());

        game.pause().stop();
        assertFalse(ad.isForceground());
        // Starting and stopping a SplashActivity must not mark the app as foreground again.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        assertFalse(ad.isForceground());

        // Bringing the game screen back sets both the foreground flag and isProgressSwitch.
        game.restart().resume();
        assertTrue(ad.isForceground());
        assertTrue(ad.isProgressSwitch());
    }
}
