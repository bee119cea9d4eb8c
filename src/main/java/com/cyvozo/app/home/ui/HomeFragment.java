/*
 * Shows the home tab: the store name, today's order and member counts, and a short news list, all
 * filled from one home-index request. The request first runs on lazy load and then again on every
 * pull-to-refresh. Its reply overwrites the six counters and refills the list the adapter holds.
 * Taps on the header, counters and entries share one handler with a one-second gate and open the
 * matching screen. The write-off entry goes through EasyPermissions, so the scanner opens only
 * with camera permission, possibly after a granted request runs toWriteOff again.
 */
package com.cyvozo.app.home.ui;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.InformationAdapter;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.home.bean.HomeIndexBean;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.model.InformationModel;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.order.ui.OrderSearchActivity;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页：今日数据、核销入口、资讯
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.rl_top)
    RelativeLayout toolbar;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_new_orders)
    TextView mTvNewOrders;
    @BindView(R.id.tv_wait_ship_orders)
    TextView mTvWaitShipOrders;
    @BindView(R.id.tv_wait_self_up)
    TextView mTvWaitSelfUp;
    @BindView(R.id.tv_total_members)
    TextView mTvTotalMembers;
    @BindView(R.id.tv_new_members)
    TextView mTvNewMembers;
    @BindView(R.id.tv_visitors)
    TextView mTvVisitors;
    @BindView(R.id.home_info_recycler)
    RecyclerView mRecyclerView;

    /**
     * Request code that ties the camera request to the AfterPermissionGranted method. Both must
     * use the same value.
     */
    private static final int RC_CAMERA = 1;
    /**
     * Held by reference in the adapter, so it is refilled in place.
     */
    private ArrayList<InformationDetailBean> mInfoList = new ArrayList<>();
    private InformationAdapter mAdapter;
    /**
     * Time of the last accepted tap, in milliseconds. The starting value of 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Tab 0 keeps light status-bar text over the coloured header.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(false).titleBar(toolbar, false).init();
    }

    @Override
    protected void initView() {
        // Without a saved user, the store name keeps whatever text the layout gives it.
        UserBean userInfo = UserManagerUtils.getUserInfo();
        if (userInfo != null) {
            mTvStoreName.setText(userInfo.stroeName);
        }
        mAdapter = new InformationAdapter(getActivity(), mInfoList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the surrounding refresh layout instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The decoration adds 8 px on all four sides, so neighbouring items sit 16 px apart.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(8));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeIndex();
                // Closes the refresh indicator after two seconds whatever the outcome. It does not
                // wait for the reply.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * The first load waits until the tab is shown.
     */
    @Override
    protected void onLazyzLoad() {
        getHomeIndex();
    }

    private void getHomeIndex() {
        InformationModel.getHomeIndex(new SimpleCallBack<HomeIndexBean>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(HomeIndexBean bean) {
                // Each block is optional: a missing TodayOrder or TodayMember leaves its three
                // figures as they were. The news list, however, is always cleared and refilled,
                // and it ends empty when InformationList is null.
                if (bean.TodayOrder != null) {
                    // Appending "" turns the count into text. setText with a bare int would be
                    // read as a string resource id.
                    mTvNewOrders.setText(bean.TodayOrder.NewOrdersCount + "");
                    mTvWaitShipOrders.setText(bean.TodayOrder.WaitShipOrdersCount + "");
                    mTvWaitSelfUp.setText(bean.TodayOrder.WaitSelfUpCount + "");
                }
                if (bean.TodayMember != null) {
                    mTvTotalMembers.setText(bean.TodayMember.TotalMembersCount + "");
                    mTvNewMembers.setText(bean.TodayMember.NewMembersCount + "");
                    mTvVisitors.setText(bean.TodayMember.VisitorsCount + "");
                }
                mInfoList.clear();
                if (bean.InformationList != null) {
                    mInfoList.addAll(bean.InformationList);
                }
                // Because the adapter holds mInfoList itself, one full notify after refilling
                // updates every row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_store_name, R.id.today_new_layout, R.id.today_shipped_layout, R.id.today_self_layout,
            R.id.write_off_layout, R.id.write_off_recode_layout, R.id.tv_more_information})
    public void onItemsClick(View view) {
        // One second between accepted taps, as on the other screens.
        if (System.currentTimeMillis() - mLastClickTime < 1000) return;
        // Only accepted taps move the mark. Taps at 5000, 5600 and 6100 ms open at 5000 and 6100,
        // because 6100 is measured against 5000.
        mLastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_store_name:
                ChangeStoreActivity.goChangeStoreActivity(getActivity(), true);
                break;
            case R.id.today_new_layout:
                // Each counter tile opens the order search with its own fixed key.
                OrderSearchActivity.goToActivity(getActivity(), "today_new");
                break;
            case R.id.today_shipped_layout:
                OrderSearchActivity.goToActivity(getActivity(), "today_shipped");
                break;
            case R.id.today_self_layout:
                OrderSearchActivity.goToActivity(getActivity(), "today_self");
                break;
            case R.id.write_off_layout:
                toWriteOff();
                break;
            case R.id.write_off_recode_layout:
                WriteOffRecodeActivity.goToActivity(getActivity());
                break;
            case R.id.tv_more_information:
                InformationActivity.goToActivity(getActivity());
                break;
        }
    }

    /**
     * The scanner needs the camera; without the permission it is asked for, and the annotation
     * runs this again once it is granted.
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void toWriteOff() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            WriteOffActivity.goToActivity(getActivity());
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", RC_CAMERA, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions can run the annotated toWriteOff for
        // RC_CAMERA once the camera is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
