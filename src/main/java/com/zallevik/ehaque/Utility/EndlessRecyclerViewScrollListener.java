/*
 * A RecyclerView scroll listener that requests the next page once the last visible item comes
 * within visibleThreshold items of the end. Each scroll event is first passed to onScroll, then
 * paging is checked. currentPage, previousTotalItemCount and loading carry state between events,
 * so that only one onLoadMore is made per growth of the adapter's item count.
 */
package com.zallevik.ehaque.Utility;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Five items for a linear list; the grid constructors scale it by the span count, so two spans
     * give 10.
     */
    private int visibleThreshold = 5;

    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    private boolean loading = true;

    private int startingPageIndex = 0;

    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(GridLayoutManager gridLayoutManager) {
        mLayoutManager = gridLayoutManager;

        visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();

    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        mLayoutManager = linearLayoutManager;
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        mLayoutManager = staggeredGridLayoutManager;

        visibleThreshold = visibleThreshold * staggeredGridLayoutManager.getSpanCount();

    }


    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public abstract void onScroll(int dx, int dy);

    /**
     * The layout manager passed to the constructor is used instead of the view's own, so the two
     * must match.
     */
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Called on every scroll event, before any paging decision.
        onScroll(dx, dy);

        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // Fewer items than before means the data was replaced, so the page counter resets to its
        // start.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Loading ends only once the item count has grown past the last total recorded.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With a threshold of 5, a last visible position of 16 and 20 items, 21 > 20, so page 1 is
        // requested.
        if (!loading && (lastVisibleItemPosition + visibleThreshold > totalItemCount)) {

            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;

        }

    }


    /**
     * Restores the starting state so the next item-count increase counts as the first load.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

}
