/*
 * Binds InformationDetailActivity's nine view fields to views found by id under a source view.
 * Taps on four views, namely the like layout, both like icons and the back button, are routed to
 * its onItemsClick. Each clickable view is also kept in a private field, so unbind can detach
 * exactly those four listeners. unbind nulls the activity's fields, removes the listeners and may
 * run only once; a second call throws.
 */
package com.cyvozo.app.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeat-call check tests.
   */
  private InformationDetailActivity target;

  /**
   * Shares its name with the activity's field but is a separate reference, kept only for
   * unbinding.
   */
  private View uplayout;

  private View upDoneView;

  private View toUpView;

  private View tvBackView;

  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // The window's decor view is the search root, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type, so a layout mismatch fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mInforPic = Utils.findRequiredViewAsType(source, R.id.infor_detail_pic, "field 'mInforPic'", ImageView.class);
    target.mDetailTextView = Utils.findRequiredViewAsType(source, R.id.infor_detail_content, "field 'mDetailTextView'", TextView.class);
    target.mInforTitle = Utils.findRequiredViewAsType(source, R.id.infor_detail_title, "field 'mInforTitle'", TextView.class);
    // A view that is both a field and a click target is found once and then cast. The stored field
    // and the listener therefore share one View object, and the cast throws with the description
    // if the layout's view type differs.
    view = Utils.findRequiredView(source, R.id.go_up_layout, "field 'uplayout' and method 'onItemsClick'");
    target.uplayout = Utils.castView(view, R.id.go_up_layout, "field 'uplayout'", LinearLayout.class);
    uplayout = view;
    // The debouncing listener drops rapid repeat taps and hands the tapped view to onItemsClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // up_done and to_up also forward to onItemsClick.
    view = Utils.findRequiredView(source, R.id.up_done, "field 'mUpDoneImage' and method 'onItemsClick'");
    target.mUpDoneImage = Utils.castView(view, R.id.up_done, "field 'mUpDoneImage'", ImageView.class);
    upDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_up, "field 'mToUpImage' and method 'onItemsClick'");
    target.mToUpImage = Utils.castView(view, R.id.to_up, "field 'mToUpImage'", ImageView.class);
    toUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    target.mUpText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'mUpText'", TextView.class);
    // The back button has no field on the activity, so it is found without a cast and kept only
    // for unbinding.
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
  public void unbind() {
    InformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mInforPic = null;
    target.mDetailTextView = null;
    target.mInforTitle = null;
    target.uplayout = null;
    target.mUpDoneImage = null;
    target.mToUpImage = null;
    target.mUpText = null;

    // The listeners capture the activity, so they are removed from each view before the references
    // are dropped.
    uplayout.setOnClickListener(null);
    uplayout = null;
    upDoneView.setOnClickListener(null);
    upDoneView = null;
    toUpView.setOnClickListener(null);
    toUpView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
