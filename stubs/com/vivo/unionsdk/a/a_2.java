package com.vivo.unionsdk.a;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: the channel info holder; no channel is set here.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private String channelInfo = "";

    public static a_2 驶() {
        return INSTANCE;
    }

    public String 始() {
        return channelInfo;
    }
}
