/*
 * Lists orders for batch same-city delivery and submits courier details for all of them in one
 * request. A caller passes order ids through goToActivity, which stores them in a static field
 * that initData reads when it requests the batch from OrderModel with the "SameCity" type. On
 * success the response list becomes mDatas. It decides which of the empty-state layout, the list
 * layout and the button bar are visible, and it is handed to a newly built adapter.
 * Pull-to-refresh on either layout repeats the request. The submit button copies each row's order
 * id, courier name and phone into request items, checks them, sends them in one call and closes
 * the screen on success.
 */
package com.cyvozo.app.order.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.order.adapter.BulkSameCityAdapter;
import com.cyvozo.app.order.bean.OrderDeliverSameCity;
import com.cyvozo.app.order.bean.OrderDeliverSameCityRequestItem;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponse;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponseItem;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class BulkSameCityActivity extends BaseActivity {
    @BindView(R.id.staff_list_recycler)
    RecyclerView mRv;
    @BindView(R.id.staff_list_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.btn_layout)
    LinearLayout mButtonLayout;
    private BulkSameCityAdapter mAdapter;
    /**
     * Static so goToActivity can set it without an instance, which means every request on this
     * screen uses the ids stored by the most recent caller.
     */
    private static ArrayList<String> mIds;
    /**
     * Replaced by the response list on each successful load rather than filled in, so after a
     * refresh it is a different list object and the adapter has to be rebuilt to show it.
     */
    ArrayList<OrderSetDeliverBatchResponseItem> mDatas = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    OrderSetDeliverBatchResponse mOrderSetDeliverBatchResponse;

    private int mCurrentPage = 1,
            mPageSize = 20;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bulk_same_city;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("批量发货");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        // The list is requested only here and from the refresh listeners. Nothing is shown in the
        // list until the first response arrives.
        getDeliverBatch();
    }

    void getDeliverBatch() {
        OrderModel.orderSetDeliverBatch(mIds, "SameCity", new SimpleCallBack<OrderSetDeliverBatchResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderSetDeliverBatchResponse t) {
                mOrderSetDeliverBatchResponse = t;
                mDatas = mOrderSetDeliverBatchResponse.List;
                // An empty response shows the no-data layout and hides the list and the button
                // bar. The no-data layout gets its own refresh listener, so the user can still
                // pull to retry.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
                mButtonLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
                // Runs after every successful load, so the listeners and the adapter are recreated
                // each time. This is how the new mDatas object reaches the list.
                initRecyclerView();
            }
        });
    }

    void initRecyclerView() {

        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDeliverBatch();
                // finishRefresh(2000) ends the indicator after a fixed two-second delay instead of
                // waiting for the response, so the indicator can close before or after the data
                // changes.
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDeliverBatch();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only stops the load-more footer after 2000 ms; no further request is made, since
                // the whole batch arrives in one response.
                refreshLayout.finishLoadMore(2000);
            }
        });

        mAdapter = new BulkSameCityAdapter(BulkSameCityActivity.this, mDatas);
        mAdapter.setOnDelListener(pos -> {
            if (pos >= 0 && pos < mDatas.size()) {
            }
        });


        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(mLayoutManager = new LinearLayoutManager(BulkSameCityActivity.this));
        final SpacesItemDecoration decoration = new SpacesItemDecoration(8);
        // This method runs again after each refresh, so without the count check another 8-unit
        // spacing decoration would be stacked on every reload.
        if (mRv.getItemDecorationCount() == 0) {
            mRv.addItemDecoration(decoration);
        }
        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Close any open swipe menu when the finger is lifted
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (null != viewCache) {
                        viewCache
                                .
                                        smoothClose();
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and delivers taps to rows.
                return false;
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.submit_btn})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.submit_btn:
                // Each request item takes only OrderId, ExpressPhone and ExpressMan from the
                // matching row, in list order.
                ArrayList<OrderDeliverSameCityRequestItem> r = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    OrderDeliverSameCityRequestItem mOrderDeliverSameCityRequestItem = new OrderDeliverSameCityRequestItem();
                    mOrderDeliverSameCityRequestItem.OrderId = mDatas.get(i).OrderId;
                    mOrderDeliverSameCityRequestItem.ExpressPhone = mDatas.get(i).ExpressPhone;
                    mOrderDeliverSameCityRequestItem.ExpressMan = mDatas.get(i).ExpressMan;
                    r.add(mOrderDeliverSameCityRequestItem);

                }
                // b turns false if any item has a null or empty courier name or phone. For
                // example, with three rows where only the second lacks a phone, the loop ends with
                // b false.
                Boolean b = true;
                for (int i = 0; i < r.size(); i++) {
                    if (r.get(i).ExpressMan == null || StringUtils.isEmpty(r.get(i).ExpressMan) || r.get(i).ExpressPhone == null || StringUtils.isEmpty(r.get(i).ExpressPhone)) {
                        b = false;
                    }

                }

                // Nothing is sent while any row fails the check; the user stays on this screen to
                // complete the fields.
                if (b == false) {
                    ToastUtils.showLongToast("请完善必填信息");
                } else {

                    OrderModel.orderDeliverSameCity(r, new SimpleCallBack<OrderDeliverSameCity>() {
                        @Override
                        public void onError(ApiException e) {
                            if (e != null) {
                                ToastUtils.showLongToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(OrderDeliverSameCity t) {
                            // The screen closes on success without reloading the batch.
                            finish();
                        }
                    });

                }
                break;

        }
    }


    /**
     * Ids travel in the static mIds field, not as Intent extras.
     */
    public static void goToActivity(Context context, ArrayList<String> mList) {
        context.startActivity(new Intent(context, BulkSameCityActivity.class));
        mIds = mList;
    }
}
