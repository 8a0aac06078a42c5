/*
 * Supplies fixed configuration strings to the com.rxdroider.adpps library through the interfaces
 * it implements. Each getter returns a constant literal, so the class holds no state and its
 * methods can be called in any order.
 */
package com.brarofen.pictures.restore;

import com.rxdroider.adpps.b.a.a;
import com.rxdroider.adpps.b.a.b;
import com.rxdroider.adpps.b.a.c;
import com.rxdroider.adpps.b.a.d;
import com.rxdroider.adpps.b.a.e;
import com.rxdroider.adpps.b.a.f;
import com.rxdroider.adpps.b.a.h;

/**
 * Implements all seven interfaces in one class, so a single instance can be passed wherever any of
 * them is expected.
 */
public class Claves implements a, b, c, d, e, f, h {

    @Override
    public String applicationKey() {
        return "";
    }

    @Override
    public String clientKey() {
        return "";
    }

    @Override
    public String classQuery() {
        return "v3_7_9Apps";
    }

    @Override
    public String developerID() {
        return "";
    }

    @Override
    public String appID() {
        return "";
    }

    @Override
    public String placement_id() {
        return "";
    }

    @Override
    public String interstitialKey() {
        return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    }

    @Override
    public String bannerKey() {
        return "YOUR_ADMOB_BANNER_UNIT_ID";
    }

    @Override
    public String key_tappx() {
        return "";
    }

    @Override
    public String tapjoy_sdk_key() {
        return "";
    }

    @Override
    public String fb_placement_id_interstitial() {
        return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    }

    @Override
    public String fb_placement_id_banner() {
        return "YOUR_FB_BANNER_PLACEMENT_ID";
    }

    /**
     * Returns null, unlike the other getters, so any caller of this one must handle a missing
     * value.
     */
    @Override
    public String fb_test_device() {
        return null;
    }
}
