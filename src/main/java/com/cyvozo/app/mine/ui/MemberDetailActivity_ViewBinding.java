/*
 * Connects MemberDetailActivity's bound text views and toolbar to views looked up by id, either in
 * the decor view or in a given root view. Both the back view and the order-entry layout forward
 * their clicks to onItemsClick, which tells them apart by id. Those two views are kept so unbind
 * can remove their listeners. unbind then clears every bound field on the activity.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
    private MemberDetailActivity target;
    private View backView;
    private View toOrderLayoutView;

    @UiThread
    public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
        // With no root view given, the lookups start at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes the lookup throw with the quoted field
        // name in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.member_detail_name, "field 'mName'", TextView.class);
        target.mTell = Utils.findRequiredViewAsType(source, R.id.member_detail_tell, "field 'mTell'", TextView.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.member_detail_card, "field 'mCard'", TextView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.member_detail_label, "field 'mLabel'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.member_detail_count, "field 'mCount'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.member_detail_time, "field 'mTime'", TextView.class);
        // Neither clickable view has a field, so each is stored here only for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
        backView = view;
        // Each listener forwards the clicked view itself, so onItemsClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_order_layout, "method 'onItemsClick'");
        toOrderLayoutView = view;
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
        MemberDetailActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mName = null;
        target.mTell = null;
        target.mCard = null;
        target.mLabel = null;
        target.mCount = null;
        target.mTime = null;

        // Removing the listeners releases the anonymous classes that hold the activity through
        // target.
        backView.setOnClickListener(null);
        backView = null;
        toOrderLayoutView.setOnClickListener(null);
        toOrderLayoutView = null;
    }
}
