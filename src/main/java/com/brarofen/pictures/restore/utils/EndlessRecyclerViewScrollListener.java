/*
 * Keeps a page counter and the item count seen at the last request. Each scroll event asks for the
 * next page when the last visible item is within two of the end and no request is pending.
 */
package com.brarofen.pictures.restore.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages are counted from 1, and
 * the next one is asked for only once the adapter has grown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /** How close to the end, in items, the last visible one must be. */
    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (loading) {
            // A pending request clears only once the count has grown. If a page adds nothing,
            // loading stays true and no further page is asked for.
            if (totalItemCount <= previousTotalItemCount) return;
            loading = false;
        }
        // With 10 items, last visible position 8 gives 8 + 2 = 10 >= 10, so page 1 is asked for.
        // Position 7 gives 9 and nothing happens.
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
