/*
 * Connects GoodsListActivity's bound fields to views looked up by id, either in the window's decor
 * view or in a given root view. The title button and the placeholder add button both call
 * onClickAddGoods, and the back view calls onBck. Those three views are kept so unbind can remove
 * their listeners. unbind also clears every bound field on the activity.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
    private GoodsListActivity target;
    private View titleRightView;
    private View addGoodsView;
    private View backView;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        // With no root view given, the lookup starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        // The required-view lookups throw if the layout has no view with that id or if the view is
        // of another type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        // This view is looked up once, then cast for the field and given a click listener, and it
        // is stored so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleAdd' and method 'onClickAddGoods'");
        target.mTvTitleAdd = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleAdd'", TextView.class);
        titleRightView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the view to
        // onClickAddGoods, which adds its own per-id double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddGoods(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoogds' and method 'onClickAddGoods'");
        target.mTvAddGoogds = Utils.castView(view, R.id.tv_add_goods, "field 'mTvAddGoogds'", TextView.class);
        addGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddGoods(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_goods_search, "field 'mEdtSearch'", EditText.class);
        target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
        // The back view has no field, only a click handler, so it is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBck'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBck();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTvTitleAdd = null;
        target.mTvAddGoogds = null;
        target.mSmartRefreshLayout = null;
        target.mRlNoData = null;
        target.mRecyclerView = null;
        target.mEdtSearch = null;
        target.mAvi = null;

        // Removing the listeners releases the anonymous classes, which hold the activity through
        // the final target parameter.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        addGoodsView.setOnClickListener(null);
        addGoodsView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
