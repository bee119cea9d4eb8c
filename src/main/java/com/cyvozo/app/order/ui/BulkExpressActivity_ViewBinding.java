package com.cyvozo.app.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

/**
 * Connects BulkExpressActivity's annotated fields and click handler to the views under a given
 * root, and undoes this on unbind. The constructor looks up each required view by id, fails if the
 * id is absent, and casts the view to the field's type. Clicks on the title-right, back and submit
 * views go to onItemsClick through debouncing listeners. Those three views are kept so unbind can
 * clear their listeners. unbind nulls every field and listener and may run only once.
 */
public class BulkExpressActivity_ViewBinding implements Unbinder {
  private BulkExpressActivity target;

  private View titleRightView;

  private View backView;

  private View submitView;

  @UiThread
  public BulkExpressActivity_ViewBinding(BulkExpressActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulkExpressActivity_ViewBinding(final BulkExpressActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    // tv_title_right is both a field and a click target, so it is found once, cast for the field,
    // and kept as titleRightView.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap on submit from
    // sending the deliver request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onItemsClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BulkExpressActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSmartRefreshLayout = null;
    target.mNoRefreshLayout = null;
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;
    target.mButtonLayout = null;

    // Listeners are cleared so the views no longer point back at the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
