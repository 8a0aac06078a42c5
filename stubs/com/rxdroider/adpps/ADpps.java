/*
 * Stand-in for the ad SDK com.rxdroider.adpps, an ad service that is not rebuilt here: it moves
 * between screens as the app asks and shows no ad.
 */
package com.rxdroider.adpps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public class ADpps {

    /** Opens the given activity, with the extras if any, and finishes the current one. */
    public static void onBackActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
        activity.finish();
    }

    /** No ad is counted, so there is nothing to clean. */
    public static void cleanCounter(Context context) {
    }

    /** Shows no banner: the container stays empty. */
    public static void banner(Activity activity, LinearLayout container) {
    }
}
