/*
 * Butter Knife binding that fills FinishGroupFragment's view fields from a root view and wires the
 * release link to onAddClick. The constructor looks up each required view by id, casts it and
 * stores it on the target. unbind clears those fields and the listener, and it fails if called
 * twice.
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

public class FinishGroupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the binding as cleared.
   */
  private FinishGroupFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View releaseGroupOneView;

  public FinishGroupFragment_ViewBinding(final FinishGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    // The same view is both stored in a field and given a click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseRroup' and method 'onAddClick'");
    target.mTvReleaseRroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseRroup'", TextView.class);
    releaseGroupOneView = view;
    // DebouncingOnClickListener collapses rapid repeat taps before they reach onAddClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    FinishGroupFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mTvReleaseRroup = null;
    target.mTvNoData = null;
    target.mSmartRefreshLayout = null;
    target.mAvi = null;

    // The listener is removed because it holds a reference to the fragment.
    releaseGroupOneView.setOnClickListener(null);
    releaseGroupOneView = null;
  }
}
