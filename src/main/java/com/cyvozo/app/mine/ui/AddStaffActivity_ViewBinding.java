/*
 * Wires AddStaffActivity's views to its fields and sends clicks from four views to its
 * onItemsClick handler, using ButterKnife. The two-argument constructor looks up every view in the
 * given root and stores it in the activity. It also keeps the clickable views in its own fields so
 * that unbind can later detach their listeners. unbind clears both the activity's fields and those
 * listeners, and it can run only once per binding, because a second call throws.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AddStaffActivity target;

  private View tvTitleRightView;

  private View addStaffRoleLayoutView;

  private View addStaffLocationLayoutView;

  private View tvBackView;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    // The title-right view is both a bound field and a click source, so it is looked up once as a
    // plain View and then cast. A missing id throws rather than leaving the field null.
    View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one is
    // dispatched, so a quick double tap calls onItemsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    target.mAddStaffName = Utils.findRequiredViewAsType(source, R.id.add_staff_name, "field 'mAddStaffName'", EditText.class);
    target.mAddStaffTell = Utils.findRequiredViewAsType(source, R.id.add_staff_tell, "field 'mAddStaffTell'", EditText.class);
    target.mAddStaffRole = Utils.findRequiredViewAsType(source, R.id.add_staff_role, "field 'mAddStaffRole'", TextView.class);
    target.mAddStaffLocation = Utils.findRequiredViewAsType(source, R.id.add_staff_location, "field 'mAddStaffLocation'", TextView.class);
    // The role row, the location row and the back view have no field in the activity; they are
    // kept here only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.add_staff_role_layout, "method 'onItemsClick'");
    addStaffRoleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_staff_location_layout, "method 'onItemsClick'");
    addStaffLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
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
    AddStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvTitleRight = null;
    target.mAddStaffName = null;
    target.mAddStaffTell = null;
    target.mAddStaffRole = null;
    target.mAddStaffLocation = null;

    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    addStaffRoleLayoutView.setOnClickListener(null);
    addStaffRoleLayoutView = null;
    addStaffLocationLayoutView.setOnClickListener(null);
    addStaffLocationLayoutView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
