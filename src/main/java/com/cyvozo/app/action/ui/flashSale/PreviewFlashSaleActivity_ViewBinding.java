/*
 * Connects PreviewFlashSaleActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field and attaches click listeners, and unbind undoes all of
 * it. The three clickable views are kept in private fields so unbind can detach their listeners.
 * Binding has to happen before the activity touches any bound field, and unbind may run only once.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;
import com.cyvozo.common.widget.SpinnerView;

public class PreviewFlashSaleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private PreviewFlashSaleActivity target;

    private View viewTvBack;
    private View viewBtnSpikeBack;
    private View viewBtnSpikeRelease;

    /**
     * Uses the window's decor view as the root to search, so the whole activity layout is covered.
     */
    public PreviewFlashSaleActivity_ViewBinding(PreviewFlashSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws IllegalStateException, naming the field in its message,
     * when the id is absent or the view has another type. A layout that drops one of these ids
     * therefore fails at bind time rather than at first use.
     */
    public PreviewFlashSaleActivity_ViewBinding(final PreviewFlashSaleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mTvTitleEdt = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleEdt'", TextView.class);
        target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'mSpinnerLayout'", LinearLayout.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'mSpinner'", SpinnerView.class);
        target.mLySpickBtnRelease = Utils.findRequiredViewAsType(source, R.id.ly_spick_btn_release, "field 'mLySpickBtnRelease'", LinearLayout.class);
        target.mTvPrviewSpikeName = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_name, "field 'mTvPrviewSpikeName'", TextView.class);
        target.mTvPrviewSpikStartTime = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_start_time, "field 'mTvPrviewSpikStartTime'", TextView.class);
        target.mTvPrviewSpikeEndTime = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_end_time, "field 'mTvPrviewSpikeEndTime'", TextView.class);
        target.mImgPic = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_pic, "field 'mImgPic'", ImageView.class);
        target.mTvPrviewSpikDescription = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_eescription, "field 'mTvPrviewSpikDescription'", TextView.class);
        target.mTvPrviewSpikeGoodsNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_preview_spike_goods_name_number, "field 'mTvPrviewSpikeGoodsNameNumber'", TextView.class);
        target.mTvSpikePric = Utils.findRequiredViewAsType(source, R.id.tv_spike_price, "field 'mTvSpikePric'", TextView.class);
        target.mTvSpikeTime = Utils.findRequiredViewAsType(source, R.id.tv_spick_time, "field 'mTvSpikeTime'", TextView.class);
        target.mTvSpikePseronNumber = Utils.findRequiredViewAsType(source, R.id.tv_spike_person_number, "field 'mTvSpikePseronNumber'", TextView.class);
        target.mTvSelfMention = Utils.findRequiredViewAsType(source, R.id.tv_spike_self_mention, "field 'mTvSelfMention'", TextView.class);
        target.mTvSameCityDelivery = Utils.findRequiredViewAsType(source, R.id.tv_spike_same_city_delivery, "field 'mTvSameCityDelivery'", TextView.class);
        target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_spike_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
        View view;
        // tv_back runs both handlers in order, onClickItems then onClikeItems, because both
        // methods list this id.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickItems' and method 'onClikeItems'");
        viewTvBack = view;
        // DebouncingOnClickListener drops further clicks on any view using this listener type
        // until the main thread has run its next posted task, so a quick double tap triggers one
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItems(clicked);
                target.onClikeItems(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_spike_back, "method 'onClikeItems'");
        viewBtnSpikeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClikeItems(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_spike_release, "method 'onClikeItems'");
        viewBtnSpikeRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClikeItems(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewFlashSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTvTitleEdt = null;
        target.mSpinnerLayout = null;
        target.mSpinner = null;
        target.mLySpickBtnRelease = null;
        target.mTvPrviewSpikeName = null;
        target.mTvPrviewSpikStartTime = null;
        target.mTvPrviewSpikeEndTime = null;
        target.mImgPic = null;
        target.mTvPrviewSpikDescription = null;
        target.mTvPrviewSpikeGoodsNameNumber = null;
        target.mTvSpikePric = null;
        target.mTvSpikeTime = null;
        target.mTvSpikePseronNumber = null;
        target.mTvSelfMention = null;
        target.mTvSameCityDelivery = null;
        target.mTvExpressDelivery = null;

        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewBtnSpikeBack.setOnClickListener(null);
        viewBtnSpikeBack = null;
        viewBtnSpikeRelease.setOnClickListener(null);
        viewBtnSpikeRelease = null;
    }
}
