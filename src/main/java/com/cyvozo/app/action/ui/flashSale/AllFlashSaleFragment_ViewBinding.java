/*
 * Binds AllFlashSaleFragment's list, refresh layout, loader, empty view and release link by id.
 * Clicks on the link reach onClicks through a debouncing listener. Unbind clears every bound field
 * and detaches that listener. A second call throws IllegalStateException because target is already
 * null.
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

public class AllFlashSaleFragment_ViewBinding implements Unbinder {
  private AllFlashSaleFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View mReleaseGroupView;

  public AllFlashSaleFragment_ViewBinding(final AllFlashSaleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    View view;
    // The release link is looked up once as a plain view and then cast to TextView, so one lookup
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseGroup' and method 'onClicks'");
    target.mTvReleaseGroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseGroup'", TextView.class);
    mReleaseGroupView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before it
    // reaches onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllFlashSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mAvi = null;
    target.mRlNoData = null;
    target.mTvReleaseGroup = null;

    mReleaseGroupView.setOnClickListener(null);
    mReleaseGroupView = null;
  }
}
