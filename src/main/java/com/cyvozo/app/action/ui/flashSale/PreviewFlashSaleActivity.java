/*
 * Shows a read-only summary of a flash-sale activity and lets the user publish it or act on an
 * existing one. The mode depends on which intent extra is present. A SpikeBean draft is rendered
 * at once with the publish and back buttons shown. An ActivityItemBean list entry has its details
 * fetched from the server, and its state picks the options in a spinner menu. Every action passes
 * through onMultipleClicks and a confirmation dialog, then makes one server call that on success
 * toasts and returns to the FlashSaleActivity list with "1"; the request, activityId, state and
 * isIng fields carry data from loading to those actions.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.action.adpater.ActionSpinnerAdapter;
import com.cyvozo.app.action.bean.ActivityItemBean;
import com.cyvozo.app.action.bean.SpikeBean;
import com.cyvozo.app.action.bean.request.ReleaseSpikeActivityRequest;
import com.cyvozo.app.action.bean.response.ShareActivityResponse;
import com.cyvozo.app.action.model.FlashSaleModel;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.dialog.ConfirmDialog;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.cyvozo.common.widget.SpinnerView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PreviewFlashSaleActivity extends BaseActivity {
    /**
     * Intent extra holding a SpikeBean draft; initData checks it before KEY_STATE_DATA, so this
     * mode wins if both are present.
     */
    public static final String KEY_DATA = "key_data";
    /**
     * Intent extra holding an ActivityItemBean from a list; it supplies the id for the detail
     * fetch and the State that selects the spinner menu.
     */
    public static final String KEY_STATE_DATA = "key_state_data";
    @BindView(R.id.ly_spick_btn_release)
    LinearLayout mLySpickBtnRelease;
    @BindView(R.id.tv_preview_spike_name)
    TextView mTvPrviewSpikeName;
    @BindView(R.id.tv_preview_spike_start_time)
    TextView mTvPrviewSpikStartTime;
    @BindView(R.id.tv_preview_spike_end_time)
    TextView mTvPrviewSpikeEndTime;
    @BindView(R.id.tv_preview_spike_pic)
    ImageView mImgPic;
    @BindView(R.id.tv_preview_spike_eescription)
    TextView mTvPrviewSpikDescription;
    @BindView(R.id.tv_preview_spike_goods_name_number)
    TextView mTvPrviewSpikeGoodsNameNumber;
    @BindView(R.id.tv_spike_price)
    TextView mTvSpikePric;
    @BindView(R.id.tv_spick_time)
    TextView mTvSpikeTime;
    @BindView(R.id.tv_spike_person_number)
    TextView mTvSpikePseronNumber;
    @BindView(R.id.tv_spike_self_mention)
    TextView mTvSelfMention;
    @BindView(R.id.tv_spike_same_city_delivery)
    TextView mTvSameCityDelivery;
    @BindView(R.id.tv_spike_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleEdt;
    @BindView(R.id.spinner_layout)
    LinearLayout mSpinnerLayout;
    @BindView(R.id.spinner_menu)
    SpinnerView mSpinner;

    /**
     * Bound to tv_back only; the binding also calls onClikeItems for the same click, so both
     * handlers run and each calls finish().
     */
    @OnClick(R.id.tv_back)
    public void onClickItems(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    /**
     * btn_spike_release starts the publish flow with type 1, which must still pass the
     * double-click guard and the confirmation dialog before onRelease runs.
     */
    @OnClick({R.id.tv_back, R.id.btn_spike_back, R.id.btn_spike_release})
    public void onClikeItems(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.btn_spike_back:
                finish();
                break;
            case R.id.btn_spike_release:
                onMultipleClicks(1);
                break;
        }
    }

    /**
     * Sets dark status-bar text and navigation icons, turns off the library's keyboard handling
     * and registers the toolbar as the title bar so the library offsets it below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f).
                navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    /**
     * Opens the page in draft mode; the bean goes under KEY_DATA and is read back with
     * getSerializableExtra in initData.
     */
    public static void goToActivity(Activity activity, SpikeBean spikeBean) {
        Intent intent = new Intent(activity, PreviewFlashSaleActivity.class);
        intent.putExtra(KEY_DATA, spikeBean);
        activity.startActivity(intent);
    }

    /**
     * Opens the page in view mode; only the item's ActivityId and State are read here, and the
     * remaining details come from getSpikeActivityDetail.
     */
    public static void goToActivity(Activity activity, ActivityItemBean itemBean) {
        Intent intent = new Intent(activity, PreviewFlashSaleActivity.class);
        intent.putExtra(KEY_STATE_DATA, itemBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_falash_sale;
    }

    /**
     * Stores this activity in mActivity, which goEdit passes to ReleaseFlashSaleActivity, and sets
     * the default title that view mode later replaces in hasExtra.
     */
    @Override
    protected void initView() {
        mActivity = this;
        mTvTitleContent.setText("预览");
    }

    private Activity mActivity;

    /**
     * Request sent by onRelease, whose Activity goEdit hands to the edit page; built from the
     * draft in initData or replaced by the server reply in getGroupDefial, and null until one of
     * those runs.
     */
    private ReleaseSpikeActivityRequest request;

    private ActionSpinnerAdapter arrayAdapter = null;

    /**
     * Installs the state-specific menu and maps a picked row to an action. Position 0 opens the
     * edit page for WaitStart and Processing. For WaitStart, position 1 becomes type 4 (close) and
     * any other position type 3 (delete); for Processing, any other position becomes type 2
     * (stop). For every other state any position, 0 included, becomes type 3. Example: WaitStart
     * with row 2 picked leads to showDialogType(3).
     */
    private void selectedSpinner(String[] resources) {
        arrayAdapter = new ActionSpinnerAdapter(this, resources);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Log.i("tag", arg2 + "<=postion");
                // the first callback comes from the initial selection, not from the user
                if (isFirst) {
                    if (state.equals("WaitStart")) {
                        if (arg2 == 0) {
                            //  返回编辑页
                            goEdit();
                            return;
                        } else {
                            arg2 = (arg2 == 1) ? 4 : 3;
                        }
                    } else if (state.equals("Processing")) {
                        if (arg2 == 0) {
                            //  返回编辑页
                            goEdit();
                            return;
                        } else {
                            arg2 = 2;
                        }
                    } else {
                        arg2 = 3;
                    }
                    onMultipleClicks(arg2);
                }   else {
                    // The flag is never reset after this, so every later selection is handled as a
                    // user choice.
                    isFirst = true;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                Log.i("tag", "<=onNothingSelected");
            }
        });
    }

    /**
     * Id that stop, delete and close act on; while empty, onRelease creates a new activity instead
     * of modifying one.
     */
    private String activityId = "";
    /**
     * True only when the viewed activity is Processing; goEdit passes it to the edit page.
     */
    private boolean isIng = false;

    /**
     * Returns early when ButtonUtils reports a rapid repeat click, and ignores any type outside 1
     * to 4, so only those four reach the dialog.
     */
    private void onMultipleClicks(int type) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (type == 1 || type == 2 || type == 3 || type == 4) {
            showDialogType(type);
        }
    }

    /**
     * The dialog receives the type index; on confirm it dispatches 1 publish, 2 stop, 3 delete, 4
     * close, and cancelling does nothing.
     */
    public void showDialogType(final int typeIndex) {
        ConfirmDialog.newInstance(typeIndex, new ConfirmDialog.OnDialogCancelListener() {
            @Override
            public void onSure() {
                switch (typeIndex) {
                    case 1:
                        //  发布
                        onRelease();
                        break;
                    case 2:
                        //  终止
                        onStops();
                        break;
                    case 3:
                        //  删除
                        onDeletes();
                        break;
                    case 4:
                        //  关闭
                        onClose();
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        }).setMargin(60).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * Returns silently while request is null, which in view mode lasts until getGroupDefial
     * succeeds, so picking row 0 before the details arrive does nothing.
     */
    private void goEdit() {
        if (request == null) {
            return;
        }
        ReleaseFlashSaleActivity.goToActivity(mActivity, request.Activity, isIng);
    }

    /**
     * Only a ReleaseSpikeActivityRequest result is kept: it replaces request and is rendered
     * through setData; any other result is ignored, and an error just shows a toast.
     */
    private void getGroupDefial(String ActivityId) {
        FlashSaleModel.getSpikeActivityDetail(ActivityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof ReleaseSpikeActivityRequest) {
                    request = (ReleaseSpikeActivityRequest) data;
                    setData(request.Activity);
                }
            }
        });
    }

    /**
     * Stop, delete and close share one shape: call the model with activityId, toast the error
     * message on failure, and on success toast and return to the list.
     */
    private void onStops() {
        GroupModel.abortActivity(activityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShortToast("终止成功！");
                FlashSaleActivity.goToActivityList(PreviewFlashSaleActivity.this, "1");
            }
        });
    }


    private void onDeletes() {
        GroupModel.deletetActivity(activityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShortToast("删除成功！");
                FlashSaleActivity.goToActivityList(PreviewFlashSaleActivity.this, "1");
            }
        });
    }

    private void onClose() {
        // Close uses a typed SimpleCallBack instead of ICommonCallBack; the returned
        // ShareActivityResponse is not read.
        GroupModel.closeActivity(activityId, new SimpleCallBack<ShareActivityResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(ShareActivityResponse data) {
                ToastUtils.showShortToast("关闭成功！");
                FlashSaleActivity.goToActivityList(PreviewFlashSaleActivity.this, "1");
            }
        });
    }

    /**
     * Draft mode wraps the bean in a fresh request when none exists and copies a non-empty
     * ActivityId, so a draft of an existing activity later goes to modifySpikeActivity instead of
     * releaseFlashSale. The publish button row is shown only in this mode.
     */
    @Override
    protected void initData() {
        if (getIntent().hasExtra(KEY_DATA)) {
            SpikeBean spikeBean = (SpikeBean) getIntent().getSerializableExtra(KEY_DATA);
            if (request == null) {
                request = new ReleaseSpikeActivityRequest();
            }
            request.Activity = spikeBean;
            if (spikeBean != null && !StringUtils.isEmpty(spikeBean.ActivityId)) {
                activityId = spikeBean.ActivityId;
            }
            setData(spikeBean);
            mLySpickBtnRelease.setVisibility(View.VISIBLE);
        } else {
            hasExtra();
        }
    }

    /**
     * Starts false so the spinner's first, automatic selection callback is skipped.
     */
    private boolean isFirst = false;

    /**
     * View mode: retitles the page, starts the detail fetch, hides the publish buttons and the
     * right title text, and shows the spinner. The menu defaults to menu_finished and is replaced
     * for WaitStart or Processing; isIng is set only for Processing. The fetch is asynchronous, so
     * the spinner is set up before request is filled.
     */
    private void hasExtra() {
        if (getIntent().hasExtra(KEY_STATE_DATA)) {
            ActivityItemBean itemBean = (ActivityItemBean) getIntent().getSerializableExtra(KEY_STATE_DATA);
            mTvTitleContent.setText("查看");
            activityId = itemBean.ActivityId;
            getGroupDefial(itemBean.ActivityId);
            mLySpickBtnRelease.setVisibility(View.GONE);
            mSpinnerLayout.setVisibility(View.VISIBLE);
            mTvTitleEdt.setVisibility(View.GONE);
            state = itemBean.State;
            String[] resources = getResources().getStringArray(R.array.menu_finished);
            if (state.equals("WaitStart")) {
                resources = getResources().getStringArray(R.array.menu_to_start);
            }
            if (state.equals("Processing")) {
                resources = getResources().getStringArray(R.array.menu_in_progress);
                isIng = true;
            }

            selectedSpinner(resources);
        }
    }
    /**
     * Empty until hasExtra copies the item's State; in draft mode it stays empty and the spinner
     * is never set up.
     */
    private String state = "";
    /**
     * Creates the activity when activityId is empty and modifies it otherwise; both send the whole
     * request and on success return to the list.
     */
    private void onRelease() {
        if (StringUtils.isEmpty(activityId)) {
            FlashSaleModel.releaseFlashSale(request, new ICommonCallBack() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showLongToast(e.getMessage());
                }

                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showLongToast("发布成功！");
                    FlashSaleActivity.goToActivityList(PreviewFlashSaleActivity.this, "1");
                }
            });
        } else {
            FlashSaleModel.modifySpikeActivity(request, new ICommonCallBack() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showLongToast(e.getMessage());
                }

                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showLongToast("修改成功！");
                    FlashSaleActivity.goToActivityList(PreviewFlashSaleActivity.this, "1");
                }
            });
        }
    }


    /**
     * Fills the page from the bean. The goods line sums GoodsCount over all batches, for example
     * batches of 5 and 3 give 8件, and it shows 0 when the list is missing or empty.
     */
    private void setData(SpikeBean spikeBean) {
        mTvPrviewSpikeName.setText(spikeBean.ActivityName);
        mTvPrviewSpikStartTime.setText(spikeBean.BeginTime);
        mTvPrviewSpikeEndTime.setText(spikeBean.EndTime);
        ImageLoader.setPicture(this, mImgPic, spikeBean.Pic, 5, R.mipmap.ic_big_defafult);
        mTvPrviewSpikDescription.setText(spikeBean.Description);

        int mCount = 0;
        if (spikeBean != null && spikeBean.Goods != null && spikeBean.Goods.BatchList != null && spikeBean.Goods.BatchList.size() > 0) {
            for (int i = 0; i < spikeBean.Goods.BatchList.size(); i++) {
                mCount += spikeBean.Goods.BatchList.get(i).GoodsCount;
            }
        }
        mTvPrviewSpikeGoodsNameNumber.setText("*商品: " + spikeBean.Goods.GoodsName + " " + mCount + "件");
        // price is stored in cents
        mTvSpikePric.setText("*秒杀价格: " + Utils.formatDouble2(0.01 * spikeBean.SpikePrice) + "元");
        mTvSpikeTime.setText("秒杀时间: " + spikeBean.SpikeStarTime);
        mTvSpikePseronNumber.setText("*每个购买数量: " + spikeBean.NumPurchasePerPerson + "件");
        // This loop only makes delivery labels visible and never hides one, so a label not matched
        // keeps the visibility the layout gives it. Each known string shows its own label; other
        // strings are ignored.
        if (spikeBean != null && spikeBean.DeliveryType != null && spikeBean.DeliveryType.size() > 0) {
            for (int f = 0; f < spikeBean.DeliveryType.size(); f++) {
                if (spikeBean.DeliveryType.get(f).equals("SelfMention")) {
                    mTvSelfMention.setVisibility(View.VISIBLE);
                }
                if (spikeBean.DeliveryType.get(f).equals("SameCityDelivery")) {
                    mTvSameCityDelivery.setVisibility(View.VISIBLE);
                }
                if (spikeBean.DeliveryType.get(f).equals("ExpressDelivery")) {
                    mTvExpressDelivery.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
