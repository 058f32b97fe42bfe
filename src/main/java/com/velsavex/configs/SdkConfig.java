package com.velsavex.configs;

/**
 * The "sdk" part of the settings file.
 */
public class SdkConfig {
    public String adName;
    /** cocos, laya or unity: where ad results go. */
    public String engineType;
    /** portrait or landscape. */
    public String screenOrientation;
}
