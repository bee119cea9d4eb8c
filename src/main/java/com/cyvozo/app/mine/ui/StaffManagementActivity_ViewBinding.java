/*
 * Binds StaffManagementActivity's annotated fields to views found by id in a source view and
 * routes clicks on the back and add buttons to onItemsClick. The constructor fills the fields and
 * listeners, and unbind clears them and detaches the listeners. It keeps the two clickable views
 * so unbind can remove their listeners after the target fields are nulled.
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

public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  private View tvTitleRightView;

  private View tvBackView;

  public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StaffManagementActivity_ViewBinding(final StaffManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    // The add button is looked up untyped first because it is both a bound field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
    target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StaffManagementActivity target = this.target;
    // Clearing twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchview = null;
    target.mRv = null;
    target.mSmartRefreshLayout = null;
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;
    target.mNoRefreshLayout = null;

    // Listeners are removed so the detached views no longer hold a reference back to the activity
    // through the click callbacks.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
