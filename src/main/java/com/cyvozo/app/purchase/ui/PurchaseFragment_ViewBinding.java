/*
 * Looks up the four views of PurchaseFragment in a given root view and assigns them to its fields.
 * unbind nulls those fields and may run only once, because a second call throws
 * IllegalStateException. No click listeners are bound, so unbind has nothing to detach.
 */
package com.cyvozo.app.purchase.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
    private PurchaseFragment target;

    /**
     * There is no one-argument form, so the caller must pass the fragment's inflated root view as
     * source.
     */
    public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
        this.target = target;

        target.mServiceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mServiceContent'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mTVBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTVBack'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mServiceContent = null;
        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTVBack = null;
    }
}
