/*
 * Binds the city screen's toolbar and title fields and routes clicks on its back view to
 * onItemClick, then reverses both in unbind. The back view is held in a field only so unbind can
 * detach its click listener. unbind nulls the target first, so a second call throws.
 */
package com.cyvozo.app.mine.ui.examine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View view7f09033d;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitle'", TextView.class);
    // Fails with the quoted description in its error if no view with this id exists under the
    // source.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A null target means unbind already ran; the stored view reference is gone by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;

    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
  }
}
