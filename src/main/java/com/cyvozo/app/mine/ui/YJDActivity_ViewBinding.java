/*
 * Connects YJDActivity's WebView, toolbar and title text to its fields and sends clicks on the
 * back text to onItemsClick. unbind clears those fields and detaches the listener, and may run
 * only once.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class YJDActivity_ViewBinding implements Unbinder {
  private YJDActivity target;

  /**
   * Kept only so unbind can remove the back text's click listener; the back text has no field on
   * the activity.
   */
  private View view7f09033d;

  /**
   * Uses the decor view as the search root, so the layout must be set before binding.
   */
  public YJDActivity_ViewBinding(YJDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YJDActivity_ViewBinding(final YJDActivity target, View source) {
    this.target = target;

    View view;
    target.mPrivacyContent = Utils.findRequiredViewAsType(source, R.id.privacy_content, "field 'mPrivacyContent'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YJDActivity target = this.target;
    // A repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyContent = null;
    target.toolbar = null;
    target.mTvTitleContent = null;

    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
  }
}
