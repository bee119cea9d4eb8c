/*
 * Connects an InformationActivity's view fields to views found by id under a source view and sends
 * taps on the back button to the activity's onItemsClick. The constructor stores each found view
 * on the activity. unbind undoes this by nulling those fields and removing the listener. The
 * binder keeps the activity and the back view so that unbind can reverse exactly what the
 * constructor set, and unbind may run only once.
 */
package com.cyvozo.app.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private InformationActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View tvBackView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field description, when the id is missing or the
    // view has another type, so a layout mismatch fails at bind time and not later as a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_info_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.info_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoDataLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped back view to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataLayout = null;

    // The listener captures the activity, so removing it keeps the view from holding on to it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
