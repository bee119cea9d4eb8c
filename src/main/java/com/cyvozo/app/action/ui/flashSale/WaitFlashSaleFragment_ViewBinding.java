/*
 * Connects WaitFlashSaleFragment's annotated fields to views under source and routes clicks on the
 * release link to onClicks through a debouncing listener. Each id must exist in the layout or the
 * lookup throws. unbind sets the fragment's view fields to null and removes that listener, and it
 * throws if run a second time.
 */
package com.cyvozo.app.action.ui.flashSale;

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

public class WaitFlashSaleFragment_ViewBinding implements Unbinder {
  private WaitFlashSaleFragment target;

  private View mReleaseGroupView;

  /**
   * There is no single-argument form here; the caller supplies the fragment's root view as source.
   */
  public WaitFlashSaleFragment_ViewBinding(WaitFlashSaleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    View view;
    // The release link is both a field and a click target, so its view is kept in
    // mReleaseGroupView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseGroup' and method 'onClicks'");
    target.mTvReleaseGroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseGroup'", TextView.class);
    mReleaseGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Setting target to null first means a second unbind sees null and throws.
    WaitFlashSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mAvi = null;
    target.mRlNoData = null;
    target.mTvNoData = null;
    target.mTvReleaseGroup = null;

    // Clearing the listener drops the captured reference from the view back to the fragment.
    mReleaseGroupView.setOnClickListener(null);
    mReleaseGroupView = null;
  }
}
