package com.vivo.unionsdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: cookie value encoding.
 */
public class l {
    /** "" for null, else the URL-encoded value. */
    public static String 始(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
