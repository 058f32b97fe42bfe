package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK (not available here): where a splash ad leads back to.
 */
public class BackUrlInfo {
    public final String backUrl;
    public final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
