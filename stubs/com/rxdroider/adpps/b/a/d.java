/*
 * Stand-in for the ad SDK com.rxdroider.adpps, an ad service that is not rebuilt here: one of
 * the key interfaces that the app's Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface d {
    String interstitialKey();
    String bannerKey();
}
