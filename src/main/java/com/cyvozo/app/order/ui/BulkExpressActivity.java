/*
 * Screen that ships a batch of selected orders by express. It fetches a batch for the ids stored
 * by goToActivity, shows one row per order through BulkExpressAdapter, lets a row launch the zxing
 * CaptureActivity, and submits all rows as one deliver request. initData and both refresh layouts
 * call getDeliverBatch, whose result replaces mDatas and feeds the adapter. A row's scan callback
 * records its position and opens the scanner, and the scanned string is passed back through the
 * adapter's nofityItem. Submit rebuilds request items from mDatas, stops if any express name or
 * number is empty, and closes the screen once delivery succeeds.
 */
package com.cyvozo.app.order.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.ui.AddStaffActivity;
import com.cyvozo.app.order.adapter.BulkExpressAdapter;
import com.cyvozo.app.order.bean.OrderDeliverRequestItem;
import com.cyvozo.app.order.bean.OrderDeliverResponse;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponse;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponseItem;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**
 * 批量发货
 */
public class BulkExpressActivity extends BaseActivity {

    /**
     * These fields are bound by ButterKnife. getDeliverBatch swaps the visibility of
     * mSmartRefreshLayout and mNoRefreshLayout so only one of them shows after a fetch.
     */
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
    private BulkExpressAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private int mCurrentPage = 1;
    private int mPageSize = 20;
    OrderSetDeliverBatchResponse mOrderSetDeliverBatchResponse;
    /**
     * mDatas starts empty, so the scan bounds check and submit have a list before the first
     * response arrives. A successful fetch replaces it with the response's List instead of filling
     * it.
     */
    ArrayList<OrderSetDeliverBatchResponseItem> mDatas = new ArrayList<OrderSetDeliverBatchResponseItem>();

    /**
     * Holds the row index of the last scan request and is set just before the scanner opens.
     */
    int mCurrentScanPosition = 0;

    @BindView(R.id.button_layout)
    LinearLayout mButtonLayout;

    /**
     * The field is static, so the ids set by goToActivity are shared by every instance and read by
     * getDeliverBatch on each fetch, refreshes included.
     */
    private static ArrayList<String> mIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bulk_express;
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

        initRecyclerView();
    }

    @Override
    protected void initData() {
        getDeliverBatch();
    }


    void getDeliverBatch() {

        // The pickup type is fixed to Express. On an error only the message is shown, and the
        // current list stays as it was.
        OrderModel.orderSetDeliverBatch(mIds, "Express", new SimpleCallBack<OrderSetDeliverBatchResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderSetDeliverBatchResponse orderSetDeliverBatchResponse) {
                mOrderSetDeliverBatchResponse = orderSetDeliverBatchResponse;
                mDatas = mOrderSetDeliverBatchResponse.List;
                mAdapter.setData(mDatas);
                // An empty List shows only mNoRefreshLayout. Any rows hide it and show the list
                // together with the submit button.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
                mButtonLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    void initRecyclerView() {
        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDeliverBatch();
                // finishRefresh(2000) ends the spinner after a fixed two seconds, whenever the
                // fetch returns.
                refreshLayout.finishRefresh(2000);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDeliverBatch();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more only stops the footer after two seconds and requests no further page.
                refreshLayout.finishLoadMore(2000);
            }
        });

        mAdapter = new BulkExpressAdapter(this);
        mAdapter.setOnDelListener(new BulkExpressAdapter.onSwipeListener() {
            @Override
            public void onScan(int position) {
                // Positions outside the current list are ignored, e.g. a stale index after a
                // refresh shrank mDatas.
                if (position >= 0 && position < mDatas.size()) {
                    mCurrentScanPosition = position;
                    startScan();
                }
            }
        });

        mLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(8);
        mRv.addItemDecoration(decoration);
        mRv.setAdapter(mAdapter);
    }


    @OnClick({R.id.tv_title_right, R.id.tv_back, R.id.submit_btn})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                AddStaffActivity.goToActivity(this);
                break;
            case R.id.submit_btn:
                // Request items are rebuilt from mDatas, so only the order id, express name and
                // express number are sent, whatever else the response rows hold.
                ArrayList<OrderDeliverRequestItem> datas = new ArrayList<OrderDeliverRequestItem>();
                for (int i = 0; i < mDatas.size(); i++) {
                    OrderDeliverRequestItem item = new OrderDeliverRequestItem();
                    item.OrderId = mDatas.get(i).OrderId;
                    item.ExpressName = mDatas.get(i).ExpressName;
                    item.ExpressNumber = mDatas.get(i).ExpressNumber;
                    datas.add(item);
                }

                // The loop does not stop at the first gap, and a single row with an empty name or
                // number blocks the whole submit. For example, with three rows where the second
                // lacks its number, the toast shows and nothing is sent.
                boolean flag = true; //判断物流名称和快递单号是否填写
                for (int i = 0; i < datas.size(); i++) {
                    if (StringUtils.isEmpty(datas.get(i).ExpressName)
                            || StringUtils.isEmpty(datas.get(i).ExpressNumber)) {
                        flag = false;
                    }
                }
                if (!flag) {
                    ToastUtils.showLongToast("请完善必填信息");
                    return;
                }

                OrderModel.orderDeliver(datas, new SimpleCallBack<OrderDeliverResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            ToastUtils.showLongToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(OrderDeliverResponse orderDeliverResponse) {
                        // An error keeps the screen open so the user can submit again, and success
                        // closes it without a message.
                        finish();
                    }
                });

        }
    }

    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // onActivityResult matches request code 1 to recognize the scan result.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (requestCode == 1) {
                // SCAN_RESULT is read from the returned intent and handed to the adapter. A
                // cancelled scan or a missing intent changes nothing.
                String result = data.getStringExtra("SCAN_RESULT");
                mAdapter.nofityItem(result);
            }
        }
    }

    public static void goToActivity(Context context, ArrayList<String> Ids) {
        // The ids go into the static mIds instead of the Intent extras, and getDeliverBatch reads
        // them when the new screen loads its data.
        context.startActivity(new Intent(context, BulkExpressActivity.class));
        mIds = Ids;
    }
}
