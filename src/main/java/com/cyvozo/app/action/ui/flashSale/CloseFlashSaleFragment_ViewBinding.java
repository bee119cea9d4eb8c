/*
 * Binds CloseFlashSaleFragment to its inflated layout through ButterKnife. The constructor looks
 * up each required view by id, casts it into the fragment's field, and wires the release link to
 * onClicks through a debouncing listener. unbind reverses this by setting the fields to null and
 * removing the listener, and it may be called only once.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;

public class CloseFlashSaleFragment_ViewBinding implements Unbinder {
    private CloseFlashSaleFragment target;

    /**
     * Holds the clickable view so that unbind can remove the listener from that same view.
     */
    private View view2131297165;

    public CloseFlashSaleFragment_ViewBinding(final CloseFlashSaleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // a different type, so layout mismatches fail at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        // This view is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_release_group_one, "field 'mTvReleaseGroup' and method 'onClicks'");
        target.mTvReleaseGroup = Utils.castView(view, R.id.tv_release_group_one, "field 'mTvReleaseGroup'", TextView.class);
        view2131297165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloseFlashSaleFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, the fragment's null checks on mAvi skip the animation calls
        // after unbind.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mAvi = null;
        target.mRlNoData = null;
        target.mTvNoData = null;
        target.mTvReleaseGroup = null;

        view2131297165.setOnClickListener(null);
        view2131297165 = null;
    }
}
