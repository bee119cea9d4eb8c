/*
 * Connects WaitGroupFragment's fields to views found under the given root. Only
 * tv_release_group_one gets a debouncing click listener, which forwards to onAddClick. unbind
 * nulls the fragment's fields, removes that listener and throws if it is called a second time.
 */
package com.cyvozo.app.action.ui.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;

public class WaitGroupFragment_ViewBinding implements Unbinder {
  private WaitGroupFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View releaseGroupOneView;

  public WaitGroupFragment_ViewBinding(final WaitGroupFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseRroup' and method 'onAddClick'");
    target.mTvReleaseRroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseRroup'", TextView.class);
    releaseGroupOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    WaitGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mTvNoData = null;
    target.mTvReleaseRroup = null;
    target.mSmartRefreshLayout = null;
    target.mAvi = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    releaseGroupOneView.setOnClickListener(null);
    releaseGroupOneView = null;
  }
}
