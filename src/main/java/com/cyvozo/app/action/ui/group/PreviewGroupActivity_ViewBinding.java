/*
 * Wires PreviewGroupActivity's view fields and click handlers from a view hierarchy, and undoes
 * that wiring. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the activity. For five clickable views it attaches a DebouncingOnClickListener that
 * forwards to onClickSubmit or onGoBack, and keeps the view so unbind can detach the listener
 * later. tv_title_right and spinner_layout both fill a field and get a click handler. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.cyvozo.app.action.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;
import com.cyvozo.common.widget.SpinnerView;

public class PreviewGroupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private PreviewGroupActivity target;

  /**
   * Clickable views kept only so that unbind can remove the listeners attached in the constructor.
   */
  private View tvTitleRightView;

  private View spinnerLayoutView;

  private View tvBackView;

  private View btnReleaseGroupSubmitView;

  private View btnBackModifyGroupView;

  /**
   * Binds against the activity window's decor view, so every id is searched for in the whole
   * window.
   */
  public PreviewGroupActivity_ViewBinding(PreviewGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewGroupActivity_ViewBinding(final PreviewGroupActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception carrying the quoted description if the id is missing
    // or the view has another type, instead of leaving a field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    View view;
    // The view is found once, then cast for the mTvEdt field and reused as the click source for
    // onClickSubmit.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvEdt' and method 'onClickSubmit'");
    target.mTvEdt = Utils.castView(view, R.id.tv_title_right, "field 'mTvEdt'", TextView.class);
    tvTitleRightView = view;
    // Each anonymous DebouncingOnClickListener captures target. It filters rapid repeat clicks
    // before doClick forwards the view to onClickSubmit, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_layout, "field 'mSpinnerLayout' and method 'onClickSubmit'");
    target.mSpinnerLayout = Utils.castView(view, R.id.spinner_layout, "field 'mSpinnerLayout'", LinearLayout.class);
    spinnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'mSpinner'", SpinnerView.class);
    target.mLyGroupRelease = Utils.findRequiredViewAsType(source, R.id.ly_group_release, "field 'mLyGroupRelease'", LinearLayout.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name_preview_group, "field 'mTvGroupName'", TextView.class);
    target.mTvGroupStartTime = Utils.findRequiredViewAsType(source, R.id.tv_group_start_time_preview_group, "field 'mTvGroupStartTime'", TextView.class);
    target.mTvGroupEndTime = Utils.findRequiredViewAsType(source, R.id.tv_group_end_time_preview_group, "field 'mTvGroupEndTime'", TextView.class);
    target.mTmgGroupPic = Utils.findRequiredViewAsType(source, R.id.img_group_pic_preview_group, "field 'mTmgGroupPic'", ImageView.class);
    target.mTvGroupDescription = Utils.findRequiredViewAsType(source, R.id.tv_group_description_preview_group, "field 'mTvGroupDescription'", TextView.class);
    target.mTvGoodsNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_number_preview_group, "field 'mTvGoodsNameNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_preview_group, "field 'mTvPrice'", TextView.class);
    target.mTvEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_preview_group, "field 'mTvEffectiveTime'", TextView.class);
    target.mTvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number_preview_group, "field 'mTvBuyNumber'", TextView.class);
    target.mTvOpenGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_open_group_number_preview_group, "field 'mTvOpenGroupNumber'", TextView.class);
    target.mTvMaximumNumber = Utils.findRequiredViewAsType(source, R.id.tv_maximum_number_preview_group, "field 'mTvMaximumNumber'", TextView.class);
    target.mTvVirtualNumber = Utils.findRequiredViewAsType(source, R.id.tv_virtual_number_preview_group, "field 'mTvVirtualNumber'", TextView.class);
    target.mTvOpenOrClose = Utils.findRequiredViewAsType(source, R.id.tv_open_or_close_preview_group, "field 'mTvOpenOrClose'", TextView.class);
    target.mTvSelefMention = Utils.findRequiredViewAsType(source, R.id.tv_selef_mention_preview_group, "field 'mTvSelefMention'", TextView.class);
    target.mTvSameCityDelivery = Utils.findRequiredViewAsType(source, R.id.tv_same_city_delivery_preview_group, "field 'mTvSameCityDelivery'", TextView.class);
    target.mTvExopressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery_preview_group, "field 'mTvExopressDelivery'", TextView.class);
    // These three views have no field; they are looked up only to receive click handlers.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onGoBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_group_submit, "method 'onClickSubmit'");
    btnReleaseGroupSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_modify_group, "method 'onClickSubmit'");
    btnBackModifyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up.
   */
  @Override
  public void unbind() {
    PreviewGroupActivity target = this.target;
    // A second call finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvEdt = null;
    target.mSpinnerLayout = null;
    target.mSpinner = null;
    target.mLyGroupRelease = null;
    target.mTvGroupName = null;
    target.mTvGroupStartTime = null;
    target.mTvGroupEndTime = null;
    target.mTmgGroupPic = null;
    target.mTvGroupDescription = null;
    target.mTvGoodsNameNumber = null;
    target.mTvPrice = null;
    target.mTvEffectiveTime = null;
    target.mTvBuyNumber = null;
    target.mTvOpenGroupNumber = null;
    target.mTvMaximumNumber = null;
    target.mTvVirtualNumber = null;
    target.mTvOpenOrClose = null;
    target.mTvSelefMention = null;
    target.mTvSameCityDelivery = null;
    target.mTvExopressDelivery = null;

    // Removing the listeners cuts the link from each view back to target through the captured
    // anonymous listener.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    spinnerLayoutView.setOnClickListener(null);
    spinnerLayoutView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnReleaseGroupSubmitView.setOnClickListener(null);
    btnReleaseGroupSubmitView = null;
    btnBackModifyGroupView.setOnClickListener(null);
    btnBackModifyGroupView = null;
  }
}
