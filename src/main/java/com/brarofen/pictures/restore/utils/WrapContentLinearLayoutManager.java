/*
 * Passes its arguments straight to GridLayoutManager and adds nothing, so spanCount sets the
 * number of columns.
 */
package com.brarofen.pictures.restore.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid of the folder and photo lists.
 */
public class WrapContentLinearLayoutManager extends GridLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
