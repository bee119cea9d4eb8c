/*
 * Connects FeedbackActivity's annotated fields and its click handler to views in the activity
 * layout. The constructor looks up each required view under the source view and assigns it to the
 * activity, then routes clicks on the back and submit views to onItemsClick through debouncing
 * listeners. unbind clears those fields and listeners and may run only once; a second call throws.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewTvBack;

  private View viewSubmitBtn;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is missing or of another type; the quoted string names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mRecyclerViewsOne = Utils.findRequiredViewAsType(source, R.id.feedback_pic_list, "field 'mRecyclerViewsOne'", RecyclerView.class);
    target.mFeedTitleEdit = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'mFeedTitleEdit'", EditText.class);
    target.mFeedContentEdit = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'mFeedContentEdit'", EditText.class);
    // Both click targets share onItemsClick, which dispatches on the view id; the views are kept
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onItemsClick'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemsClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mRecyclerViewsOne = null;
    target.mFeedTitleEdit = null;
    target.mFeedContentEdit = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
