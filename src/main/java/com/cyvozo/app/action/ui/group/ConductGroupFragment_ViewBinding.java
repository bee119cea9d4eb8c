/*
 * Connects ConductGroupFragment's bound fields to views found in its layout and sends clicks on
 * the release link to onAddClick; unbind clears the fields and the listener once.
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

public class ConductGroupFragment_ViewBinding implements Unbinder {
  private ConductGroupFragment target;

  private View viewAdd;

  public ConductGroupFragment_ViewBinding(final ConductGroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or has another view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    // This single view fills mTvReleaseRroup and also carries the click binding, so it is kept in
    // viewAdd for unbind.
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseRroup' and method 'onAddClick'");
    target.mTvReleaseRroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseRroup'", TextView.class);
    viewAdd = view;
    // The debouncing listener drops a repeat click that comes before its posted re-enable runs;
    // ButtonUtils in the fragment adds its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConductGroupFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mTvNoData = null;
    target.mTvReleaseRroup = null;
    target.mAvi = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener stops the view from holding the fragment through the anonymous click
    // class.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
