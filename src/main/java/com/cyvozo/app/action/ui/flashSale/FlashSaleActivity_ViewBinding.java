/*
 * Looks up FlashSaleActivity's views by id and stores them in its fields, then makes the back text
 * and the release-group image call onBack through debounced click listeners. Both constructors do
 * all the lookups at once, and findRequiredView throws if an id is missing from the layout. unbind
 * reverses this and works once only: a second call throws IllegalStateException.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyvozo.app.R;

public class FlashSaleActivity_ViewBinding implements Unbinder {
    private FlashSaleActivity target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View tvBackView;
    private View imgReleaseGroupView;

    public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
        // Searches the whole window, so it must run after the activity's layout is set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FlashSaleActivity_ViewBinding(final FlashSaleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", ViewPager.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_button, "field 'mRlRoot'", RelativeLayout.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edt_goods_search, "field 'mSearchEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBack'");
        tvBackView = view;
        // The debouncing listener drops a click while an earlier debounced click is still pending
        // reset, so a quick double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });
        // Same handler as the back text; onBack receives the image as clickedView.
        view = Utils.findRequiredView(source, R.id.img_release_group, "method 'onBack'");
        imgReleaseGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FlashSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRlRoot = null;
        target.mSearchEdit = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it after unbind.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        imgReleaseGroupView.setOnClickListener(null);
        imgReleaseGroupView = null;
    }
}
