/*
 * Butter Knife binding that fills GroupDetailActivity's view fields and sends both the back and
 * submit clicks to onItemsClick. The constructor finds each required view by id and stores it on
 * the activity. unbind clears every field and both listeners, and it fails if called a second
 * time.
 */
package com.cyvozo.app.action.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cyvozo.app.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View backView;

  private View nowSubmitView;

  /**
   * Binds against the activity window's decor view, so any view in the content layout can be
   * found.
   */
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mTvToolDetail = Utils.findRequiredViewAsType(source, R.id.tv_tool_detail, "field 'mTvToolDetail'", TextView.class);
    target.mTvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'mTvToolName'", TextView.class);
    target.mTvToolDesc = Utils.findRequiredViewAsType(source, R.id.tv_tool_desc, "field 'mTvToolDesc'", TextView.class);
    target.mTvToolPric = Utils.findRequiredViewAsType(source, R.id.tv_tool_pric, "field 'mTvToolPric'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'mBanner'", XBanner.class);
    target.mImgDefaultGroup = Utils.findRequiredViewAsType(source, R.id.img_default_group, "field 'mImgDefaultGroup'", ImageView.class);
    target.mImgDefaultFlashSale = Utils.findRequiredViewAsType(source, R.id.img_default_flash_sale, "field 'mImgDefaultFlashSale'", ImageView.class);
    // Back and submit share one handler, and onItemsClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_submit, "method 'onItemsClick'");
    nowSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvToolDetail = null;
    target.mTvToolName = null;
    target.mTvToolDesc = null;
    target.mTvToolPric = null;
    target.mBanner = null;
    target.mImgDefaultGroup = null;
    target.mImgDefaultFlashSale = null;

    // Both listeners are removed because they hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    nowSubmitView.setOnClickListener(null);
    nowSubmitView = null;
  }
}
