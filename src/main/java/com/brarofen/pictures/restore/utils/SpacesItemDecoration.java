/*
 * Converts a dp value to pixels once and sets that offset on all four sides of every item.
 */
package com.brarofen.pictures.restore.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space, in dp, around each item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(Context context, int space) {
        // At density 1.5, 3 dp gives 4.5, which is truncated to 4 px; neighbouring items end up
        // twice that apart.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
