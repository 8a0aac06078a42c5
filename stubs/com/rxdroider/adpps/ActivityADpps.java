/*
 * Stand-in for the ad SDK com.rxdroider.adpps, an ad service that is not rebuilt here: the base
 * activity of the app's screens.
 */
package com.rxdroider.adpps;

import android.app.Activity;

public class ActivityADpps extends Activity {

    /** Hands the container with this id to the banner, which shows nothing. */
    public void setBanner(int containerId) {
        ADpps.banner(this, findViewById(containerId));
    }
}
