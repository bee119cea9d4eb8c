/*
 * Shows the store's marketing tools as a list and sends a tap to the flash-sale or group-buy
 * screens. The list is first filled from the bundled action.json asset through getTabJson. When
 * onLazyzLoad runs getJsons, the server's tool list replaces the items of entry 0. A tap goes from
 * onClickListenerItems through onMultipleClicks to a store-certification check, and only a "Pass"
 * status leads on to getMarkeingToolsStatus, which picks the screen from the tool's status. The
 * click path reads beanList, so getJsons must have filled it first.
 */
package com.cyvozo.app.action.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.action.adpater.ActionAdpater;
import com.cyvozo.app.action.bean.ActivityToolsBean;
import com.cyvozo.app.action.bean.response.GetMarketingToolListResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.group.GroupDetailActivity;
import com.cyvozo.app.action.ui.group.GroupListActivity;
import com.cyvozo.app.common.UmentEvnets;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.model.StoreModel;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Description: 活动主界面
 */
public class ActionFragment extends BaseFragment implements ActionAdpater.IActionItems {

    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ActionAdpater mActionAdpater;
    /**
     * Entries parsed from action.json. Entry 0 holds the tool items whose ToolId the click path
     * reads: item 0 for flash sale, item 1 for group buy.
     */
    private List<ActivityToolsBean> beanList;
    /**
     * Type codes passed down the click path; getMarkeingToolsStatus switches on the same literal
     * values 1 and 2.
     */
    public final int TYPE_FLASHSALE = 1;
    public final int TYPE_GROUP = 2;

    /**
     * Puts the title in the arguments bundle under "title"; nothing in this class reads it back.
     */
    public static ActionFragment newInstance(String title) {
        ActionFragment fragment = new ActionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets dark status-bar text and pads the toolbar under the status bar, then logs the page-view
     * analytics event each time the bar is set up.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .titleBar(toolbar, false)
                .init();
        MobclickAgent.onEvent(getContext(), "acti_page");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The fragment itself is passed as the item callback, so taps reach onClickListenerItems.
        mActionAdpater = new ActionAdpater(getActivity(), this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mRecyclerView.setAdapter(mActionAdpater);
    }

    @Override
    protected void onLazyzLoad() {
        getJsons();

    }

    /**
     * Shows the bundled list at once so the screen is not empty, then asks the server for the tool
     * list and refreshes the adapter again when it arrives.
     */
    private void getJsons() {
        beanList = getTabJson();
        mActionAdpater.notifyDataSetChanged(beanList);
        GroupModel.getmarketingToolList(new SimpleCallBack<GetMarketingToolListResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess(GetMarketingToolListResponse response) {
                // The tools are copied into entry 0 only when the server reports at least two
                // rows; otherwise the bundled items stay. A failure just shows a long toast.
                if (response.TotalRows >= 2) {
                    beanList.get(0).items = response.List;
                    mActionAdpater.notifyDataSetChanged(beanList);
                }
            }
        });
    }

    /**
     * Row 0 maps to flash sale and row 1 to group buy; any other position is ignored.
     */
    @Override
    public void onClickListenerItems(View view, int position) {
        switch (position) {
            case 0:
                onMultipleClicks(view, TYPE_FLASHSALE);
                break;
            case 1:
                onMultipleClicks(view, TYPE_GROUP);
                break;
        }


    }

    private void onMultipleClicks(View view, int typeId) {
        getCertificationStatus(typeId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action;
    }

    /**
     * Asks the server whether the store already has this tool. For typeId 1, "Have" opens the
     * flash-sale screen and any other status opens the detail screen in mode 1. TypeId 2 does the
     * same with the group list and mode 2. Each branch logs its own analytics event.
     */
    private void getMarkeingToolsStatus(String toolId,int typeId) {
//2,团购 1 秒杀
        GroupModel.GetStoreMarketingToolStatus(toolId,new ICommonCallBack() {
            @Override
            public void onSuccess(Object toJsonBean) {
                CommonBean commonBean = (CommonBean) toJsonBean;
                // Nothing happens when the status is empty.
                if (toJsonBean instanceof CommonBean && commonBean != null&& !StringUtils.isEmpty(commonBean.Status)) {

                    switch (typeId){

                        case 1:

                            if (commonBean.Status.equals("Have")) {
                                FlashSaleActivity.goToActivity(getActivity());
                                MobclickAgent.onEvent(getActivity(), UmentEvnets.StoreEvents.SECKILL_CLICK);
                            } else {
                                GroupDetailActivity.goToActivity(getActivity(),toolId,1);
                                MobclickAgent.onEvent(getActivity(), UmentEvnets.StoreEvents.SECKILL_VISIT);
                            }
                            break;

                        case 2:
                            if (commonBean.Status.equals("Have")) {
                                GroupListActivity.goToActivity(getActivity());
                                MobclickAgent.onEvent(getActivity(), UmentEvnets.StoreEvents.PURCHASE_CLIC);
                            } else {
                                GroupDetailActivity.goToActivity(getActivity(),toolId,2);
                                MobclickAgent.onEvent(getActivity(), UmentEvnets.StoreEvents.PURCHASE_VIEW);
                            }
                            break;
                    }


                }
            }

            // Failures show the error message so the user knows the tap did not go through.
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * Reads the asset action.json as text and parses it with Gson; the TypeToken keeps the
     * ActivityToolsBean element type at run time.
     */
    public List<ActivityToolsBean> getTabJson() {
        String str = Utils.getJson(getActivity(), "action.json");
        Gson gson = new Gson();
        return gson.fromJson(str, new TypeToken<List<ActivityToolsBean>>() {
        }.getType());
    }

    /**
     * Checks store certification before any tool screen opens. With StoreStatus "Pass", tag 1 uses
     * the ToolId of item 0 and any other tag uses item 1 of beanList entry 0. Any other status
     * shows a toast asking the user to certify the store first. A null status or a result that is
     * not a CommonBean does nothing.
     */
    private void getCertificationStatus(final int tag) {
        StoreModel.getCertificationStatus(new ICommonCallBack() {

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object toJsonBean) {
                if (toJsonBean instanceof CommonBean) {
                    CommonBean bean = (CommonBean) toJsonBean;
                    if (bean != null && bean.StoreStatus != null) {
                        if (bean.StoreStatus.equals("Pass")) {
                            if (tag == 1)

                                getMarkeingToolsStatus( beanList.get(0).items.get(0).ToolId,1);
                            else
                                getMarkeingToolsStatus(  beanList.get(0).items.get(1).ToolId,2);

                        } else {
                            ToastUtils.showShortToast("先去认证店铺");
                        }
                    }
                }
            }
        });
    }
}
