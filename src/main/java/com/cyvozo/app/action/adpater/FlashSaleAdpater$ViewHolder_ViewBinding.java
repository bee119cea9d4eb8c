/*
 * Binds one flash sale list row by finding seven views and storing them in the holder. Two of the
 * views, the share label and the row's content area, get debounced listeners that both call
 * onItemsClick with the clicked view, and the holder tells them apart by id. unbind must follow
 * the constructor and runs only once: it nulls the target first so a second call throws, then
 * clears the holder's fields and removes both listeners.
 */
package com.cyvozo.app.action.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class FlashSaleAdpater$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleAdpater.ViewHolder target;

  private View view2131297105;

  private View view2131296900;

  @UiThread
  public FlashSaleAdpater$ViewHolder_ViewBinding(final FlashSaleAdpater.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLyFlashSaleBg = Utils.findRequiredViewAsType(source, R.id.ly_flash_sale_bg, "field 'mLyFlashSaleBg'", LinearLayout.class);
    target.mTvFalshSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_falsh_sale_status, "field 'mTvFalshSaleStatus'", TextView.class);
    // The share label is both stored in a field and made clickable, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_flash_sale_share, "field 'mTvFalshSaleShare' and method 'onItemsClick'");
    target.mTvFalshSaleShare = Utils.castView(view, R.id.tv_flash_sale_share, "field 'mTvFalshSaleShare'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so a missing id or a wrong
    // view class fails at bind time with the quoted field name.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.img_flash_sale_picture, "field 'mImage'", ImageView.class);
    target.mTvFlashSaleGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_goods_name, "field 'mTvFlashSaleGoodsName'", TextView.class);
    target.mTvFlashSaleGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_goods_count, "field 'mTvFlashSaleGoodsCount'", TextView.class);
    target.mTvFlashSaleGoodsData = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_goods_data, "field 'mTvFlashSaleGoodsData'", TextView.class);
    // The content area has no holder field, so only this class keeps a reference to it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_centent_click, "method 'onItemsClick'");
    view2131296900 = view;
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
    FlashSaleAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyFlashSaleBg = null;
    target.mTvFalshSaleStatus = null;
    target.mTvFalshSaleShare = null;
    target.mImage = null;
    target.mTvFlashSaleGoodsName = null;
    target.mTvFlashSaleGoodsCount = null;
    target.mTvFlashSaleGoodsData = null;

    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
