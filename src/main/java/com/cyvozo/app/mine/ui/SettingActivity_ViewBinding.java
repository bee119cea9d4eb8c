/*
 * Connects SettingActivity's layout to its fields and routes taps on four views (about, feedback,
 * back and logout) to onItemsClick. About and feedback are also stored as layout fields, while
 * back and logout only get listeners. unbind detaches all four listeners and clears the fields,
 * and it throws if it is called a second time.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners.
   */
  private View aboutUsView;

  private View feedbackView;

  private View tvBackView;

  private View loginOutView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another type, naming the
    // quoted field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    View view;
    // The view is looked up once, then cast to fill the field, and it also receives a listener.
    view = Utils.findRequiredView(source, R.id.about_us, "field 'mAboutUsLinearLayout' and method 'onItemsClick'");
    target.mAboutUsLinearLayout = Utils.castView(view, R.id.about_us, "field 'mAboutUsLinearLayout'", LinearLayout.class);
    aboutUsView = view;
    // The listener captures target, so the activity stays reachable through the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'mFeedbackLinearLayout' and method 'onItemsClick'");
    target.mFeedbackLinearLayout = Utils.castView(view, R.id.feedback, "field 'mFeedbackLinearLayout'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // Back and logout have no activity field; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onItemsClick'");
    loginOutView = view;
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
    SettingActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the guard.
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mAboutUsLinearLayout = null;
    target.mFeedbackLinearLayout = null;

    // Each listener is removed before its view reference is dropped, which releases the captured
    // activity.
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
