// Stand-in for the SmartRefreshLayout library (not served by the registry): written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener may call on the layout that called it. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    /** Ends the load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);
}
