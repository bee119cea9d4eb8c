/*
 * Connects StaffDetailActivity's annotated fields and click handler to its layout, and undoes that
 * in unbind. The title-right view is both a field and a click target, so it is looked up once,
 * cast for the field and given the listener. unbind clears the fields, detaches both listeners and
 * throws if called a second time.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View tvTitleRightView;
  private View tvBackView;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    View view;
    // One lookup serves both the mTvTitleRight field and the click listener; castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    target.mStaffName = Utils.findRequiredViewAsType(source, R.id.staff_detail_name, "field 'mStaffName'", TextView.class);
    target.mStaffTell = Utils.findRequiredViewAsType(source, R.id.staff_detail_tell, "field 'mStaffTell'", TextView.class);
    target.mStaffRole = Utils.findRequiredViewAsType(source, R.id.staff_detail_role, "field 'mStaffRole'", TextView.class);
    target.mStaffLocation = Utils.findRequiredViewAsType(source, R.id.staff_detail_location, "field 'mStaffLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
    // Routes the back button to the same onItemsClick, which tells the two apart by view id.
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
    StaffDetailActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;
    target.mStaffName = null;
    target.mStaffTell = null;
    target.mStaffRole = null;
    target.mStaffLocation = null;

    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
