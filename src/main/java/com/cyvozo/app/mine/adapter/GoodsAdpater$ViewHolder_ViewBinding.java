/*
 * Wires the five views of a goods row into GoodsAdpater.ViewHolder and clears them again.
 * ButterKnife.bind in the holder's constructor creates this binder. The binder looks up each id
 * under source and assigns the view to the matching field. If an id is missing or the view has
 * another type, the lookup fails and the message names the field. unbind may run only once, after
 * construction.
 */
package com.cyvozo.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class GoodsAdpater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder filled. unbind sets it to null, which lets a second call be
   * detected.
   */
  private GoodsAdpater.ViewHolder target;

  @UiThread
  public GoodsAdpater$ViewHolder_ViewBinding(GoodsAdpater.ViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'relativeLayout'", RelativeLayout.class);
    target.mImgManufacturer = Utils.findRequiredViewAsType(source, R.id.img_manufacturer, "field 'mImgManufacturer'", ImageView.class);
    target.mTvGenericName = Utils.findRequiredViewAsType(source, R.id.tv_generic_name, "field 'mTvGenericName'", TextView.class);
    target.mTvGSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvGSpecification'", TextView.class);
    target.mTvManufacturerName = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_name, "field 'mTvManufacturerName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdpater.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mImgManufacturer = null;
    target.mTvGenericName = null;
    target.mTvGSpecification = null;
    target.mTvManufacturerName = null;
  }
}
