/*
 * Connects the views of an inflated fragment layout to a MineFragment. The constructor looks up
 * each view by id and stores it in a fragment field. Eight clickable views also get a listener
 * that forwards to onItemsClick, which branches on the clicked view's id. unbind reverses this: it
 * clears the fragment fields, detaches every listener and drops the kept view references. It may
 * be called only once.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; a null value marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Clickable views are held here so unbind can detach their listeners; each field is assigned
   * exactly once in the constructor.
   */
  private View tvPerfectView;

  private View imgPenPicView;

  private View tvStoreCertificationClickView;

  private View tvStoreExtensionClickView;

  /**
   * The last five of these views have no fragment field, so this binding holds the only reference
   * used for cleanup.
   */
  private View tvStoreManagementClickView;

  private View tvMembershipManagementClickView;

  private View tvStaffManagementClickView;

  private View imgSetingClickView;

  /**
   * source must be the root of the already inflated fragment layout; a required id that is missing
   * or has the wrong type makes the lookup throw, using the quoted description in its message.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'toolbar'", RelativeLayout.class);
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImageHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'mTvUserMobile'", TextView.class);
    View view;
    // The lookup and the cast are separate steps because the same view is both stored in a
    // fragment field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_go_perfect, "field 'mTvPerfect' and method 'onItemsClick'");
    target.mTvPerfect = Utils.castView(view, R.id.tv_mine_go_perfect, "field 'mTvPerfect'", TextView.class);
    tvPerfectView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pen_pic, "field 'mImgEdtBasic' and method 'onItemsClick'");
    target.mImgEdtBasic = Utils.castView(view, R.id.img_pen_pic, "field 'mImgEdtBasic'", ImageView.class);
    imgPenPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // This view only receives clicks; it has no fragment field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_store_certification_click, "method 'onItemsClick'");
    tvStoreCertificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_extension_click, "method 'onItemsClick'");
    tvStoreExtensionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_management_click, "method 'onItemsClick'");
    tvStoreManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_membership_management_click, "method 'onItemsClick'");
    tvMembershipManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff_management_click, "method 'onItemsClick'");
    tvStaffManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_seting_click, "method 'onItemsClick'");
    imgSetingClickView = view;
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
    MineFragment target = this.target;
    // A second unbind call fails here, because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later call fails even if this
    // one throws partway through.
    this.target = null;

    target.toolbar = null;
    target.mImageHead = null;
    target.mTvUserName = null;
    target.mTvUserMobile = null;
    target.mTvPerfect = null;
    target.mImgEdtBasic = null;

    // Detaching each listener releases the captured fragment; nulling the field then drops the
    // view itself.
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    imgPenPicView.setOnClickListener(null);
    imgPenPicView = null;
    tvStoreCertificationClickView.setOnClickListener(null);
    tvStoreCertificationClickView = null;
    tvStoreExtensionClickView.setOnClickListener(null);
    tvStoreExtensionClickView = null;
    tvStoreManagementClickView.setOnClickListener(null);
    tvStoreManagementClickView = null;
    tvMembershipManagementClickView.setOnClickListener(null);
    tvMembershipManagementClickView = null;
    tvStaffManagementClickView.setOnClickListener(null);
    tvStaffManagementClickView = null;
    imgSetingClickView.setOnClickListener(null);
    imgSetingClickView = null;
  }
}
