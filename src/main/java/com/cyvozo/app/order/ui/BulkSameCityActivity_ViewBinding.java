/*
 * Connects the activity's view fields and click handler to the inflated layout, and later releases
 * them. The constructor looks up each required view by id under the given root, which is the
 * window's decor view when only the activity is passed. It assigns each view to the target's field
 * and routes clicks on the back and submit views to onItemsClick through debouncing listeners.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.cyvozo.app.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

public class BulkSameCityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to detect that bindings were already cleared.
     */
    private BulkSameCityActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View view7f09033d;
    private View view7f0902fa;

    public BulkSameCityActivity_ViewBinding(BulkSameCityActivity target) {
        // Searching from the decor view covers the whole window, including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    public BulkSameCityActivity_ViewBinding(final BulkSameCityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mRv'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.staff_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mButtonLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
        view7f09033d = view;
        // The debouncing listener ignores a second click that arrives before the first one
        // finishes being handled, so a quick double tap on submit does not call onItemsClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemsClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onItemsClick'");
        view7f0902fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemsClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BulkSameCityActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSmartRefreshLayout = null;
        target.mNoRefreshLayout = null;
        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTvTitleRight = null;
        target.mButtonLayout = null;

        // Removing the listeners drops their references to the activity.
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;
    }
}
