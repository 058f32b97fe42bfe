package com.vivo.mobilead.unified.icon;

/**
 * Stand-in for the vivo ad SDK (not available here): the float icon ad, which VivoAd only declares.
 */
public class UnifiedVivoFloaticonAd {
}
