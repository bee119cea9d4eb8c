/*
 * Shows a read-only summary of one group-buying activity and lets the user release, edit, stop,
 * close or delete it. The intent's extra picks the mode: a GroupBuyingBean under KEY_DATA is shown
 * at once with the release bar visible, while an ActivityItemBean under KEY_STATE starts a detail
 * fetch by id and sets up a spinner menu that depends on the state. Every action except edit goes
 * through onMultipleClicks, which drops fast double clicks, and then showDialogType, whose confirm
 * callback calls the matching GroupModel request. Each request shows a toast on success and opens
 * GroupListActivity with "1". The fields state, activityId, isIng and response are filled in the
 * KEY_STATE path and read later by the spinner and action methods.
 */
package com.cyvozo.app.action.ui.group;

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
import com.cyvozo.app.action.bean.GroupBuyingBean;
import com.cyvozo.app.action.bean.request.ReleaseGroupBuyingActivityRequest;
import com.cyvozo.app.action.bean.response.ShareActivityResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.dialog.ConfirmDialog;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.TimeUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.cyvozo.common.widget.SpinnerView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PreviewGroupActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvEdt;
    @BindView(R.id.spinner_layout)
    LinearLayout mSpinnerLayout;
    @BindView(R.id.ly_group_release)
    LinearLayout mLyGroupRelease;
    @BindView(R.id.tv_group_name_preview_group)
    TextView mTvGroupName;
    @BindView(R.id.tv_group_start_time_preview_group)
    TextView mTvGroupStartTime;
    @BindView(R.id.tv_group_end_time_preview_group)
    TextView mTvGroupEndTime;
    @BindView(R.id.img_group_pic_preview_group)
    ImageView mTmgGroupPic;
    @BindView(R.id.tv_group_description_preview_group)
    TextView mTvGroupDescription;
    @BindView(R.id.tv_goods_name_number_preview_group)
    TextView mTvGoodsNameNumber;
    @BindView(R.id.tv_price_preview_group)
    TextView mTvPrice;
    @BindView(R.id.tv_effective_time_preview_group)
    TextView mTvEffectiveTime;
    @BindView(R.id.tv_buy_number_preview_group)
    TextView mTvBuyNumber;
    @BindView(R.id.tv_open_group_number_preview_group)
    TextView mTvOpenGroupNumber;
    @BindView(R.id.tv_maximum_number_preview_group)
    TextView mTvMaximumNumber;
    @BindView(R.id.tv_virtual_number_preview_group)
    TextView mTvVirtualNumber;
    @BindView(R.id.tv_open_or_close_preview_group)
    TextView mTvOpenOrClose;
    @BindView(R.id.tv_selef_mention_preview_group)
    TextView mTvSelefMention;
    @BindView(R.id.tv_same_city_delivery_preview_group)
    TextView mTvSameCityDelivery;
    @BindView(R.id.tv_express_delivery_preview_group)
    TextView mTvExopressDelivery;
    @BindView(R.id.spinner_menu)
    SpinnerView mSpinner;
    /**
     * Delivery type codes compared in setData with each entry of DeliveryType; a match makes the
     * matching delivery row visible.
     */
    private final String selfMention = "SelfMention";
    private final String sameCityDelivery = "SameCityDelivery";
    private final String expressDelivery = "ExpressDelivery";
    /**
     * Id of the activity being viewed, used by the stop, delete and close requests. It is set only
     * in the KEY_STATE path, so it stays empty when the screen was opened with KEY_DATA.
     */
    private String activityId = "";
    /**
     * True only when the viewed activity's state is Processing; goEdit passes it on to the edit
     * screen.
     */
    private boolean isIng = false;
    /**
     * State string of the viewed activity, such as WaitStart or Processing. It chooses the spinner
     * menu in hasExtra and also how a spinner position maps to an action.
     */
    private String state = "";
    /**
     * Detail loaded by getGroupDefial. It stays null until that request succeeds, and goEdit does
     * nothing while it is null.
     */
    ReleaseGroupBuyingActivityRequest response;
    private ActionSpinnerAdapter arrayAdapter;
    /**
     * False until the spinner's first onItemSelected call, which is swallowed so that only later
     * selections trigger actions.
     */
    private boolean isFirst = false;

    /**
     * Extra keys that choose the mode. initData checks KEY_DATA first, so if both were present the
     * KEY_STATE path would not run.
     */
    public final static String KEY_DATA = "key_data";
    public final static String KEY_STATE = "key_state";

    /**
     * Opens the screen for a GroupBuyingBean held in memory. onRelease reads the same extra again
     * when the user confirms.
     */
    public static void goToActivity(Activity context, GroupBuyingBean goodsItem) {
        Intent intent = new Intent(context, PreviewGroupActivity.class);
        intent.putExtra(KEY_DATA, goodsItem);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an existing activity. Only its ActivityId and State are read from the
     * ActivityItemBean; the rest is fetched through GroupModel.getGroupDefial.
     */
    public static void goToActivity(Activity context, ActivityItemBean goodsItem) {
        Intent intent = new Intent(context, PreviewGroupActivity.class);
        intent.putExtra(KEY_STATE, goodsItem);
        context.startActivity(intent);
    }


    @OnClick({R.id.tv_back})
    public void onGoBack() {
        finish();
    }

    /**
     * The release button goes through the fast-click check and the confirm dialog. A tap on the
     * spinner row is forwarded to the spinner, so the whole row opens the menu.
     */
    @OnClick({R.id.btn_release_group_submit, R.id.btn_back_modify_group, R.id.tv_title_right, R.id.spinner_layout})
    public void onClickSubmit(View view) {
        switch (view.getId()) {
            case R.id.btn_release_group_submit:
                onMultipleClicks(1);
                break;
            case R.id.btn_back_modify_group:
                finish();
                break;
            case R.id.spinner_layout:
                mSpinner.performClick();
                break;
        }
    }


    /**
     * Shows a confirm dialog for typeIndex and runs the matching action only after the user
     * confirms; cancelling does nothing. The same index is passed to ConfirmDialog.newInstance and
     * used here to dispatch, so 2 and 22 both stop the activity.
     */
    public void showDialogType(int typeIndex) {
        ConfirmDialog.newInstance(typeIndex, new ConfirmDialog.OnDialogCancelListener() {
            @Override
            public void onSure() {
                Log.i("tag", "index:===>" + typeIndex);
                switch (typeIndex) {
                    case 1:
                        onRelease();
                        break;
                    case 2:
                    case 22:
                        onStops();
                        break;
                    case 3:
                        onDeletes();
                        break;
                    case 4:
                        onClose();
                        break;
                }

            }

            @Override
            public void onCancel() {

            }
        }).setMargin(60).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_group;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Configures the status bar and navigation bar after the base setup, using dark text and
        // icons, and hands the toolbar to ImmersionBar as the title bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initView() {
        // Default title for preview mode; hasExtra replaces it when an existing activity is
        // viewed.
        mTvTitleContent.setText("预览");
    }

    /**
     * Fills the spinner with the menu labels and uses state to map a chosen position to an action.
     * For WaitStart, position 0 edits, 1 closes (type 4) and any other position deletes (type 3).
     * For Processing, 0 edits and any other position stops (type 2). For any other state, every
     * position deletes.
     */
    private void selectedSpinner(final String[] tabStringId) {

        arrayAdapter = new ActionSpinnerAdapter(PreviewGroupActivity.this, tabStringId);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("tag", i + "<=postion");
                // the first callback comes from the initial selection, not from the user
                if (isFirst) {
                    if (state.equals("WaitStart")) {
                        if (i == 0) {
                            goEdit();
                        } else {
                            // Example: picking position 2 under WaitStart leaves type at 3, so the
                            // delete dialog is shown.
                            int type = 0;
                            if (i ==1){
                                type = 4;
                            }else {
                                type = 3;
                            }
                            onMultipleClicks(type);
                        }

                    } else if (state.equals("Processing")) {
                        if (i == 0) {
                            goEdit();
                        } else {
                            onMultipleClicks(2);
                        }
                    } else {
                        onMultipleClicks(3);
                    }
                } else {
                    isFirst = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.i("tag", "<=onNothingSelected");
            }
        });
    }

    /**
     * Opens the edit screen with the fetched activity and isIng. It uses the same fast-click guard
     * as the other actions.
     */
    private void goEdit() {
        if (response != null && !ButtonUtils.isFastDoubleClick()) {
            ReleaseGroupActivity.goToActivity(PreviewGroupActivity.this, response.Activity, isIng);
        }

    }


    /**
     * With KEY_DATA the bean is shown directly and the release bar is visible; in any other case
     * control falls to hasExtra.
     */
    @Override
    protected void initData() {
        if (getIntent().hasExtra(KEY_DATA)) {
            mLyGroupRelease.setVisibility(View.VISIBLE);
            GroupBuyingBean groupBuyingBean = (GroupBuyingBean) getIntent().getSerializableExtra(KEY_DATA);
            setData(groupBuyingBean);
        } else {
            hasExtra();
        }
    }

    /**
     * Sets up view mode for an existing activity. It hides the release bar, starts the detail
     * request, and shows the spinner row in place of the title bar's right text. The menu defaults
     * to menu_finished and is replaced for WaitStart or Processing.
     */
    private void hasExtra() {
        if (getIntent().hasExtra(KEY_STATE)) {
            mLyGroupRelease.setVisibility(View.GONE);
            ActivityItemBean groupBuyingBean = (ActivityItemBean) getIntent().getSerializableExtra(KEY_STATE);
            activityId = groupBuyingBean.ActivityId;
            // The summary views are filled only when this request returns; the spinner is wired
            // below without waiting for it.
            getGroupDefial(groupBuyingBean.ActivityId);
            mTvTitleContent.setText("查看");
            mSpinnerLayout.setVisibility(View.VISIBLE);
            mTvEdt.setVisibility(View.GONE);
            state = groupBuyingBean.State;
            String[] tabStringId = getResources().getStringArray(R.array.menu_finished);
            if (state.equals("WaitStart")) {
                tabStringId = getResources().getStringArray(R.array.menu_to_start);
            }
            if (state.equals("Processing")) {
                isIng = true;
                tabStringId = getResources().getStringArray(R.array.menu_in_progress);
            }
            selectedSpinner(tabStringId);
        }
    }

    /**
     * Writes every summary field of the bean into the views. It is called directly in KEY_DATA
     * mode and from the detail callback in KEY_STATE mode.
     */
    private void setData(GroupBuyingBean groupBuyingBean) {
        //活动名称
        mTvGroupName.setText(groupBuyingBean.ActivityName);
        //开始时间
        mTvGroupStartTime.setText(groupBuyingBean.BeginTime);
        //结束时间
        mTvGroupEndTime.setText(groupBuyingBean.EndTime);
        //图片
        ImageLoader.setPicture(this, mTmgGroupPic, groupBuyingBean.Pic, 5, R.mipmap.ic_big_defafult);
        //活动描述
        mTvGroupDescription.setText(groupBuyingBean.Description);
        //商品
        int number = 0;
        // The total quantity is the sum of GoodsCount over all batches. For example, batches of 3
        // and 5 show 8 units, and an empty list shows 0.
        for (int i = 0; i < groupBuyingBean.Goods.BatchList.size(); i++) {
            number = number + groupBuyingBean.Goods.BatchList.get(i).GoodsCount;
        }
        // Shows the goods name with the summed count. The price line after it multiplies
        // GroupBuyingPrice by 0.01, so 1999 is passed to Utils.formatDouble2 as 19.99.
        mTvGoodsNameNumber.setText("*商品: " + groupBuyingBean.Goods.GoodsName + " " + number + "件");
        //拼团价格
        mTvPrice.setText("*拼团价格: " + Utils.formatDouble2(groupBuyingBean.GroupBuyingPrice * 0.01) + "元");
        //有效时间
        String hours = "";
        String mins = "";
        // TimeUtil splits the effective time into hours and minutes, and a zero part is left out.
        // If getHours gives 1 and getMins gives 0, only the hours part follows the label; if both
        // are 0, nothing follows it.
        if (TimeUtil.getHours(groupBuyingBean.EffectiveTime) == 0) {
            hours = "";
        } else {
            hours = TimeUtil.getHours(groupBuyingBean.EffectiveTime) + "小时";
        }

        if (TimeUtil.getMins(groupBuyingBean.EffectiveTime) == 0) {
            mins = "";
        } else {
            mins = TimeUtil.getMins(groupBuyingBean.EffectiveTime) + "分钟";
        }
        mTvEffectiveTime.setText("*有效时间: " + hours + mins);
        //每个购买数量
        mTvBuyNumber.setText("*每个购买数量: " + groupBuyingBean.NumPurchasePerPerson + "件");
        //开团数
        int openGroupNumvber = groupBuyingBean.NumPerGroup;
        mTvOpenGroupNumber.setText("*开团数: " + openGroupNumvber);
        //每个最多发起拼团
        mTvMaximumNumber.setText("*每个最多发起拼团: " + groupBuyingBean.NumGroupPerPerson);
        //虚拟团数
        if (groupBuyingBean.NumVirtualGroup == 0) {
            // A zero virtual-group count hides this row, and nothing here makes it visible again.
            mTvVirtualNumber.setVisibility(View.GONE);
        } else {
            mTvVirtualNumber.setText("虚拟团: " + groupBuyingBean.NumVirtualGroup);
        }

        //自动团数
        mTvOpenOrClose.setText("自动团数: " + (groupBuyingBean.IsAutoGrouping.equals("Yes") ? "开启" : "关闭"));

        //配送方式
        if (groupBuyingBean != null) {
            // Each delivery code in the list makes its row visible. Codes that match none of the
            // three constants are ignored, and rows are never hidden here, so a repeated code
            // changes nothing.
            for (int i = 0; i < groupBuyingBean.DeliveryType.size(); i++) {
                if (groupBuyingBean.DeliveryType.get(i).equals(selfMention)) {
                    mTvSelefMention.setVisibility(View.VISIBLE);
                }
                if (groupBuyingBean.DeliveryType.get(i).equals(sameCityDelivery)) {
                    mTvSameCityDelivery.setVisibility(View.VISIBLE);
                }
                if (groupBuyingBean.DeliveryType.get(i).equals(expressDelivery)) {
                    mTvExopressDelivery.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    //1
    private void onRelease() {
        // Acts only in KEY_DATA mode, and reads the bean again from the intent rather than from a
        // field.
        if (getIntent().hasExtra(KEY_DATA)) {
            GroupBuyingBean groupBuyingBean = (GroupBuyingBean) getIntent().getSerializableExtra(KEY_DATA);
            ReleaseGroupBuyingActivityRequest request = new ReleaseGroupBuyingActivityRequest();
            request.Activity = groupBuyingBean;
            // An empty ActivityId means a new activity, which is sent with releaseGorup; otherwise
            // the same request is sent with modifyGroup. Both lead to the same list screen on
            // success.
            if (StringUtils.isEmpty(groupBuyingBean.ActivityId)) {
                GroupModel.releaseGorup(request, new ICommonCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showLongToast("发布成功！");
                        GroupListActivity.goToActivityList(PreviewGroupActivity.this, "1");
                    }
                });
            } else {
                GroupModel.modifyGroup(request, new ICommonCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showLongToast("修改成功！");
                        GroupListActivity.goToActivityList(PreviewGroupActivity.this, "1");
                    }
                });
            }

        }
    }

    /**
     * Loads the full activity by id. A result of any type other than
     * ReleaseGroupBuyingActivityRequest is ignored, which leaves response null and makes the edit
     * entry do nothing.
     */
    private void getGroupDefial(String activityId) {
        GroupModel.getGroupDefial(activityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof ReleaseGroupBuyingActivityRequest) {
                    response = (ReleaseGroupBuyingActivityRequest) data;
                    setData(response.Activity);
                }
            }
        });
    }

    //    2/22
    private void onStops() {
        // Stops the activity named by activityId (types 2 and 22). On failure only the error
        // message is shown, and the screen stays open.
        GroupModel.abortActivity(activityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShortToast("终止成功！");
                GroupListActivity.goToActivityList(PreviewGroupActivity.this, "1");
            }
        });
    }

    //3
    private void onDeletes() {

        // Deletes the activity named by activityId (type 3), with the same error and success
        // handling as the stop request.
        GroupModel.deletetActivity(activityId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShortToast("删除成功！");
                GroupListActivity.goToActivityList(PreviewGroupActivity.this, "1");
            }
        });
    }

    //4
    private void onClose() {
        // Closes the activity (type 4). Unlike the other requests, this one reports through a
        // SimpleCallBack typed with ShareActivityResponse, and its body is not read.
        GroupModel.closeActivity(activityId, new SimpleCallBack<ShareActivityResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(ShareActivityResponse shareActivityResponse) {
                ToastUtils.showShortToast("关闭成功！");
                GroupListActivity.goToActivityList(PreviewGroupActivity.this, "1");
            }
        });
    }


    /**
     * Single entry point for the confirmable actions. A fast repeat click is dropped, and only
     * types 1, 2, 3, 4 and 22 open a dialog; any other value is ignored.
     */
    private void onMultipleClicks(int type) {
        if (!ButtonUtils.isFastDoubleClick()) {//快速点击检测
            if (type == 1 || type == 2 || type == 3 || type == 4 || type == 22) {
                showDialogType(type);
            }
        }
    }
}
