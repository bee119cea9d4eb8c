/*
 * Finds the order detail screen's views by resource id, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's onItemsClick. The constructor does all the
 * lookups and wires the listeners at once. unbind undoes that work: it clears every field it set
 * and removes each listener. The activity and the four clickable views are kept in this object's
 * own fields between the two calls. unbind may run only once per binding.
 */
package com.cyvozo.app.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a null value here means the binding is
   * already cleared.
   */
  private OrderDetailActivity target;

  /**
   * The same view is also stored in target.mStatusTextTV. It is kept here as well so that unbind
   * can still remove its listener after the activity's fields are set to null.
   */
  private View statusTextClickView;

  /**
   * The tv_back, copy_id and express_number_copy views have no field on the activity, so these
   * references are the only way unbind can reach them.
   */
  private View tvBackClickView;

  private View copyIdClickView;

  private View expressNumberCopyClickView;

  /**
   * Searches from the window's decor view, so any id inside the activity's window can be found.
   * This must run after the content view is set, or the required lookups will throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing under source or the
   * view has the wrong type. The quoted text names the field or method for that message. If a
   * lookup fails partway, the fields assigned before it keep their values.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusTV = Utils.findRequiredViewAsType(source, R.id.order_detail_status, "field 'mStatusTV'", TextView.class);
    // The view is found untyped and then cast because it is needed twice: once as the
    // mStatusTextTV field and once as a click target.
    view = Utils.findRequiredView(source, R.id.order_detail_status_text, "field 'mStatusTextTV' and method 'onItemsClick'");
    target.mStatusTextTV = Utils.castView(view, R.id.order_detail_status_text, "field 'mStatusTextTV'", TextView.class);
    statusTextClickView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind replaces the listener with null. The debouncing base class drops a rapid repeat click
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four click targets call this same method with the clicked view, so onItemsClick must
        // tell them apart, for example by the view's id.
        target.onItemsClick(clickedView);
      }
    });
    target.mStatusTextLayout = Utils.findRequiredViewAsType(source, R.id.status_text_layout, "field 'mStatusTextLayout'", LinearLayout.class);
    target.mBuyerNameTV = Utils.findRequiredViewAsType(source, R.id.order_detail_buyer_name, "field 'mBuyerNameTV'", TextView.class);
    target.mBuyerTellTv = Utils.findRequiredViewAsType(source, R.id.order_detail_buyer_tell, "field 'mBuyerTellTv'", TextView.class);
    target.mBuyerAddressTV = Utils.findRequiredViewAsType(source, R.id.order_detail_buyer_address, "field 'mBuyerAddressTV'", TextView.class);
    target.mBuyerCardTV = Utils.findRequiredViewAsType(source, R.id.order_detail_buyer_card, "field 'mBuyerCardTV'", TextView.class);
    target.mStoreNameTV = Utils.findRequiredViewAsType(source, R.id.order_detail_store_name, "field 'mStoreNameTV'", TextView.class);
    target.mPicImage = Utils.findRequiredViewAsType(source, R.id.order_detail_pic, "field 'mPicImage'", ImageView.class);
    target.mOrderNameTV = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'mOrderNameTV'", TextView.class);
    target.mSpecialTV = Utils.findRequiredViewAsType(source, R.id.order_detail_special, "field 'mSpecialTV'", TextView.class);
    target.mQuantityTV = Utils.findRequiredViewAsType(source, R.id.order_detail_quantity, "field 'mQuantityTV'", TextView.class);
    target.mPriceTV = Utils.findRequiredViewAsType(source, R.id.order_detail_price, "field 'mPriceTV'", TextView.class);
    target.mManufactorTV = Utils.findRequiredViewAsType(source, R.id.order_detail_manufactor, "field 'mManufactorTV'", TextView.class);
    target.mAmountTV = Utils.findRequiredViewAsType(source, R.id.order_detail_amount, "field 'mAmountTV'", TextView.class);
    target.mIdTV = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'mIdTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'mTimeTV'", TextView.class);
    target.mPaymentTimeTV = Utils.findRequiredViewAsType(source, R.id.order_payment_time, "field 'mPaymentTimeTV'", TextView.class);
    target.mShipTimeTV = Utils.findRequiredViewAsType(source, R.id.order_ship_time, "field 'mShipTimeTV'", TextView.class);
    target.mCompanyTV = Utils.findRequiredViewAsType(source, R.id.order_detail_express_company, "field 'mCompanyTV'", TextView.class);
    target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.order_detail_express_number, "field 'mNumberTV'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTextView'", TextView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTextView'", TextView.class);
    target.mPaymentLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_payment_layout, "field 'mPaymentLayout'", LinearLayout.class);
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_express_layout, "field 'mExpressLayout'", LinearLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    // Bound for clicks only, and assigned to no activity field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_id, "method 'onItemsClick'");
    copyIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_number_copy, "method 'onItemsClick'");
    expressNumberCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then setting the field to null means a second unbind call
    // throws instead of clearing the fields again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields gets null, so view access after
    // unbind must be guarded.
    target.mStatusTV = null;
    target.mStatusTextTV = null;
    target.mStatusTextLayout = null;
    target.mBuyerNameTV = null;
    target.mBuyerTellTv = null;
    target.mBuyerAddressTV = null;
    target.mBuyerCardTV = null;
    target.mStoreNameTV = null;
    target.mPicImage = null;
    target.mOrderNameTV = null;
    target.mSpecialTV = null;
    target.mQuantityTV = null;
    target.mPriceTV = null;
    target.mManufactorTV = null;
    target.mAmountTV = null;
    target.mIdTV = null;
    target.mTimeTV = null;
    target.mPaymentTimeTV = null;
    target.mShipTimeTV = null;
    target.mCompanyTV = null;
    target.mNumberTV = null;
    target.mNameTextView = null;
    target.mNumberTextView = null;
    target.mPaymentLayout = null;
    target.mExpressLayout = null;
    target.mCardLayout = null;

    // Removing each listener drops the reference that the listener holds on the activity. Each
    // stored view is then released as well.
    statusTextClickView.setOnClickListener(null);
    statusTextClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    copyIdClickView.setOnClickListener(null);
    copyIdClickView = null;
    expressNumberCopyClickView.setOnClickListener(null);
    expressNumberCopyClickView = null;
  }
}
