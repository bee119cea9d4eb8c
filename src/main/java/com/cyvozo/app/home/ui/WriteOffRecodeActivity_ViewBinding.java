/*
 * Binds WriteOffRecodeActivity's annotated fields to views found under a root view and routes
 * clicks on the right title and the back view to onItemsClick. Those two click listeners are
 * debounced. The constructor performs all lookups, so a missing view or a wrong type fails
 * immediately. unbind clears the fields and detaches both listeners, and it may be called only
 * once.
 */
package com.cyvozo.app.home.ui;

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

public class WriteOffRecodeActivity_ViewBinding implements Unbinder {
  private WriteOffRecodeActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View tvTitleRightView;

  private View tvBackView;

  public WriteOffRecodeActivity_ViewBinding(WriteOffRecodeActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffRecodeActivity_ViewBinding(final WriteOffRecodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the view is absent or of
    // another type.
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoDataLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    // This id is both a field and a click target, so it is looked up as a plain View once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
    // Back has a click handler but no field, so it is only looked up and kept for unbind.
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
    WriteOffRecodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchview = null;
    target.mRv = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataLayout = null;
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;

    // Listeners are removed so the views stop calling into the released activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
