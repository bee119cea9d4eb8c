/*
 * Connects `BindingMobileActivity`'s views to its fields and handlers by looking them up by id
 * under a root view, either the given one or the window's decor view. It fills the four view
 * fields, and routes clicks on submit, send-code and back to `onItemClick`. Each text change in
 * the mobile and code fields is forwarded to its own handler. Every view and watcher it registers
 * is kept, so that `unbind` can detach them and clear the activity's fields; `unbind` may run only
 * once.
 */
package com.cyvozo.app.user.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class BindingMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a null value means the bindings are already cleared.
   */
  private BindingMobileActivity target;

  private View btnBindMobileSubmitView;

  private View sendVerifyCodeView;

  private View tvBackView;

  /**
   * Kept so that the same watcher instance can be removed in `unbind`.
   */
  private TextWatcher mobileTextWatcher;

  private View mobileView;

  private TextWatcher verifyCodeTextWatcher;

  private View verifyCodeView;

  /**
   * Looks views up under the decor view, so the activity's layout must already be set.
   */
  public BindingMobileActivity_ViewBinding(BindingMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingMobileActivity_ViewBinding(final BindingMobileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names the field and method that need this id when the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_bind_mobile_submit, "field 'mBtnBindMobileSubmit' and method 'onItemClick'");
    target.mBtnBindMobileSubmit = Utils.castView(view, R.id.btn_bind_mobile_submit, "field 'mBtnBindMobileSubmit'", Button.class);
    btnBindMobileSubmitView = view;
    // `DebouncingOnClickListener` drops clicks that come in quick succession, so a double tap on
    // submit reaches `onItemClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile_send_verify_code, "field 'mTvBindMobileSendVerifyCode' and method 'onItemClick'");
    target.mTvBindMobileSendVerifyCode = Utils.castView(view, R.id.tv_bind_mobile_send_verify_code, "field 'mTvBindMobileSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_bind_mobile, "field 'mEdtBindMobile' and method 'onTextChangedMobile'");
    target.mEdtBindMobile = Utils.castView(view, R.id.edt_bind_mobile, "field 'mEdtBindMobile'", EditText.class);
    mobileView = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only `onTextChanged` forwards, passing the whole current text rather than the changed
        // range; the other two callbacks are empty.
        target.onTextChangedMobile(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    // Back has no field on the activity; the view is kept only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The code field is bound only to its handler; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.edt_bind_mobile_verify_code, "method 'onTextChangedVerifyCode'");
    verifyCodeView = view;
    verifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedVerifyCode(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyCodeTextWatcher);
  }

  @Override
  public void unbind() {
    BindingMobileActivity target = this.target;
    // A second call throws, because the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mBtnBindMobileSubmit = null;
    target.mTvBindMobileSendVerifyCode = null;
    target.mEdtBindMobile = null;

    // Each stored view has its click listener or watcher removed before the reference is dropped.
    btnBindMobileSubmitView.setOnClickListener(null);
    btnBindMobileSubmitView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeTextWatcher);
    verifyCodeTextWatcher = null;
    verifyCodeView = null;
  }
}
