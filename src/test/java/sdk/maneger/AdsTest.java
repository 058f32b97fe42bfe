/*
 * Robolectric tests that launch the splash and game activities and then drive the static
 * AdsManager and the VivoAd held in a_2.iAd. They advance the main looper's virtual clock and
 * check when banners, interstitial dialogs and reward videos appear. Results are read from three
 * places: the content view tree, ShadowDialog's record of shown dialogs, and ShadowLog entries
 * under the script and video tags. The setup resets shared static state before each launch so one
 * test's schedule does not carry into the next.
 */
package sdk.maneger;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import aa.b.c.a_2;

import com.velsavex.ad.vivo.SplashActivity;
import com.velsavex.ad.vivo.VivoAd;
import com.velsavex.hjtszz.vivo.AppActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppActivity game;

    /** Launches as the launcher does: the splash (permissions granted) starts the ads, then the game screen. */
    @Before
    public void launch() {
        // Static fields live for the whole JVM rather than for one activity, so they are set back
        // before the splash starts a new launch.
        AdsManager.handler = null;
        AdsManager.isShowBanner = true;
        AdsManager.isShowRewardVideo = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Drops the log lines written during launch, so scripts() and videos() only see what the
        // test itself triggers.
        ShadowLog.clear();
    }

    /**
     * Runs every main-looper task that falls due within the window and moves the virtual clock
     * forward. For example, idle(1_999) followed by idle(1) lands exactly on a task posted 2000 ms
     * earlier.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A banner is any TextView reading "AD" that sits directly in the content frame. Each one
     * found must also be bottom-aligned, otherwise the assertion fails inside this helper.
     */
    private List<View> banners() {
        List<View> banners = new ArrayList<>();
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && "AD".contentEquals(((TextView) child).getText())) {
                assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
                banners.add(child);
            }
        }
        return banners;
    }

    private static int shownDialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascript")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private static List<String> videos() {
        List<String> videos = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardVideo_AD")) {
            videos.add(item.msg);
        }
        return videos;
    }

    @Test
    public void scheduleShowsBannerAt32sThenBannerAndInterstitialInTurn() {
        assertSame(game, AdsManager.context);
        idle(31_000);
        assertTrue(banners().isEmpty());
        idle(1_000);
        View first = banners().get(0);

        idle(50_000);
        assertEquals(1, banners().size());
        // Reference inequality proves the banner view was swapped, not kept.
        assertFalse(first == banners().get(0));

        int dialogs = shownDialogs();
        idle(99_000);
        assertEquals(dialogs, shownDialogs());
        idle(1_000);
        assertEquals(dialogs + 1, shownDialogs());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sendAdsShowsTheAskedAdTwoSecondsLater() {
        AdsManager.sendAds(0, 0);
        idle(1_999);
        assertTrue(banners().isEmpty());
        idle(1);
        assertEquals(1, banners().size());

        int dialogs = shownDialogs();
        AdsManager.sendAds(2, 0);
        idle(2_000);
        assertEquals(dialogs + 1, shownDialogs());

        AdsManager.sendAds(3, 0);
        idle(2_000);
        assertEquals(dialogs + 2, shownDialogs());
        assertEquals("video playing: " + Constans.CSJ_REWARDVIDEO_POSITION_ID, videos().get(0));

        AdsManager.sendAds(4, 0);
        idle(2_000);
        assertEquals(dialogs + 2, shownDialogs());

        // An index outside the type table throws in the caller before any message with what 9 is
        // queued.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(9, 0));
        assertFalse(AdsManager.handler.hasMessages(9));
    }

    @Test
    public void showVideoTellsScriptAndPlaysRewardThenFullScreenVideo() {
        VivoAd ad = (VivoAd) a_2.iAd;
        ad.showVideo();
        idle(0);
        assertEquals(List.of("evalString: cc.NativeCallBack.sendEvent('video_request')"), scripts());
        assertTrue(videos().isEmpty());
        idle(2_000);
        assertEquals("video playing: " + Constans.CSJ_REWARDVIDEO_POSITION_ID, videos().get(0));
        assertEquals(1, scripts().size());

        Dialog video = ShadowDialog.getLatestDialog();
        ShadowLog.clear();
        // Closing the video dialog is what logs the reward and sends the success callback, code 1,
        // to the script.
        video.dismiss();
        idle(0);
        assertEquals("video reward: " + Constans.CSJ_REWARDVIDEO_POSITION_ID, videos().get(0));
        assertEquals(List.of("evalString: cc.NativeCallBack.videoCallBack(1,'Video')"), scripts());

        ad.showVideo();
        idle(2_000);
        // The log is not cleared after the reward line, so the second play is the entry at index
        // 1.
        assertEquals("video playing: " + Constans.CSJ_VIDEO_POSITION_ID, videos().get(1));
    }

    @Test
    public void videoFailureReachesScriptOnlyForVideoOnCocos() {
        VivoAd ad = (VivoAd) a_2.iAd;
        ad._iAdListeners.doFail("Video", "404");
        ad._iAdListeners.doFail("Banner", "404");
        idle(0);
        assertEquals(List.of("evalString: cc.NativeCallBack.videoCallBack(2,'404')"), scripts());

        ShadowLog.clear();
        JNIHelper.getSdkConfig().engineType = "laya";
        ad._iAdListeners.doFail("Video", "404");
        ad._iAdListeners.doComplete("Video");
        idle(0);
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void interstitialAndBannerOnRequest() {
        VivoAd ad = (VivoAd) a_2.iAd;
        int dialogs = shownDialogs();
        ad.showInterstitialAd();
        ad.showDefaultBanner();
        idle(1_999);
        assertEquals(dialogs, shownDialogs());
        assertTrue(banners().isEmpty());
        idle(1);
        assertEquals(dialogs + 1, shownDialogs());
        assertEquals(1, banners().size());
    }

    @Test
    public void storeLinksOpenViewIntents() {
        VivoAd ad = (VivoAd) a_2.iAd;
        Activity activity = game;
        // Keeps taking started intents until none are left, so the checks below see only the two
        // store calls.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the launch started
        }
        ad.gotoMiniGameIntent();
        Intent miniGame = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, miniGame.getAction());
        assertEquals("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter", miniGame.getDataString());

        ad.gotoYSIntent();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter", market.getDataString());
        // Each call starts exactly one VIEW intent and nothing more.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
