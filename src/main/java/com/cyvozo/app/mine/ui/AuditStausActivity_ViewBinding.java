/*
 * Binds AuditStausActivity's title, status text, image, reapply link and toolbar from the given
 * root, and sends clicks on the reapply link and the back view to onItemsClick. The views that
 * carry listeners are kept so that unbind can detach them. unbind also nulls the activity's fields
 * and throws if it is called a second time.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class AuditStausActivity_ViewBinding implements Unbinder {
  private AuditStausActivity target;

  private View tvReapplyView;

  private View tvBackView;

  @UiThread
  public AuditStausActivity_ViewBinding(AuditStausActivity target) {
    // The decor view is the lookup root, so the layout must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditStausActivity_ViewBinding(final AuditStausActivity target, View source) {
    this.target = target;

    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mTvAuditSatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditSatus'", TextView.class);
    target.mImagePicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImagePicture'", ImageView.class);
    // Looked up once as a View for the listener and then cast to TextView for the field.
    View view = Utils.findRequiredView(source, R.id.tv_reapply, "field 'mTvReapply' and method 'onItemsClick'");
    target.mTvReapply = Utils.castView(view, R.id.tv_reapply, "field 'mTvReapply'", TextView.class);
    tvReapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_back has no field on the activity and is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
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
    AuditStausActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so that a repeated unbind fails fast.
    this.target = null;

    target.mTvTitleContent = null;
    target.mTvAuditSatus = null;
    target.mImagePicture = null;
    target.mTvReapply = null;
    target.toolbar = null;

    tvReapplyView.setOnClickListener(null);
    tvReapplyView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
