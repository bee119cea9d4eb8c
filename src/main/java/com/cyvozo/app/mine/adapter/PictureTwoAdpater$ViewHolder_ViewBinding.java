/*
 * Binds the picture view and close icon of an image row into PictureTwoAdpater.ViewHolder, and
 * clears both on unbind. ButterKnife.bind in the holder's constructor creates it. A missing id or
 * a wrong view type fails the lookup, with the field name in the message.
 */
package com.cyvozo.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class PictureTwoAdpater$ViewHolder_ViewBinding implements Unbinder {
  private PictureTwoAdpater.ViewHolder target;

  @UiThread
  public PictureTwoAdpater$ViewHolder_ViewBinding(PictureTwoAdpater.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgManufacturer = Utils.findRequiredViewAsType(source, R.id.img_manufacturer, "field 'mImgManufacturer'", ImageView.class);
    target.mImgAddClose = Utils.findRequiredViewAsType(source, R.id.img_add_close, "field 'mImgAddClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureTwoAdpater.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgManufacturer = null;
    target.mImgAddClose = null;
  }
}
