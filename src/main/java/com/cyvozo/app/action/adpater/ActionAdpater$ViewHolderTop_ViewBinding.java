/*
 * Binds the top row holder of the action list by looking up four views for two tools' icons and
 * names and storing them in the holder. The two tool containers get debounced click listeners that
 * pass the clicked view to the holder's onClickItems, which tells them apart by id. unbind
 * reverses this once, and it nulls the target first so a repeat call throws instead of clearing
 * twice.
 */
package com.cyvozo.app.action.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ActionAdpater$ViewHolderTop_ViewBinding implements Unbinder {
  private ActionAdpater.ViewHolderTop target;

  private View view2131296700;

  private View view2131296699;

  @UiThread
  public ActionAdpater$ViewHolderTop_ViewBinding(final ActionAdpater.ViewHolderTop target,
      View source) {
    this.target = target;

    View view;
    target.mImageFalshSaleToolIcon = Utils.findRequiredViewAsType(source, R.id.img_flash_sale_tool_icon, "field 'mImageFalshSaleToolIcon'", ImageView.class);
    target.mTvFlashSaleToolName = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tool_name, "field 'mTvFlashSaleToolName'", TextView.class);
    target.mIamgeGroupToolIcon = Utils.findRequiredViewAsType(source, R.id.img_group_tool_icon, "field 'mIamgeGroupToolIcon'", ImageView.class);
    target.mTvGroupToolName = Utils.findRequiredViewAsType(source, R.id.tv_group_tool_name, "field 'mTvGroupToolName'", TextView.class);
    // The containers are wired only for clicks and are not stored in holder fields, so this class
    // keeps its own references for unbind.
    view = Utils.findRequiredView(source, R.id.ly_action_flash_sale, "method 'onClickItems'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_action_assemble, "method 'onClickItems'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdpater.ViewHolderTop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageFalshSaleToolIcon = null;
    target.mTvFlashSaleToolName = null;
    target.mIamgeGroupToolIcon = null;
    target.mTvGroupToolName = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the holder.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
