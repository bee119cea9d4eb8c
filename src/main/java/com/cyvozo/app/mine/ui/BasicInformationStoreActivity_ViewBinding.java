/*
 * Binds the activity's views and click handlers by id: required views are looked up and cast into
 * the activity's fields, and six clickable views get debounced listeners that all call
 * onItemsClick. unbind reverses this once, nulling the activity's fields and detaching each
 * listener; a second call throws.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class BasicInformationStoreActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the bindings as already released.
     */
    private BasicInformationStoreActivity target;
    /**
     * Each of these view fields keeps one clicked view, so that unbind can detach its listener.
     */
    private View view7f09017c;
    private View view7f09007a;
    private View view7f090395;
    private View view7f090393;
    private View view7f09033d;
    private View view7f09028a;
    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public BasicInformationStoreActivity_ViewBinding(BasicInformationStoreActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public BasicInformationStoreActivity_ViewBinding(final BasicInformationStoreActivity target,
                                                     View source) {
        this.target = target;
        // A required lookup throws with the field's name if its id is missing from the layout, so
        // the layout and the bound fields must stay in step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content,
                "field 'mTvTitleContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_store_avatar, "field 'mImgStoreAvatar' and method 'onItemsClick'");
        target.mImgStoreAvatar = Utils.castView(view, R.id.img_store_avatar, "field 'mImgStoreAvatar'", ImageView.class);
        view7f09017c = view;
        // The debouncing listener filters out repeated clicks before onItemsClick applies its own
        // double-click guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view =Utils.findRequiredView(source, R.id.btn_next_store_details_click, "field 'mBtnSave' and method 'onItemsClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_next_store_details_click, "field 'mBtnSave'", Button.class);
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        // Plain fields with no click handler are only looked up and cast.
        target.mEdtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name,
                "field 'mEdtStoreName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_start_time,
                "field 'mtvOpenTime' and method 'onItemsClick'");
        target.mtvOpenTime = Utils.castView(view, R.id.tv_select_start_time, "field 'mtvOpenTime'", TextView.class);
        view7f090395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_end_time,
                "field 'mtvCloseTime' and method 'onItemsClick'");
        target.mtvCloseTime = Utils.castView(view, R.id.tv_select_end_time, "field 'mtvCloseTime'", TextView.class);
        view7f090393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        target.mEdtStoreTel = Utils.findRequiredViewAsType(source, R.id.edt_store_tel,
                "field 'mEdtStoreTel'", EditText.class);
        target.mEdtStoreDesc = Utils.findRequiredViewAsType(source, R.id.edt_store_desc,
                "field 'mEdtStoreDesc'", EditText.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address,
                "field 'mTvStoreAddress'", TextView.class);
        // The back and address views only need a listener, so no activity field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemsClick'");
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_selected_address_click, "method 'onItemsClick'");
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemsClick(p0);
            }
        });
    }
    @Override
    public void unbind() {
        BasicInformationStoreActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mImgStoreAvatar = null;
        target.mBtnSave = null;
        target.mEdtStoreName = null;
        target.mtvOpenTime = null;
        target.mtvCloseTime = null;
        target.mEdtStoreTel = null;
        target.mEdtStoreDesc = null;
        target.mTvStoreAddress = null;

        // Detaching each listener drops the views' references to the target activity.
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f090393.setOnClickListener(null);
        view7f090393 = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
    }
}
