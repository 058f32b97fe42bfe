package com.velsavex.ad.vivo;

/**
 * VivoAd only keeps lists of these.
 */
public class NativeBannerAd {
}
