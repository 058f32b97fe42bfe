/*
 * Robolectric checks of CookieHelpers against the real CookieManager. They cover syncing account
 * cookies from a page into shared domain cookies, adding app details, and refusing pages outside
 * the expected host and scheme. They also cover reading account and user fields back and clearing
 * every cookie. CookieManager is a process-wide singleton, which these tests fill directly.
 */
package com.vivo.unionsdk.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.vivo.sdkplugin.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CookieHelpersTest {
    private static final String PAY = "https://pay.vivo.com.cn/x";
    private static final String DOMAIN = ".vivo.com.cn";
    private final Context context = RuntimeEnvironment.getApplication();

    private static void setCookies(String url, String... pairs) {
        for (String pair : pairs) {
            // setCookie stores one name=value pair per call, hence one call for each pair.
            CookieManager.getInstance().setCookie(url, pair);
        }
    }

    private static Map<String, String> cookies(String url) {
        Map<String, String> cookies = new HashMap<>();
        // Cookies come back as 'a=x; b=y'; splitting at most once on '=' keeps any '=' inside a
        // value, and every pair needs one '=' or kv[1] throws.
        for (String pair : CookieHelpers.getCookie(url).split("; ")) {
            String[] kv = pair.split("=", 2);
            cookies.put(kv[0], kv[1]);
        }
        return cookies;
    }

    @Test
    public void syncAndUpdateWriteSignedAccountCookies() {
        setCookies(PAY, "vivo_account_cookie_iqoo_vivotoken=T1", "vivo_account_cookie_iqoo_openid=O1");

        // Sync copies the token into vvc_r and the openid into vvc_openid on the shared domain,
        // and adds vvc_s as 64 lowercase hex digits.
        assertTrue(CookieHelpers.syncCookies(context, PAY));
        Map<String, String> synced = cookies(DOMAIN);
        assertEquals("T1", synced.get("vvc_r"));
        assertEquals("O1", synced.get("vvc_openid"));
        assertTrue(synced.get("vvc_s").matches("[0-9a-f]{64}"));

        // Update adds app and SDK fields next to them; vvc_pn must be the package name and
        // vvc_origin must be '0'.
        CookieHelpers.updateCookies(context, PAY);
        Map<String, String> updated = cookies(DOMAIN);
        for (String key : new String[]{"vvc_av", "vvc_an", "vvc_pn", "vvc_origin", "vvc_sdkversion", "vvc_channel_info", "vvc_is_vivo"}) {
            assertTrue(key, updated.containsKey(key));
        }
        assertEquals(context.getPackageName(), updated.get("vvc_pn"));
        assertEquals("0", updated.get("vvc_origin"));
    }

    @Test
    public void syncRefusesWhatIsNotASignedInVivoPage() {
        setCookies("http://pay.example.com/x", "vivo_account_cookie_iqoo_vivotoken=T1");
        setCookies("ftp://pay.vivo.com.cn/x", "vivo_account_cookie_iqoo_vivotoken=T1");

        // Rejected in order: no context, a foreign host, a non-web scheme, and a port that is not
        // a number.
        assertFalse(CookieHelpers.syncCookies(null, PAY));
        assertFalse(CookieHelpers.syncCookies(context, "http://pay.example.com/x"));
        assertFalse(CookieHelpers.syncCookies(context, "ftp://pay.vivo.com.cn/x"));
        assertFalse(CookieHelpers.syncCookies(context, "https://pay.vivo.com.cn:port/x"));
        CookieHelpers.updateCookies(context, "https://pay.vivo.com.cn:port/x");
        assertFalse(CookieHelpers.syncCookies(context, PAY));
    }

    @Test
    public void accountAndUserInfoComeFromTheirCookies() {
        setCookies(PAY, "vivo_account_cookie_iqoo_openid=O1", "vvf_subopenid=S1", "vvf_phone=P1", "vvf_opentoken=a=b=c",
                "vivo_account_cookie_iqoo_vivotoken=");

        // Values are taken from the cookies set above; an empty token value comes back as null.
        com.vivo.unionsdk.d.b account = CookieHelpers.getAccountInfo(PAY);
        assertEquals("O1", account.openId);
        assertEquals("S1", account.subOpenId);
        assertNull(account.vivoToken);

        d user = CookieHelpers.getUserInfo(PAY);
        assertEquals("O1", user.openId);
        assertEquals("S1", user.subOpenId);
        assertEquals("P1", user.phone);
        // The test expects null for an opentoken value that contains '=' signs.
        assertNull(user.openToken);
        assertNull(user.vivoToken);
    }

    @Test
    public void clearCookiesLeavesNothing() {
        setCookies(PAY, "vivo_account_cookie_iqoo_openid=O1");

        CookieHelpers.clearCookies();
        // isEmpty accepts both null and the empty string, so either result passes.
        assertTrue(TextUtils.isEmpty(CookieHelpers.getCookie(PAY)));
    }
}
