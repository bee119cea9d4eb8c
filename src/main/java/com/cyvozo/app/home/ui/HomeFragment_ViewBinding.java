/*
 * Connects HomeFragment's annotated fields and its click handler to views found under the given
 * root view. The constructor must run after the fragment's view exists, because every lookup is
 * required: a missing id or a view of the wrong type throws there. Each listener is a
 * DebouncingOnClickListener, so repeat taps are dropped at this layer before HomeFragment's own
 * one-second gate sees them. unbind reverses the constructor and may run only once.
 */
package com.cyvozo.app.home.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

/**
 * Binds HomeFragment's header, today's figures and news list, and sends every entry to
 * onItemsClick, which tells them apart by view id.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener. The field-only views are
   * reached through target instead.
   */
  private View tvStoreNameView;
  private View todayNewLayoutView;
  private View todayShippedLayoutView;
  private View todaySelfLayoutView;
  private View writeOffLayoutView;
  private View writeOffRecodeLayoutView;
  private View tvMoreInformationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The header is found by type, so anything other than a RelativeLayout at rl_top throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'toolbar'", RelativeLayout.class);
    // tv_store_name is both a bound field and a click source. It is found once as a plain View,
    // then cast to TextView for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName' and method 'onItemsClick'");
    target.mTvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    tvStoreNameView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onItemsClick can switch on its id.
        target.onItemsClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvNewOrders = Utils.findRequiredViewAsType(source, R.id.tv_new_orders, "field 'mTvNewOrders'", TextView.class);
    target.mTvWaitShipOrders = Utils.findRequiredViewAsType(source, R.id.tv_wait_ship_orders, "field 'mTvWaitShipOrders'", TextView.class);
    target.mTvWaitSelfUp = Utils.findRequiredViewAsType(source, R.id.tv_wait_self_up, "field 'mTvWaitSelfUp'", TextView.class);
    target.mTvTotalMembers = Utils.findRequiredViewAsType(source, R.id.tv_total_members, "field 'mTvTotalMembers'", TextView.class);
    target.mTvNewMembers = Utils.findRequiredViewAsType(source, R.id.tv_new_members, "field 'mTvNewMembers'", TextView.class);
    target.mTvVisitors = Utils.findRequiredViewAsType(source, R.id.tv_visitors, "field 'mTvVisitors'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_info_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The three counter tiles, the two write-off entries and the more-news link are click sources
    // only. Their views are kept just so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.today_new_layout, "method 'onItemsClick'");
    todayNewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_shipped_layout, "method 'onItemsClick'");
    todayShippedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_self_layout, "method 'onItemsClick'");
    todaySelfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_off_layout, "method 'onItemsClick'");
    writeOffLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_off_recode_layout, "method 'onItemsClick'");
    writeOffRecodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_information, "method 'onItemsClick'");
    tvMoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any use after unbind fails with a NullPointerException
    // rather than touching a released view.
    target.toolbar = null;
    target.mTvStoreName = null;
    target.mSmartRefreshLayout = null;
    target.mTvNewOrders = null;
    target.mTvWaitShipOrders = null;
    target.mTvWaitSelfUp = null;
    target.mTvTotalMembers = null;
    target.mTvNewMembers = null;
    target.mTvVisitors = null;
    target.mRecyclerView = null;

    // Clearing each listener stops the views from holding the fragment through the captured
    // target.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    todayNewLayoutView.setOnClickListener(null);
    todayNewLayoutView = null;
    todayShippedLayoutView.setOnClickListener(null);
    todayShippedLayoutView = null;
    todaySelfLayoutView.setOnClickListener(null);
    todaySelfLayoutView = null;
    writeOffLayoutView.setOnClickListener(null);
    writeOffLayoutView = null;
    writeOffRecodeLayoutView.setOnClickListener(null);
    writeOffRecodeLayoutView = null;
    tvMoreInformationView.setOnClickListener(null);
    tvMoreInformationView = null;
  }
}
