package com.vivo.sdkplugin.a;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: user info holder.
 */
public class d {
    public String phone;
    public String subOpenId;
    public String openToken;
    public String vivoToken;
    public String openId;

    public void 藟(String phone) {
        this.phone = phone;
    }

    public void 驶(String subOpenId) {
        this.subOpenId = subOpenId;
    }

    public void 藛(String openToken) {
        this.openToken = openToken;
    }

    public void 士(String vivoToken) {
        this.vivoToken = vivoToken;
    }

    public void 始(String openId) {
        this.openId = openId;
    }
}
