/*
 * Connects ShopPromotionActivity's annotated fields and click handler to its layout, and undoes
 * that in unbind. The constructor looks up each view by id in source, failing if one is missing or
 * of the wrong type, stores it in the activity's field, and routes the back, save and share
 * buttons to onItemsClick. unbind clears those fields and detaches the listeners, and may run only
 * once per binding.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ShopPromotionActivity_ViewBinding implements Unbinder {
  private ShopPromotionActivity target;

  /**
   * Button views kept so unbind can remove their listeners.
   */
  private View tvBackView;
  private View savePicView;
  private View sharePicView;

  @UiThread
  public ShopPromotionActivity_ViewBinding(ShopPromotionActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPromotionActivity_ViewBinding(final ShopPromotionActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.tv_title_right_pic, "field 'mRightView'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.haibaoView = Utils.findRequiredViewAsType(source, R.id.haibao, "field 'haibaoView'", ImageView.class);
    target.qrcodeView = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeView'", ImageView.class);
    target.mSaveLayout = Utils.findRequiredViewAsType(source, R.id.save_layout, "field 'mSaveLayout'", LinearLayout.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled;
    // onItemsClick adds its own 1 s guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_pic, "method 'onItemsClick'");
    savePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pic, "method 'onItemsClick'");
    sharePicView = view;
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
    ShopPromotionActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightView = null;
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.haibaoView = null;
    target.qrcodeView = null;
    target.mSaveLayout = null;
    target.mPicLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    savePicView.setOnClickListener(null);
    savePicView = null;
    sharePicView.setOnClickListener(null);
    sharePicView = null;
  }
}
