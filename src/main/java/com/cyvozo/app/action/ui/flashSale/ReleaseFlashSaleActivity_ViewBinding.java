/*
 * Wires ReleaseFlashSaleActivity to its layout: the constructor looks up each required view under
 * source, stores it in the activity's fields, and attaches debounced click listeners that forward
 * to one of three activity handlers, onClickItems, onClicksTime or onCheckeds. Every view that
 * gets a listener is also kept in a private field of this object so that unbind can later detach
 * the listener. unbind clears the activity's view fields and those listeners, and it may run only
 * once per binding because a second call throws.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ReleaseFlashSaleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set in the constructor and set to null by unbind, which uses
   * that null to detect a repeated call.
   */
  private ReleaseFlashSaleActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View mSelectClickView;

  private View mStartTimeView;

  private View mEndTimeView;

  private View mGoodsNameView;

  private View mSpickTimeView;

  private View mSelfMentionView;

  private View mSameCityView;

  private View mExpressView;

  private View mBackView;

  private View mPreviewView;

  /**
   * Binds against the window's decor view, so the lookup covers the activity's whole content; the
   * content must already be set, or the required lookups below throw.
   */
  public ReleaseFlashSaleActivity_ViewBinding(ReleaseFlashSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source: findRequiredView throws if one is missing, naming the
   * field or method from the quoted description, and castView throws if the view has another
   * class.
   */
  public ReleaseFlashSaleActivity_ViewBinding(ReleaseFlashSaleActivity target, View source) {
    this.target = target;

    View view;
    // The select, goods, back and preview views all forward to onClickItems, which receives the
    // clicked view p0 as its only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_select_click, "field 'mTvSelectClick' and method 'onClickItems'");
    target.mTvSelectClick = Utils.castView(view, R.id.tv_select_click, "field 'mTvSelectClick'", TextView.class);
    mSelectClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs; the anonymous
    // listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    // Views that take no clicks are found and cast in one call.
    target.mEdtSpickName = Utils.findRequiredViewAsType(source, R.id.edt_flash_sale_name, "field 'mEdtSpickName'", EditText.class);
    // Start time, end time and the spike time view share onClicksTime and are told apart only by
    // p0.
    view = Utils.findRequiredView(source, R.id.tv_flash_sale_start_time, "field 'mTvSpickStartTime' and method 'onClicksTime'");
    target.mTvSpickStartTime = Utils.castView(view, R.id.tv_flash_sale_start_time, "field 'mTvSpickStartTime'", TextView.class);
    mStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flash_sale_end_time, "field 'mTvEndTime' and method 'onClicksTime'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_flash_sale_end_time, "field 'mTvEndTime'", TextView.class);
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_commodity_click, "field 'mTvGoodsName' and method 'onClickItems'");
    target.mTvGoodsName = Utils.castView(view, R.id.tv_choose_commodity_click, "field 'mTvGoodsName'", TextView.class);
    mGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    target.mEdtSpickPrice = Utils.findRequiredViewAsType(source, R.id.edt_spick_price, "field 'mEdtSpickPrice'", EditText.class);
    target.mEdtBuyNumber = Utils.findRequiredViewAsType(source, R.id.edt_buy_number_spike, "field 'mEdtBuyNumber'", EditText.class);
    // The view under edt_flash_sale_time is cast to TextView and takes clicks through onClicksTime
    // like the other two time views.
    view = Utils.findRequiredView(source, R.id.edt_flash_sale_time, "field 'mTvSpickTime' and method 'onClicksTime'");
    target.mTvSpickTime = Utils.castView(view, R.id.edt_flash_sale_time, "field 'mTvSpickTime'", TextView.class);
    mSpickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    target.mImgSpickPic = Utils.findRequiredViewAsType(source, R.id.img_spike_pic, "field 'mImgSpickPic'", ImageView.class);
    // The three delivery layouts are cast to LinearLayout and all route to onCheckeds; their
    // matching image views bound below get no listener.
    view = Utils.findRequiredView(source, R.id.ly_group_self_mention, "field 'mLyGroupSelfMention' and method 'onCheckeds'");
    target.mLyGroupSelfMention = Utils.castView(view, R.id.ly_group_self_mention, "field 'mLyGroupSelfMention'", LinearLayout.class);
    mSelfMentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_same_city_delivery, "field 'mLyGroupSameCityDelivery' and method 'onCheckeds'");
    target.mLyGroupSameCityDelivery = Utils.castView(view, R.id.ly_group_same_city_delivery, "field 'mLyGroupSameCityDelivery'", LinearLayout.class);
    mSameCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_express_delivery, "field 'mLyGroupExpressDevivery' and method 'onCheckeds'");
    target.mLyGroupExpressDevivery = Utils.castView(view, R.id.ly_group_express_delivery, "field 'mLyGroupExpressDevivery'", LinearLayout.class);
    mExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    target.mImgGropSelfMention = Utils.findRequiredViewAsType(source, R.id.img_group_self_mention, "field 'mImgGropSelfMention'", ImageView.class);
    target.mImgGroupSameCityDelivery = Utils.findRequiredViewAsType(source, R.id.img_group_same_city_delivery, "field 'mImgGroupSameCityDelivery'", ImageView.class);
    target.mImgGroupExpressDelivery = Utils.findRequiredViewAsType(source, R.id.img_group_express_delivery, "field 'mImgGroupExpressDelivery'", ImageView.class);
    // tv_back and btn_preview_flash_sale are bound only for their click handler, so the activity
    // gets no field for them and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickItems'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview_flash_sale, "method 'onClickItems'");
    mPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is checked and used for clearing, while setting this.target to null makes any
    // later unbind throw.
    ReleaseFlashSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so the activity no longer
    // refers to these views.
    target.mTvSelectClick = null;
    target.mEdtSpickName = null;
    target.mTvSpickStartTime = null;
    target.mTvEndTime = null;
    target.mEdtDescription = null;
    target.mTvGoodsName = null;
    target.mEdtSpickPrice = null;
    target.mEdtBuyNumber = null;
    target.mTvSpickTime = null;
    target.mImgSpickPic = null;
    target.mLyGroupSelfMention = null;
    target.mLyGroupSameCityDelivery = null;
    target.mLyGroupExpressDevivery = null;
    target.mImgGropSelfMention = null;
    target.mImgGroupSameCityDelivery = null;
    target.mImgGroupExpressDelivery = null;

    // Removing each listener drops the view's link back to the captured activity; none of these
    // fields is null here because the constructor either filled all ten or threw.
    mSelectClickView.setOnClickListener(null);
    mSelectClickView = null;
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
    mGoodsNameView.setOnClickListener(null);
    mGoodsNameView = null;
    mSpickTimeView.setOnClickListener(null);
    mSpickTimeView = null;
    mSelfMentionView.setOnClickListener(null);
    mSelfMentionView = null;
    mSameCityView.setOnClickListener(null);
    mSameCityView = null;
    mExpressView.setOnClickListener(null);
    mExpressView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPreviewView.setOnClickListener(null);
    mPreviewView = null;
  }
}
