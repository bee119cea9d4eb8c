/*
 * Connects the order list fragment's views to its fields and sends clicks on fourteen of them to
 * the fragment's onItemsClick. The views are found under the root view the caller passes in. They
 * cover a title bar, a spinner, five status tabs (each a label plus a separate indicator view), a
 * row of pitch layouts, a list, and two refresh layouts. The constructor does all the lookups and
 * wires the listeners in one pass. unbind reverses this exactly once: it nulls the fragment's
 * fields and removes each listener it set.
 */
package com.cyvozo.app.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind, and the null check there turns a second
   * unbind into an error.
   */
  private OrderFragment target;

  /**
   * One field per view that has a click listener. unbind uses these fields, not the fragment's
   * fields, to remove each listener. searchview_layout and spinner_layout have no fragment field,
   * so these references are the only way to reach them.
   */
  private View tvBackClickView;

  private View titleRightClickView;

  private View titleRightPicClickView;

  private View pendingClickView;

  private View shippedClickView;

  private View receivedClickView;

  private View finishedClickView;

  private View closedClickView;

  private View pitchCloseClickView;

  private View pitchFinishClickView;

  private View pitchShipClickView;

  private View pitchPendingClickView;

  private View searchViewClickView;

  private View spinnerLayoutClickView;

  /**
   * There is only this two-argument form, so the caller must pass a root that already contains
   * every id below, such as the fragment's inflated layout. The fields are valid only after this
   * returns. A missing id or a view of the wrong type throws IllegalStateException, with the
   * quoted text naming the field. Fields assigned before the failing lookup stay set.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found untyped first. The same instance is
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mBackTV' and method 'onItemsClick'");
    target.mBackTV = Utils.castView(view, R.id.tv_back, "field 'mBackTV'", TextView.class);
    tvBackClickView = view;
    // The anonymous listener captures target, so each clickable view keeps a reference to the
    // fragment until unbind clears its listener. The debouncing base class drops a repeat click
    // that comes too quickly, before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fourteen click targets call the same method with the clicked view, so onItemsClick
        // has to branch on which view was clicked.
        target.onItemsClick(clickedView);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mRv'", RecyclerView.class);
    // Two separate refresh layouts of the same type come from different ids,
    // staff_list_refreshLayout and no_refreshLayout. Swapping these ids would bind each field to
    // the other layout without any error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRightTv' and method 'onItemsClick'");
    target.tvTitleRightTv = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRightTv'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_pic, "field 'mTvTitleRightPic' and method 'onItemsClick'");
    target.mTvTitleRightPic = Utils.castView(view, R.id.tv_title_right_pic, "field 'mTvTitleRightPic'", ImageView.class);
    titleRightPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    // The Spinner is bound as a field only. Clicks are wired on its surrounding spinner_layout
    // further down.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    // From here, each status tab binds a clickable label followed by a plain indicator view. The
    // order is pending, shipped, received, finished, closed.
    view = Utils.findRequiredView(source, R.id.pending_payment, "field 'mPendingTV' and method 'onItemsClick'");
    target.mPendingTV = Utils.castView(view, R.id.pending_payment, "field 'mPendingTV'", TextView.class);
    pendingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    // Looked up with no type, so mPendingView stays a plain View. The same holds for the other
    // four indicator views.
    target.mPendingView = Utils.findRequiredView(source, R.id.pending_view, "field 'mPendingView'");
    view = Utils.findRequiredView(source, R.id.to_be_shipped, "field 'mShippedTV' and method 'onItemsClick'");
    target.mShippedTV = Utils.castView(view, R.id.to_be_shipped, "field 'mShippedTV'", TextView.class);
    shippedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    target.mShippedView = Utils.findRequiredView(source, R.id.shipped_view, "field 'mShippedView'");
    view = Utils.findRequiredView(source, R.id.goods_received, "field 'mReceivedTV' and method 'onItemsClick'");
    target.mReceivedTV = Utils.castView(view, R.id.goods_received, "field 'mReceivedTV'", TextView.class);
    receivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    target.mReceivedView = Utils.findRequiredView(source, R.id.received_view, "field 'mReceivedView'");
    view = Utils.findRequiredView(source, R.id.has_finished, "field 'mFinishedTV' and method 'onItemsClick'");
    target.mFinishedTV = Utils.castView(view, R.id.has_finished, "field 'mFinishedTV'", TextView.class);
    finishedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    target.mFinishedView = Utils.findRequiredView(source, R.id.finished_view, "field 'mFinishedView'");
    view = Utils.findRequiredView(source, R.id.has_closed, "field 'mClosedTV' and method 'onItemsClick'");
    target.mClosedTV = Utils.castView(view, R.id.has_closed, "field 'mClosedTV'", TextView.class);
    closedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    target.mClosedView = Utils.findRequiredView(source, R.id.closed_view, "field 'mClosedView'");
    // mPitchBottomLayout is bound as a field without a listener. The four pitch layouts bound
    // after it are each both a field and a click target.
    target.mPitchBottomLayout = Utils.findRequiredViewAsType(source, R.id.pitch_bottom_layout, "field 'mPitchBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pitch_close_layout, "field 'mPitchCloseLayout' and method 'onItemsClick'");
    target.mPitchCloseLayout = Utils.castView(view, R.id.pitch_close_layout, "field 'mPitchCloseLayout'", LinearLayout.class);
    pitchCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pitch_finish_layout, "field 'mPitchFinishLayout' and method 'onItemsClick'");
    target.mPitchFinishLayout = Utils.castView(view, R.id.pitch_finish_layout, "field 'mPitchFinishLayout'", LinearLayout.class);
    pitchFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pitch_ship_layout, "field 'mPitchShipLayout' and method 'onItemsClick'");
    target.mPitchShipLayout = Utils.castView(view, R.id.pitch_ship_layout, "field 'mPitchShipLayout'", LinearLayout.class);
    pitchShipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pitch_pending_layout, "field 'mPitchPendingLayout' and method 'onItemsClick'");
    target.mPitchPendingLayout = Utils.castView(view, R.id.pitch_pending_layout, "field 'mPitchPendingLayout'", LinearLayout.class);
    pitchPendingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    // Bound for clicks only. No fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.searchview_layout, "method 'onItemsClick'");
    searchViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    // Clicks on the layout around the spinner go to onItemsClick, not to the Spinner itself.
    view = Utils.findRequiredView(source, R.id.spinner_layout, "method 'onItemsClick'");
    spinnerLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field guards against a repeat call: the
    // second unbind throws IllegalStateException.
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, fragment code that runs later and reads these fields gets null. Code such
    // as async callbacks needs a null check here.
    target.mBackTV = null;
    target.mRv = null;
    target.mSmartRefreshLayout = null;
    target.mNoRefreshLayout = null;
    target.toolbar = null;
    target.tvTitleContentTv = null;
    target.tvTitleRightTv = null;
    target.mTvTitleRightPic = null;
    target.mSpinner = null;
    target.mPendingTV = null;
    target.mPendingView = null;
    target.mShippedTV = null;
    target.mShippedView = null;
    target.mReceivedTV = null;
    target.mReceivedView = null;
    target.mFinishedTV = null;
    target.mFinishedView = null;
    target.mClosedTV = null;
    target.mClosedView = null;
    target.mPitchBottomLayout = null;
    target.mPitchCloseLayout = null;
    target.mPitchFinishLayout = null;
    target.mPitchShipLayout = null;
    target.mPitchPendingLayout = null;

    // Setting each listener to null drops the captured fragment reference held by the view. The
    // stored view is then nulled so this object no longer holds it either.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    titleRightPicClickView.setOnClickListener(null);
    titleRightPicClickView = null;
    pendingClickView.setOnClickListener(null);
    pendingClickView = null;
    shippedClickView.setOnClickListener(null);
    shippedClickView = null;
    receivedClickView.setOnClickListener(null);
    receivedClickView = null;
    finishedClickView.setOnClickListener(null);
    finishedClickView = null;
    closedClickView.setOnClickListener(null);
    closedClickView = null;
    pitchCloseClickView.setOnClickListener(null);
    pitchCloseClickView = null;
    pitchFinishClickView.setOnClickListener(null);
    pitchFinishClickView = null;
    pitchShipClickView.setOnClickListener(null);
    pitchShipClickView = null;
    pitchPendingClickView.setOnClickListener(null);
    pitchPendingClickView = null;
    searchViewClickView.setOnClickListener(null);
    searchViewClickView = null;
    spinnerLayoutClickView.setOnClickListener(null);
    spinnerLayoutClickView = null;
  }
}
