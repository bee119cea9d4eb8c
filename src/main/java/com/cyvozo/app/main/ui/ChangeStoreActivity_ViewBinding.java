/*
 * Binds the activity's views by id from a source view and routes clicks on the title-right button,
 * the back button and the first-create layout to onItemsClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the target
 * fields and listeners a single time; a second call throws IllegalStateException.
 */
package com.cyvozo.app.main.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ChangeStoreActivity_ViewBinding implements Unbinder {
  private ChangeStoreActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target fields
   * are nulled.
   */
  private View viewTitleRight;

  private View viewBack;

  private View viewFirstCreateLayout;

  public ChangeStoreActivity_ViewBinding(ChangeStoreActivity target) {
    // Uses the decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStoreActivity_ViewBinding(final ChangeStoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    View view;
    // A required lookup throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    viewTitleRight = view;
    // This debouncing comes on top of onItemsClick's own one-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onItemsClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_create_layout, "field 'mFirstCreateLayout' and method 'onItemsClick'");
    target.mFirstCreateLayout = Utils.castView(view, R.id.first_create_layout, "field 'mFirstCreateLayout'", LinearLayout.class);
    viewFirstCreateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // The grid is looked up only by type; it has no click listener and no held view to clear.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.change_store_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }


  @Override
  public void unbind() {
    ChangeStoreActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;
    target.mTvBack = null;
    target.mFirstCreateLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed from the held views so they no longer reach the released activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFirstCreateLayout.setOnClickListener(null);
    viewFirstCreateLayout = null;


  }
}
