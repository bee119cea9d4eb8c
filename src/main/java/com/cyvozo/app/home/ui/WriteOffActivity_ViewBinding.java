/*
 * Connects WriteOffActivity's ten view fields to views found by id under a source view: the
 * scanner, two result panels and seven text views. It also makes a toolbar tap call onItemsClick.
 * The toolbar is not stored on the activity; only this binder keeps it, so that unbind can remove
 * its listener. unbind nulls all ten fields, detaches that listener and may run only once.
 */
package com.cyvozo.app.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.flowlayout.BGAFlowLayout;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyvozo.app.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the repeat-call check detects a second call.
   */
  private WriteOffActivity target;

  /**
   * The only reference to the toolbar, kept so unbind can detach the listener set on it.
   */
  private View toolbarView;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // Searches from the window's decor view, so each id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(final WriteOffActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view is of
    // another type, so a layout mismatch fails at bind time.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.mScanResultSuccessLayout = Utils.findRequiredViewAsType(source, R.id.scan_result_success, "field 'mScanResultSuccessLayout'", BGAFlowLayout.class);
    target.mScanResultErrorLayout = Utils.findRequiredViewAsType(source, R.id.scan_result_error, "field 'mScanResultErrorLayout'", BGAFlowLayout.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.write_off_order_status, "field 'mOrderStatus'", TextView.class);
    target.mOrderName = Utils.findRequiredViewAsType(source, R.id.write_off_order_name, "field 'mOrderName'", TextView.class);
    target.mOrderQuality = Utils.findRequiredViewAsType(source, R.id.write_off_order_quality, "field 'mOrderQuality'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.write_off_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderTell = Utils.findRequiredViewAsType(source, R.id.write_off_order_tell, "field 'mOrderTell'", TextView.class);
    target.mOrderFailMessage = Utils.findRequiredViewAsType(source, R.id.write_off_fail_message, "field 'mOrderFailMessage'", TextView.class);
    target.mOrderFailTell = Utils.findRequiredViewAsType(source, R.id.write_off_fail_tell, "field 'mOrderFailTell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onItemsClick'");
    toolbarView = view;
    // The debouncing listener drops rapid repeat taps before they reach onItemsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.mZXingView = null;
    target.mScanResultSuccessLayout = null;
    target.mScanResultErrorLayout = null;
    target.mOrderStatus = null;
    target.mOrderName = null;
    target.mOrderQuality = null;
    target.mOrderTime = null;
    target.mOrderTell = null;
    target.mOrderFailMessage = null;
    target.mOrderFailTell = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
