/*
 * Binds AllGroupFragment's view fields to the views with matching ids under the given root and
 * sends clicks on tv_release_group_one to onAddClick; unbind clears these fields and the listener.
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

public class AllGroupFragment_ViewBinding implements Unbinder {
  private AllGroupFragment target;

  private View releaseView;

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted field
   * names appear in that error message.
   */
  public AllGroupFragment_ViewBinding(final AllGroupFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseRroup' and method 'onAddClick'");
    target.mTvReleaseRroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseRroup'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    releaseView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before onAddClick runs its own
    // id-based debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllGroupFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the fragment's mAvi null checks necessary once the view is
    // gone.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mAvi = null;
    target.mRlNoData = null;
    target.mTvReleaseRroup = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
