package com.vivo.unionsdk.d;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: account info holder.
 */
public class b {
    public final String openId;
    public final String subOpenId;
    public final String vivoToken;

    public b(String openId, String subOpenId, String vivoToken) {
        this.openId = openId;
        this.subOpenId = subOpenId;
        this.vivoToken = vivoToken;
    }
}
