/*
 * Connects GoodsAddActivity's fields to views found under a root view and routes its clicks. The
 * constructor looks up each required view by id, casts it and stores it in the activity. Seven
 * clickable views are also kept here with a debounced listener, so that unbind can detach them.
 * unbind must be called once, when the views are no longer needed; it clears the activity's fields
 * and the listeners so that the views stop referring to the activity.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

/**
 * Binds GoodsAddActivity's form and its clicks: the scan, picker, save and back views go to
 * onItemClick, the two external-use rows to onChecked.
 */
public class GoodsAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the "already cleared" marker.
     */
    private GoodsAddActivity target;
    /**
     * Each clickable view is kept only so that unbind can remove its listener.
     */
    private View imgQcodeClickView;
    private View tvApprovalNumberKeyView;
    private View btnSubmitSaveView;
    private View lyArrowView;
    private View tvBackView;
    private View lyGoodsIsOkView;
    private View lyGoodsIsNoView;

    @UiThread
    public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
        // The window's decor view holds the whole content layout, so every id below can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, ButterKnife throws an
        // IllegalStateException whose message includes the quoted description.
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mTvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleEdit'", TextView.class);
        target.mEdtGoodsCodeName = Utils.findRequiredViewAsType(source, R.id.edt_goods_code_name, "field 'mEdtGoodsCodeName'", TextView.class);
        // The description names both the field and the method, so an error message tells which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.img_qcode_click, "field 'mImgQcode' and method 'onItemClick'");
        target.mImgQcode = Utils.castView(view, R.id.img_qcode_click, "field 'mImgQcode'", ImageView.class);
        imgQcodeClickView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // current click has been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        target.mEdtGenericName = Utils.findRequiredViewAsType(source, R.id.edt_generic_name, "field 'mEdtGenericName'", TextView.class);
        target.mEdtGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.edt_goods_specification, "field 'mEdtGoodsSpecification'", TextView.class);
        target.mImgGoodsYes = Utils.findRequiredViewAsType(source, R.id.img_goods_yes, "field 'mImgGoodsYes'", ImageView.class);
        target.mImgGoodsNo = Utils.findRequiredViewAsType(source, R.id.img_goods_no, "field 'mImgGoodsNo'", ImageView.class);
        target.mRecyclerViewsOne = Utils.findRequiredViewAsType(source, R.id.rv_container_one, "field 'mRecyclerViewsOne'", RecyclerView.class);
        target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.rv_container_two, "field 'mRecyclerViewTwo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_approval_number_key, "field 'mApprovalNumberKey' and method 'onItemClick'");
        target.mApprovalNumberKey = Utils.castView(view, R.id.tv_approval_number_key, "field 'mApprovalNumberKey'", TextView.class);
        tvApprovalNumberKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_save, "field 'mBtnSubmitSave' and method 'onItemClick'");
        target.mBtnSubmitSave = Utils.castView(view, R.id.btn_submit_save, "field 'mBtnSubmitSave'", Button.class);
        btnSubmitSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        target.mEdtManufacturerName = Utils.findRequiredViewAsType(source, R.id.edt_manufacturer_name, "field 'mEdtManufacturerName'", EditText.class);
        target.mEdtApprovalNumber = Utils.findRequiredViewAsType(source, R.id.edt_approval_number, "field 'mEdtApprovalNumber'", EditText.class);
        // This row has no field in the activity; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.ly_arrow, "method 'onItemClick'");
        lyArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        // Both rows send their clicks to the same handler with the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.ly_goods_is_ok, "method 'onChecked'");
        lyGoodsIsOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChecked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_goods_is_no, "method 'onChecked'");
        lyGoodsIsNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChecked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsAddActivity target = this.target;
        // A second call fails here instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind fails at the check above.
        this.target = null;

        target.mTvTitleContent = null;
        target.mTvTitleEdit = null;
        target.mEdtGoodsCodeName = null;
        target.mImgQcode = null;
        target.mEdtGenericName = null;
        target.mEdtGoodsSpecification = null;
        target.mImgGoodsYes = null;
        target.mImgGoodsNo = null;
        target.mRecyclerViewsOne = null;
        target.mRecyclerViewTwo = null;
        target.mApprovalNumberKey = null;
        target.toolbar = null;
        target.mBtnSubmitSave = null;
        target.mEdtManufacturerName = null;
        target.mEdtApprovalNumber = null;

        // The anonymous listeners hold the activity, so removing them lets the views stop
        // referencing it.
        imgQcodeClickView.setOnClickListener(null);
        imgQcodeClickView = null;
        tvApprovalNumberKeyView.setOnClickListener(null);
        tvApprovalNumberKeyView = null;
        btnSubmitSaveView.setOnClickListener(null);
        btnSubmitSaveView = null;
        lyArrowView.setOnClickListener(null);
        lyArrowView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        lyGoodsIsOkView.setOnClickListener(null);
        lyGoodsIsOkView = null;
        lyGoodsIsNoView.setOnClickListener(null);
        lyGoodsIsNoView = null;
    }
}
