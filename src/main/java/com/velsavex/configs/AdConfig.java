package com.velsavex.configs;

/**
 * One entry of "ads" in the settings file.
 */
public class AdConfig {
    /** The activity that the splash opens next. */
    public String mainClass;
}
