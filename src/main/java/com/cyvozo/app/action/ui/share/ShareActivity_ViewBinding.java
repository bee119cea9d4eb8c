/*
 * Connects ShareActivity's view fields and click handler to the inflated layout, and undoes that
 * in unbind. The constructor looks up each required view by id and assigns it to the matching
 * field. It then gives the back, share and save views debouncing listeners that forward to
 * onItemClick. unbind clears the fields and listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package com.cyvozo.app.action.ui.share;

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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Click sources are kept so unbind can detach their listeners.
   */
  private View tvBackView;

  private View tvShareView;

  private View tvShareSaveView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mImgShareBig = Utils.findRequiredViewAsType(source, R.id.img_share_big, "field 'mImgShareBig'", ImageView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_share_mini_qr_code, "field 'mImgQrCode'", ImageView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_share_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_share_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_share_activity_price, "field 'mTvActivityPrice'", TextView.class);
    target.mLayShareRoot = Utils.findRequiredViewAsType(source, R.id.lay_share_root, "field 'mLayShareRoot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
    tvBackView = view;
    // The debouncing listener drops rapid repeated clicks, so one burst of taps cannot start two
    // shares or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onItemClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onItemClick'");
    tvShareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mImgShareBig = null;
    target.mImgQrCode = null;
    target.mTvActivityName = null;
    target.mTvActivityTime = null;
    target.mTvActivityPrice = null;
    target.mLayShareRoot = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvShareSaveView.setOnClickListener(null);
    tvShareSaveView = null;
  }
}
