/*
 * Writes account and device parameters as WebView cookies for URLs whose host ends in one of two
 * fixed domain suffixes, and reads account values back out of those cookies. syncCookies takes the
 * token and openid cookies already stored for a URL, rebuilds the parameter map with
 * buildCookieParams and writes it. updateCookies then adds platform, package and SDK fields and
 * writes them under the longer domain. parseCookies, getAccountInfo and getUserInfo only read. All
 * of these methods share the process-wide CookieManager.
 */
package com.vivo.unionsdk.j;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.vivo.unionsdk.l;
import com.vivo.unionsdk.utils.MiitHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CookieHelpers {
    /**
     * Device fields go in first; vvc_s is put last, from a call that receives the map holding
     * every other field.
     */
    private static HashMap buildCookieParams(Context mContext, String vivoToken, String openId) {
        HashMap<String, String> params = new HashMap<>();
        putDeviceInfo(params, mContext);
        params.put("vvc_u", l.始(com.vivo.unionsdk.utils.d.始()));
        params.put("vvc_model", l.始(com.vivo.unionsdk.utils.d.驶()));
        params.put("vvc_openid", l.始(openId));
        params.put("vvc_r", l.始(vivoToken));
        params.put("vvc_elapsedtime", l.始(String.valueOf(SystemClock.elapsedRealtime())));
        params.put("vvc_s", b.驶(mContext, params));
        return params;
    }

    public static boolean syncCookies(Context mContext, String url) {
        boolean synced = false;
        if (mContext == null) {
            return false;
        }
        // Only URLs passing isVivoUrl are handled; any other URL returns false without reading
        // cookies.
        if (isVivoUrl(url)) {
            String cookie = getCookie(url);
            if (TextUtils.isEmpty(cookie)) {
                return false;
            }
            // Trace: a cookie string such as a=1; vivo_account_cookie_iqoo_openid=X splits on ';'
            // into two pairs, and the second trims to the openid key and sets openId to X. Pairs
            // that do not split into exactly two parts on '=' are skipped, and values are not
            // trimmed.
            String[] cookies = cookie.split(";");
            String openId = "";
            String vivoToken = "";
            for (String pair : cookies) {
                if (!TextUtils.isEmpty(pair)) {
                    String[] kvs = pair.split("=");
                    if (kvs.length == 2) {
                        if (TextUtils.equals(kvs[0].trim(), "vivo_account_cookie_iqoo_vivotoken")) {
                            vivoToken = kvs[1];
                        } else if (TextUtils.equals(kvs[0].trim(), "vivo_account_cookie_iqoo_openid")) {
                            openId = kvs[1];
                        }
                    }
                }
            }
            // Any URL containing the longer suffix is replaced by that bare domain, so the cookies
            // are written for the domain rather than the page; URLs on the other suffix keep their
            // full form.
            if (url.contains(".vivo.com.cn")) {
                url = ".vivo.com.cn";
            }
            setCookies(url, buildCookieParams(mContext, vivoToken, openId));
            // Reported as synced even when neither cookie was found; in that case both values are
            // empty strings.
            synced = true;
        }
        return synced;
    }

    private static void putDeviceInfo(HashMap params, Context mContext) {
        // The three identifier fields are added only on API 29 and above, as empty strings when
        // the helper returns null; vvc_imei is added on every release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MiitHelper.b mIdData = com.vivo.unionsdk.utils.d.始(mContext);
            if (mIdData != null) {
                params.put("vvc_aaid", l.始(mIdData.式()));
                params.put("vvc_oaid", l.始(mIdData.驶()));
                params.put("vvc_vaid", l.始(mIdData.始()));
            } else {
                params.put("vvc_aaid", "");
                params.put("vvc_oaid", "");
                params.put("vvc_vaid", "");
            }
        }
        params.put("vvc_imei", l.始(com.vivo.unionsdk.utils.d.驶(mContext)));
    }

    private static void setCookies(String url, Map cookies) {
        // A null URL, a null map or an empty map writes nothing.
        if (!(url == null || cookies == null || cookies.size() <= 0)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (Map.Entry entry : (Set<Map.Entry>) cookies.entrySet()) {
                // Each entry becomes its own cookie with path /; for example, key vvc_av with
                // value 29 gives vvc_av=29;path=/;.
                cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue() + ";path=/;");
            }
        }
    }

    private static boolean isVivoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Only http and https URLs qualify; other schemes are rejected before parsing.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return false;
        }
        String[] matchDomains = {".vivo.com.cn", ".vivo.com"};
        // Backslashes and '@' become path separators so they cannot disguise the real host
        String trimHost = url.replaceAll("[\\\\@]", "/");
        URL targetURL = null;
        try {
            targetURL = new URL(trimHost);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }
        String realUrlHost = targetURL.getHost();
        com.vivo.unionsdk.utils.i.始("CookieHelpers", "[+]real url host is: " + realUrlHost);
        for (String vivoDomain : matchDomains) {
            // Matching is a suffix test, so any subdomain of either suffix qualifies, while a host
            // equal to a suffix without its leading dot does not.
            if (realUrlHost.endsWith(vivoDomain)) {
                return true;
            }
        }
        return false;
    }

    public static void updateCookies(Context mContext, String url) {
        if (mContext != null && isVivoUrl(url)) {
            HashMap<String, String> params = new HashMap<>();
            // When syncing succeeded, params stays empty, so only the fields below are written to
            // the domain; otherwise a full map with null token and openid is built first.
            if (!syncCookies(mContext, url)) {
                params = buildCookieParams(mContext, null, null);
            }
            params.put("vvc_av", String.valueOf(Build.VERSION.SDK_INT));
            params.put("vvc_an", Build.VERSION.RELEASE);
            params.put("vvc_pn", mContext.getPackageName());
            params.put("vvc_origin", String.valueOf(0));
            params.put("vvc_sdkversion", com.vivo.unionsdk.utils.e.驶(mContext));
            params.put("vvc_channel_info", com.vivo.unionsdk.a.a_2.驶().始());
            params.put("vvc_is_vivo", com.vivo.unionsdk.utils.e.驶() ? "1" : "0");
            // Written under the longer domain even when the URL matched through the other suffix.
            setCookies(".vivo.com.cn", params);
        }
    }

    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies and flush exist from API 21; older releases use removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            // flush writes the in-memory cookie store to disk so that the removal persists.
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
        }
    }

    public static String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    private static Map parseCookies(String url) {
        String cookies = getCookie(url);
        Map<String, String> cookieMap = new HashMap<>();
        // With no cookies the map is empty, so the account getters then see null for every key.
        if (TextUtils.isEmpty(cookies)) {
            return cookieMap;
        }
        for (String cookie : cookies.split(";")) {
            if (!TextUtils.isEmpty(cookie)) {
                String[] onceCookie = cookie.split("=");
                if (onceCookie.length == 2) {
                    // Keys are trimmed because every pair after the first follows a space; a
                    // repeated key keeps its last value.
                    cookieMap.put(onceCookie[0].trim(), onceCookie[1]);
                }
            }
        }
        return cookieMap;
    }

    public static com.vivo.unionsdk.d.b getAccountInfo(String url) {
        Map cookies = parseCookies(url);
        String openId = (String) cookies.get("vivo_account_cookie_iqoo_openid");
        String subOpenId = (String) cookies.get("vvf_subopenid");
        String vivoToken = (String) cookies.get("vivo_account_cookie_iqoo_vivotoken");
        // Missing cookies are passed as null.
        return new com.vivo.unionsdk.d.b(openId, subOpenId, vivoToken);
    }

    public static com.vivo.sdkplugin.a.d getUserInfo(String url) {
        Map cookies = parseCookies(url);
        String vivoToken = (String) cookies.get("vivo_account_cookie_iqoo_vivotoken");
        String openToken = (String) cookies.get("vvf_opentoken");
        String subOpenId = (String) cookies.get("vvf_subopenid");
        String phone = (String) cookies.get("vvf_phone");
        String openId = (String) cookies.get("vivo_account_cookie_iqoo_openid");
        com.vivo.unionsdk.utils.i.始("CookieHelpers", "openid:" + subOpenId + "  phone:" + phone);
        // Copies the five cookie values into the user object; a missing cookie becomes null.
        com.vivo.sdkplugin.a.d userInfo = new com.vivo.sdkplugin.a.d();
        userInfo.藟(phone);
        userInfo.驶(subOpenId);
        userInfo.藛(openToken);
        userInfo.士(vivoToken);
        userInfo.始(openId);
        return userInfo;
    }
}
