package com.velsavex.configs;

/**
 * Events sent to the game script.
 */
public class AdEventConfig {
    public static final String video_request = "video_request";

    public static class key {
        public static final String video_request = "video_request";
    }
}
