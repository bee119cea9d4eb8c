/*
 * Binds the views of an OrderSearchActivity into its fields by looking each one up inside a source
 * view, and sends clicks on the title's right text and on the back control to the activity's
 * onItemsClick. The constructor fills the fields and keeps both clicked views in their own fields.
 * unbind must then run exactly once: it nulls the fields and detaches both listeners, and a second
 * call throws IllegalStateException.
 */
package com.cyvozo.app.order.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvozo.app.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
    private OrderSearchActivity target;

    private View view7f0903b0;
    private View view7f09033d;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
        this.target = target;

        // view is reused for both clickable lookups, and each result is also kept in its own field
        // so unbind can later clear that view's listener.
        View view;
        target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.order_list_recycler, "field 'mRv'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        // findRequiredView throws if tv_title_right is missing, and the description names both the
        // field and the click method for that error.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onItemsClick'");
        target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        view7f0903b0 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so
        // onItemsClick is not run several times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        target.mNoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.no_refreshLayout, "field 'mNoRefreshLayout'", SmartRefreshLayout.class);
        // The back control is not stored in any activity field, so view7f09033d is the only
        // reference unbind has for clearing its listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderSearchActivity target = this.target;
        // The target doubles as the bound flag, so calling unbind a second time fails at this
        // point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchview = null;
        target.mRv = null;
        target.mSmartRefreshLayout = null;
        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTvTitleRight = null;
        target.mNoRefreshLayout = null;

        // Clearing the listeners stops the views from holding the anonymous classes, which capture
        // target.
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
    }
}
