/*
 * Drives paged loading for a RecyclerView placed inside a NestedScrollView, where the list's own
 * scroll events do not fire. The NestedScrollView constructor installs a scroll listener that
 * calls onScrolled when a downward scroll comes close to the bottom. onScrolled then asks for the
 * next page through onLoadMore. The grid constructors install no listener, so with them onScrolled
 * runs only when something calls it. currentPage, previousTotalItemCount and loading persist
 * between calls, and resetState restores them.
 */
package com.zallevik.ehaque.Utility;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewNestedScrollListener {

    /**
     * Counted in items; the grid constructors multiply it by the span count.
     */
    private int visibleThreshold = 10;

    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    /**
     * Starts true so that the first increase in item count is taken as the initial load finishing.
     */
    private boolean loading = true;

    private int startingPageIndex = 0;

    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewNestedScrollListener(NestedScrollView nestedScrollView, LinearLayoutManager linearLayoutManager) {
        mLayoutManager = linearLayoutManager;

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Here for -> vertical scolling

                //Counting the height

                int heightOfView = 0;
                try {
                    // The height of item 0 estimates every row; if that view is not laid out, the
                    // exception is caught and the estimate becomes 0.
                    heightOfView = mLayoutManager.findViewByPosition(0).getHeight();
                } catch (Exception e) {
                    heightOfView = 0;
                }

                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Distance the scroll view can travel: height of its last child minus its own
                    // visible height.
                    int scrollViewHeight = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight();

                    // With a threshold of 10 and 120-pixel rows, this fires once scrollY is within
                    // 1200 pixels of the bottom.
                    int scrolldY = scrollY + (visibleThreshold * heightOfView);

                    // Only downward movement counts, so scrolling back up near the bottom triggers
                    // nothing.
                    if (scrolldY >= scrollViewHeight && scrollY > oldScrollY) {

                        onScrolled();
                    }
                }
            }
        });


    }

    public EndlessRecyclerViewNestedScrollListener(GridLayoutManager gridLayoutManager) {
        mLayoutManager = gridLayoutManager;
        visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();
    }

    public EndlessRecyclerViewNestedScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        mLayoutManager = staggeredGridLayoutManager;
        visibleThreshold = visibleThreshold * staggeredGridLayoutManager.getSpanCount();

    }


    /**
     * Returns the largest of the per-span positions, or 0 for an empty array.
     */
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

    public abstract void onLoadMore(int page, int totalItemsCount);

    /**
     * For a LinearLayoutManager the position used is the first visible item, and the count of
     * attached children is added to it below.
     */
    public void onScrolled() {

        int totalItemCount = mLayoutManager.getItemCount();
        int visibleItemCount = mLayoutManager.getChildCount();
        int firstVisibleItemPosition = 0;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            firstVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        }

        // A shrinking count means the data was replaced, so paging restarts from
        // startingPageIndex.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth past the last recorded total marks the pending page as arrived.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // For example, first visible 12, 8 visible children, threshold 10 and 29 items: 30 > 29,
        // so page 1 is requested and loading blocks repeats until the count grows.
        if (!loading && (firstVisibleItemPosition + visibleItemCount + visibleThreshold > totalItemCount)) {

            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;

        }


    }


    /**
     * Call this when the list is cleared so the next growth is treated as a fresh first load.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

}
