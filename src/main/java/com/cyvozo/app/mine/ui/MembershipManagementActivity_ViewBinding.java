/*
 * Connects MembershipManagementActivity to its layout for ButterKnife. The constructor finds each
 * bound view by id and stores it in the activity's field. It also attaches debouncing click
 * listeners to the back view and the right title view, and both forward to onItemsClick. unbind
 * reverses this by nulling the fields and removing the listeners, and it can succeed only once per
 * instance.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

public class MembershipManagementActivity_ViewBinding implements Unbinder {
  private MembershipManagementActivity target;

  private View mTvTitleRightView;
  private View mTvBackView;

  public MembershipManagementActivity_ViewBinding(MembershipManagementActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipManagementActivity_ViewBinding(final MembershipManagementActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that drops one of these ids fails here at bind time.
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.member_list_recycler, "field 'mRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.member_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    mTvTitleRightView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    mTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipManagementActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchview = null;
    target.mRv = null;
    target.mSmartRefreshLayout = null;
    target.mNoRefreshLayout = null;
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;

    // Removing the listeners drops their references to the activity.
    mTvTitleRightView.setOnClickListener(null);
    mTvTitleRightView = null;
    mTvBackView.setOnClickListener(null);
    mTvBackView = null;
  }
}
