/*
 * Connects ReleaseGroupActivity's fields to the views of its layout and sends their clicks to the
 * activity's handlers. The constructor looks up each id under the source view and assigns it to
 * the target. For each clickable view it keeps the view in a private field and installs a
 * debouncing listener that calls onItemsClick, onClicksTime, onCheckeds or onOpenClsose with the
 * clicked view. unbind reverses this by clearing the target's fields and removing each stored
 * listener, and a second call throws.
 */
package com.cyvozo.app.action.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ReleaseGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as "already unbound".
   */
  private ReleaseGroupActivity target;

  /**
   * Only views that received a click listener are kept here, so that unbind can remove those
   * listeners. Views bound without a listener are not stored.
   */
  private View selectPicView;

  private View groupStartTimeView;

  private View groupEndTimeView;

  private View chooseCommodityView;

  private View groupEffectiveTimeView;

  private View selfMentionView;

  private View sameCityDeliveryView;

  private View expressDeliveryView;

  private View openCloseView;

  private View backView;

  private View previewGroupView;

  public ReleaseGroupActivity_ViewBinding(ReleaseGroupActivity target) {
    // The lookups search the whole window's decor view, so the activity's content must already be
    // set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseGroupActivity_ViewBinding(final ReleaseGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // string is what that error message reports.
    view = Utils.findRequiredView(source, R.id.tv_select_pic, "field 'mTvSelectPic' and method 'onItemsClick'");
    // castView throws if the found view is not a TextView, so a layout change to another widget
    // type fails here at bind time.
    target.mTvSelectPic = Utils.castView(view, R.id.tv_select_pic, "field 'mTvSelectPic'", TextView.class);
    selectPicView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    target.mEdtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_group_name, "field 'mEdtGroupName'", EditText.class);
    // The start, end and effective time views all call onClicksTime. The view passed as p0 is the
    // only thing that tells the handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_group_start_time, "field 'mTvGroupStartTime' and method 'onClicksTime'");
    target.mTvGroupStartTime = Utils.castView(view, R.id.tv_group_start_time, "field 'mTvGroupStartTime'", TextView.class);
    groupStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_end_time, "field 'mTvGroupEndTime' and method 'onClicksTime'");
    target.mTvGroupEndTime = Utils.castView(view, R.id.tv_group_end_time, "field 'mTvGroupEndTime'", TextView.class);
    groupEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    target.mImageGroupBigPic = Utils.findRequiredViewAsType(source, R.id.img_group_big_pic, "field 'mImageGroupBigPic'", ImageView.class);
    target.mEdtGroupDescription = Utils.findRequiredViewAsType(source, R.id.edt_group_description, "field 'mEdtGroupDescription'", EditText.class);
    // The commodity name field is bound to the tv_choose_commodity_click id and also forwards its
    // clicks to onItemsClick.
    view = Utils.findRequiredView(source, R.id.tv_choose_commodity_click, "field 'mTvGroupGoodsName' and method 'onItemsClick'");
    target.mTvGroupGoodsName = Utils.castView(view, R.id.tv_choose_commodity_click, "field 'mTvGroupGoodsName'", TextView.class);
    chooseCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_effective_time, "field 'mTvGroupEdffectiveTime' and method 'onClicksTime'");
    target.mTvGroupEdffectiveTime = Utils.castView(view, R.id.tv_group_effective_time, "field 'mTvGroupEdffectiveTime'", TextView.class);
    groupEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTime(p0);
      }
    });
    target.mEdtGroupBuyPrice = Utils.findRequiredViewAsType(source, R.id.edt_group_buy_price, "field 'mEdtGroupBuyPrice'", EditText.class);
    target.mEdtGroupBuyNumber = Utils.findRequiredViewAsType(source, R.id.edt_group_buy_Number, "field 'mEdtGroupBuyNumber'", EditText.class);
    target.mEdtGroupOpenGroupNumber = Utils.findRequiredViewAsType(source, R.id.edt_group_open_group_number, "field 'mEdtGroupOpenGroupNumber'", EditText.class);
    target.mEdtGroupEvenPersonMaxinumnNumber = Utils.findRequiredViewAsType(source, R.id.edt_group_even_person_maxinumn_number, "field 'mEdtGroupEvenPersonMaxinumnNumber'", EditText.class);
    target.mEdtGroupVirtualNumber = Utils.findRequiredViewAsType(source, R.id.edt_group_virtual_number, "field 'mEdtGroupVirtualNumber'", EditText.class);
    // The three delivery layouts share onCheckeds. Their matching icons are bound further down
    // without listeners, so only taps on the layouts reach the handler.
    view = Utils.findRequiredView(source, R.id.ly_group_self_mention, "field 'mLyGroupSelefMention' and method 'onCheckeds'");
    target.mLyGroupSelefMention = Utils.castView(view, R.id.ly_group_self_mention, "field 'mLyGroupSelefMention'", LinearLayout.class);
    selfMentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_same_city_delivery, "field 'mLyGroupSameCityDelivery' and method 'onCheckeds'");
    target.mLyGroupSameCityDelivery = Utils.castView(view, R.id.ly_group_same_city_delivery, "field 'mLyGroupSameCityDelivery'", LinearLayout.class);
    sameCityDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_express_delivery, "field 'mLyGroupExpressDelivery' and method 'onCheckeds'");
    target.mLyGroupExpressDelivery = Utils.castView(view, R.id.ly_group_express_delivery, "field 'mLyGroupExpressDelivery'", LinearLayout.class);
    expressDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckeds(p0);
      }
    });
    target.mImgGropSelfMention = Utils.findRequiredViewAsType(source, R.id.img_group_self_mention, "field 'mImgGropSelfMention'", ImageView.class);
    target.mImgGroupSameCityDelivery = Utils.findRequiredViewAsType(source, R.id.img_group_same_city_delivery, "field 'mImgGroupSameCityDelivery'", ImageView.class);
    target.mImgGroupExpressDelivery = Utils.findRequiredViewAsType(source, R.id.img_group_express_delivery, "field 'mImgGroupExpressDelivery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_open_close, "field 'mImgOpenClose' and method 'onOpenClsose'");
    target.mImgOpenClose = Utils.castView(view, R.id.img_open_close, "field 'mImgOpenClose'", ImageView.class);
    openCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClsose(p0);
      }
    });
    // The back and preview views have no field on the activity. They are looked up only to attach
    // onItemsClick and are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview_group, "method 'onItemsClick'");
    previewGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseGroupActivity target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectPic = null;
    target.mEdtGroupName = null;
    target.mTvGroupStartTime = null;
    target.mTvGroupEndTime = null;
    target.mImageGroupBigPic = null;
    target.mEdtGroupDescription = null;
    target.mTvGroupGoodsName = null;
    target.mTvGroupEdffectiveTime = null;
    target.mEdtGroupBuyPrice = null;
    target.mEdtGroupBuyNumber = null;
    target.mEdtGroupOpenGroupNumber = null;
    target.mEdtGroupEvenPersonMaxinumnNumber = null;
    target.mEdtGroupVirtualNumber = null;
    target.mLyGroupSelefMention = null;
    target.mLyGroupSameCityDelivery = null;
    target.mLyGroupExpressDelivery = null;
    target.mImgGropSelfMention = null;
    target.mImgGroupSameCityDelivery = null;
    target.mImgGroupExpressDelivery = null;
    target.mImgOpenClose = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, from a view that may outlive it.
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    groupStartTimeView.setOnClickListener(null);
    groupStartTimeView = null;
    groupEndTimeView.setOnClickListener(null);
    groupEndTimeView = null;
    chooseCommodityView.setOnClickListener(null);
    chooseCommodityView = null;
    groupEffectiveTimeView.setOnClickListener(null);
    groupEffectiveTimeView = null;
    selfMentionView.setOnClickListener(null);
    selfMentionView = null;
    sameCityDeliveryView.setOnClickListener(null);
    sameCityDeliveryView = null;
    expressDeliveryView.setOnClickListener(null);
    expressDeliveryView = null;
    openCloseView.setOnClickListener(null);
    openCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
    previewGroupView.setOnClickListener(null);
    previewGroupView = null;
  }
}
