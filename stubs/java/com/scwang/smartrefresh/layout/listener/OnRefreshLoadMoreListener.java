// Stand-in for the SmartRefreshLayout library (not served by the registry): written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

/** One listener for both pulls. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
