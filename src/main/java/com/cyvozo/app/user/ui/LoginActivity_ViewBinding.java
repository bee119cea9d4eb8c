/*
 * Connects LoginActivity to its layout. Each field is looked up by resource id under the source
 * view and cast to its declared type, and clickable views get debouncing listeners that forward to
 * onItemsClick or onClicks. Clickable views are also kept in fields so that unbind can detach
 * their listeners. Every lookup is required, so binding must follow setting the layout. unbind may
 * run once and clears both the activity's fields and the listeners.
 */
package com.cyvozo.app.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * Views that carry listeners, kept only so that unbind can remove them.
     */
    private View view7f0902bb;
    private View view7f090057;
    private View view7f090058;
    private View view7f0901b7;
    private View view7f09007c;
    private View view7f090086;
    private View view7f090124;
    private View view7f090123;
    private View view7f0903dd;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing from the
        // layout, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'onItemsClick'");
        target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", TextView.class);
        view7f0902bb = view;
        // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
        // clicking after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree, "field 'mAgreeView' and method 'onItemsClick'");
        target.mAgreeView = Utils.castView(view, R.id.agree, "field 'mAgreeView'", ImageView.class);
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_not, "field 'mAgreeNotView' and method 'onItemsClick'");
        target.mAgreeNotView = Utils.castView(view, R.id.agree_not, "field 'mAgreeNotView'", ImageView.class);
        view7f090058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        // Views without click handlers are only looked up and cast to their field type.
        target.mTellEdit = Utils.findRequiredViewAsType(source, R.id.tellphone, "field 'mTellEdit'", EditText.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mCodeEdit'", EditText.class);
        target.noMeaning1 = Utils.findRequiredViewAsType(source, R.id.no_meaning_1, "field 'noMeaning1'", TextView.class);
        target.noMeaning2 = Utils.findRequiredViewAsType(source, R.id.no_meaning_2, "field 'noMeaning2'", LinearLayout.class);
        target.noMeaning3 = Utils.findRequiredViewAsType(source, R.id.no_meaning_3, "field 'noMeaning3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginButton' and method 'onItemsClick'");
        target.mLoginButton = Utils.castView(view, R.id.login_btn, "field 'mLoginButton'", Button.class);
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_env_root, "field 'mLyRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_online, "field 'mBtbOnline' and method 'onClicks'");
        target.mBtbOnline = Utils.castView(view, R.id.btn_online, "field 'mBtbOnline'", Button.class);
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_test, "field 'mBtbOnTest' and method 'onClicks'");
        target.mBtbOnTest = Utils.castView(view, R.id.btn_test, "field 'mBtbOnTest'", Button.class);
        view7f090086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // These three views have no field in the activity; only the view is kept here, for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.go_service, "method 'onItemsClick'");
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_privacy, "method 'onItemsClick'");
        view7f090123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_login_layout, "method 'onItemsClick'");
        view7f0903dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on its views; code that uses them after
        // this gets a NullPointerException.
        target.mSendCode = null;
        target.mAgreeView = null;
        target.mAgreeNotView = null;
        target.mTellEdit = null;
        target.mCodeEdit = null;
        target.noMeaning1 = null;
        target.noMeaning2 = null;
        target.noMeaning3 = null;
        target.mLoginButton = null;
        target.mLyRoot = null;
        target.mBtbOnline = null;
        target.mBtbOnTest = null;

        // Listeners are removed so that the views no longer reach the activity through the
        // forwarding callbacks.
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f090058.setOnClickListener(null);
        view7f090058 = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
    }
}
