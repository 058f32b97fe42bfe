/*
 * Robolectric checks of the launch screen. It requests the phone state and storage permissions it
 * lacks, then moves on to AppActivity and finishes once any answer arrives. It also swallows back
 * and home and reads the app label.
 */
package com.velsavex.ad.vivo;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import com.velsavex.hjtszz.vivo.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The next activity the app started itself, past the system's permission dialog. */
    static Intent nextStarted(Activity activity) {
        Intent intent;
        // Robolectric records requestPermissions as a started activity with this action, so such
        // intents are skipped to reach the app's own next screen.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    @Test
    public void launchAsksForMissingPermissionsAndOpensGameScreenEvenWhenDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // While the request is open, nothing else starts.
        assertNull(nextStarted(splash));
        // Launch also hides the navigation bar.
        assertNotEquals(0, splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // One grant and one denial still lead to AppActivity, so no permission is required to
        // continue.
        splash.onRequestPermissionsResult(1024, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(AppActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithPermissionsGrantedGoesStraightOn() {
        // Granting both before setup means no request is made and the game screen opens during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(AppActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // onKeyDown returning true means the key is consumed, so its default handling does not
        // run.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
    }

    @Test
    public void appNameIsTheLabel() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Both classes read the same label string through their static getAppName.
        assertEquals("休闲游戏", SplashActivity.getAppName(activity));
        assertEquals("休闲游戏", AppActivity.getAppName(activity));
    }
}
