/*
 * Holds ad slot identifiers plus configuration key names and their default values. The CSJ_ fields
 * are public static but not final, so other code can replace them at run time. The members of the
 * two nested interfaces are implicitly public static final. ConfigureKey names each setting, and
 * DefaultConfigValue gives the fallback under the same member name.
 */
package sdk.maneger;

public class Constans {

    public static String CSJ_APPID = "YOUR_CSJ_APP_ID";
    public static String CSJ_SPLASH_POSITION_ID = "YOUR_CSJ_SPLASH_POSITION_ID";
    public static String CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID";
    public static String CSJ_INTERACTION_ID = "YOUR_CSJ_INTERACTION_ID";
    public static String CSJ_NEW_INTERACTION_ID = "YOUR_CSJ_NEW_INTERACTION_ID";
    public static String CSJ_REWARDVIDEO_POSITION_ID = "YOUR_CSJ_REWARDVIDEO_POSITION_ID";
    public static String CSJ_VIDEO_POSITION_ID = "YOUR_CSJ_VIDEO_POSITION_ID";
    public static String CSJ_NEW_VIDEO_POSITION_ID = "YOUR_CSJ_NEW_VIDEO_POSITION_ID";
    /**
     * Each value is the string key for one setting. Keep the member names in step with
     * DefaultConfigValue, which pairs with these by name.
     */
    public interface ConfigureKey{
        /**
         * 媒体Id设置
         */
        String MEDIA_ID = "media_id";
        /**
         * 服务器的地址
         */
        String SERVER_URL = "server_url";
        /**
         * 开屏位置Id
         */
        String SPLASH_POSITION_ID ="splash_position_id";
        /**
         * banner 广告位Id
         */
        String BANNER_POSITION_ID="banner_position_id";
        /**
         * 插屏广告位置Id
         */
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        /**
         * 原生广告位置id
         */
        String NATIVE_POSITION_ID = "native_position_id";
        /**
         * 激励视频广告广告位置Id
         */
        String VIDEO_POSITION_ID = "video_position_id";
        /**
         * APP 标题
         */
        String APP_TITLE = "app_title";

        /**
         * APP描述
         */
        String APP_DESC = "app_desc";
        /**
         * banner广告轮播时间
         */
        String BANNER_AD_TIME = "banner_ad_time";

        /**
         * splash广告时间
         */
        String SPLASH_AD_TIME = "splash_ad_time";

    }

    /**
     * These are compile-time constants, so other classes hold copies of them. A change here
     * reaches those classes only after they are recompiled as well.
     */
    public interface DefaultConfigValue{
        /**
         * 媒体Id
         */
        String MEDIA_ID = "";
        /**
         * 服务器的地址
         */
        String SERVER_URL = "";
        /**
         * 开屏位置Id
         */
        String SPLASH_POSITION_ID ="YOUR_SPLASH_POSITION_ID";
        /**
         * 广告位Id
         */
        String BANNER_POSITION_ID="";
        /**
         * 插屏广告位置Id
         */
        String INTERSTITIAL_POSITION_ID = "";
        /**
         * 原生广告位置Id
         */
        String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
        /**
         * Default for the video slot key. The two time defaults below are ints (15 and 3), while
         * every ConfigureKey entry is a String key.
         */
        String VIDEO_POSITION_ID = "";
        /**
         * APP 标题
         */
        String APP_TITLE = "王者联盟";
        /**
         * APP描述
         */
        String APP_DESC = "娱乐休闲首选游戏";
        /**
         * banner广告轮播时间
         */
        int BANNER_AD_TIME = 15;
        /**
         * splash广告时间
         */
        int SPLASH_AD_TIME = 3;
    }
}
