/*
 * Searches and pages through orders and drives each order's next step: confirming payment,
 * shipping by courier or same-city delivery, sending self-pickup orders to the scan screen,
 * completing, or closing. The static goToActivity methods set the static filter and keyword, then
 * getOrderList loads pages into mDatas, which the adapter displays. Search, pull-to-refresh and
 * every successful order action reset the page state and reload from page 1. A sequence number
 * discards responses from superseded requests. Camera permission, the QR scanner and the courier
 * dialog are linked through request codes 1 and 2 and the mDialog field.
 */
package com.cyvozo.app.order.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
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
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.order.adapter.OrderSearchAdapter;
import com.cyvozo.app.order.bean.GetOrderListResponse;
import com.cyvozo.app.order.bean.GetOrderListResponseItem;
import com.cyvozo.app.order.bean.OrderCloseResponse;
import com.cyvozo.app.order.bean.OrderCompleteResponse;
import com.cyvozo.app.order.bean.OrderDeliverRequestItem;
import com.cyvozo.app.order.bean.OrderDeliverResponse;
import com.cyvozo.app.order.bean.OrderDeliverSameCity;
import com.cyvozo.app.order.bean.OrderDeliverSameCityRequestItem;
import com.cyvozo.app.order.bean.OrderPaymentResponse;
import com.cyvozo.app.order.custom.CommomDialog;
import com.cyvozo.app.order.custom.DeliverGoodsDialog;
import com.cyvozo.app.order.custom.DeliverSameCityDialog;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;

    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;

    @BindView(R.id.searchview)
    SearchView searchview;


    @BindView(R.id.order_list_recycler)
    RecyclerView mRv;
    @BindView(R.id.order_list_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Empty-state layout, shown instead of mSmartRefreshLayout when no orders are loaded; it has
     * its own pull-to-refresh so the user can still reload from the empty screen.
     */
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoRefreshLayout;

    private LinearLayoutManager mLayoutManager;
    ArrayList<GetOrderListResponseItem> mDatas = new ArrayList<>();
    private OrderSearchAdapter mAdapter;
    /**
     * Static, so goToActivity can set it before the activity exists; getOrderList reads it to
     * choose the status, type and date filters.
     */
    private static String mFrom = "";

    /**
     * Static like mFrom and also overwritten by searches, so it keeps the last query for the next
     * launch unless goToActivity resets it.
     */
    private static String mKeyword = "";
    /**
     * Stays empty unless getDateTime fills it with today's date for one of the today_* filters.
     */
    private String mBeginDate = "";

    private String mStatus = "";
    private String mType = "";

    /**
     * Next page to request. It only advances after a successful load while more rows remain.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 20;
    /**
     * Page most recently loaded. Load-more is skipped while it equals mCurrentPage, which is how
     * the end of the list is detected.
     */
    private int mLastPage = 0;
    private int mTotals = 0;
    /**
     * Incremented on each request; callbacks compare against it to ignore stale responses.
     */
    private int mRequestSeq = 0;
    /**
     * Set while the newest request is in flight so load-more does not start a second request.
     */
    private boolean mLoading = false;

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Only the courier dialog is kept, so a scan result from onActivityResult can be written into
     * its tracking-number field.
     */
    DeliverGoodsDialog mDialog;

    GetOrderListResponse mGetOrderListResponse;

    /**
     * Shared by both delivery dialogs: holds the courier company and tracking number, or the
     * deliverer's name and phone for same-city. The matching *Deliver method reads them.
     */
    String mExpressMan;
    String mExpressPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    /**
     * Clears any keyword left from an earlier search, so the screen opens unfiltered apart from
     * the from-based filter.
     */
    public static void goToActivity(Context context, String from) {
        OrderSearchActivity.mFrom = from;
        OrderSearchActivity.mKeyword = "";
        Intent intent = new Intent(context, OrderSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pre-fills the search box and filters the first load by keyword.
     */
    public static void goToActivity(Context context, String from, String keyword) {
        OrderSearchActivity.mKeyword = keyword;
        OrderSearchActivity.mFrom = from;
        Intent intent = new Intent(context, OrderSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Keeps the search field from grabbing focus on entry. The next lines shrink the text and
        // remove the underline plate.
        searchview.clearFocus();
        SearchView.SearchAutoComplete searchAutoComplete = searchview.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        View viewPlate = searchview.findViewById(R.id.search_plate);
        if (viewPlate != null) {
            viewPlate.setBackgroundColor(Color.TRANSPARENT);
        }
        mTvTitleContent.setText("订单搜索");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false).titleBar(toolbar, false).init();
        searchview.setQueryHint("请输入姓名、手机号搜索");
        searchview.setIconifiedByDefault(false);
        // The query listener is registered after this call, so pre-filling does not run a search
        // here; the first load comes from initData using the same keyword.
        if (!StringUtils.isEmpty(mKeyword)) {
            searchview.setQuery(mKeyword, true);
        }
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit replaces the results: the page state is reset and the list cleared
                // before loading page 1 for the new keyword.
                mKeyword = query;
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Clearing the box reloads the full list with no keyword. Other edits only change
                // the text and wait for a submit.
                if (newText.isEmpty()) {
                    mLastPage = 0;
                    mCurrentPage = 1;
                    mDatas.clear();
                    mKeyword = "";
                    mAdapter.setData(mDatas);
                    getOrderList();
                }
                return true;
            }


        });
        initRecyclerView();

    }


    @Override
    protected void initData() {
        getOrderList();
    }

    /**
     * Formats the current time and keeps only the part before the space, so mBeginDate becomes the
     * yyyy-MM-dd date.
     */
    public void getDateTime() {
        Date d = new Date();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dfs.format(d);
        mBeginDate = date.split(" ")[0];
    }


    /**
     * Adds one page to mDatas. today_shipped and today_self set status ToBeShipped with Delivery
     * or SelfMention, and all three today_* values limit results to today's date. Callers that
     * want a fresh list must clear mDatas and reset the page fields first.
     */
    void   getOrderList(){
        if (mFrom.equals("today_new")) {
            getDateTime();
        } else if (mFrom.equals("today_shipped")) {
            mStatus = "ToBeShipped";
            mType = "Delivery";
            getDateTime();
        } else if (mFrom.equals("today_self")) {
            mStatus = "ToBeShipped";
            mType = "SelfMention";
            getDateTime();
        }
        // Each callback captures its own sequence number. If a refresh starts before an older
        // request returns, the older response is dropped instead of being appended to the new
        // list.
        final int seq = ++mRequestSeq;
        mLoading = true;
        OrderModel.getOrderList(mKeyword,mBeginDate, mStatus, mType, mCurrentPage, mPageSize, new SimpleCallBack<GetOrderListResponse>() {
            @Override
            public void onError(ApiException e) {
                if (seq != mRequestSeq) return;
                mLoading = false;
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }
            @Override
            public void onSuccess(GetOrderListResponse response) {
                if (seq != mRequestSeq) return;
                mLoading = false;
                // Results are appended, so paging relies on mCurrentPage matching the pages
                // already in mDatas.
                mDatas.addAll(response.List);
                mAdapter.setData(mDatas);
                // Switches between the empty-state layout and the list, using the combined size
                // after appending.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
                mTotals = response.TotalRows;
                mLastPage = mCurrentPage;
                // Integer division gives the number of full pages. With TotalRows 45 and a page
                // size of 20, 45/20 is 2: page 1 advances to 2, page 2 to 3, then page 3 leaves it
                // at 3, so mLastPage equals mCurrentPage and load-more stops.
                if (mCurrentPage <= mTotals / mPageSize) {
                    mCurrentPage++;
                }
            }

        });
    }


    void initRecyclerView() {
        // Both refresh handlers do the same full reset. The spinner closes after a fixed 2000 ms
        // delay, not when the response arrives.
        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Skips the request when the last page is already loaded or a request is running,
                // but still closes the load-more footer below.
                if (mLastPage != mCurrentPage && !mLoading) {
                    getOrderList();
                }
                refreshlayout.finishLoadMore(2000);
            }
        });

        mAdapter = new OrderSearchAdapter(this);
        mAdapter.setOnDelListener(new OrderSearchAdapter.onSwipeListener() {
            // Per-listener timestamp for the one-second guard in onCustomClick, which ignores
            // double taps that would open two dialogs.
            private long mLastClickTime = 0;

            @Override
            public void onTop(int p) {
                if (p >= 0 && p < mDatas.size()) {
                    OrderDetailActivity.goToActivity(OrderSearchActivity.this, mDatas.get(p).Id);
                }
            }

            @Override
            public void onClose(int p) {// 关闭
                showDialog("关闭订单", "确认关闭订单后订单状态将不可恢复哦", mDatas.get(p).Id, mDatas.get(p).Status);
            }

            @Override
            public void onCustomClick(int p) {

                // A tap within 1000 ms of the last accepted tap is ignored. Rejected taps do not
                // reset the timer.
                if (System.currentTimeMillis() - mLastClickTime < 1000)
                    return;
                mLastClickTime = System.currentTimeMillis();
                final String status = mDatas.get(p).Status;
                String pickUpGoodsType = mDatas.get(p).PickUpGoodsType;
                final String name = mDatas.get(p).PickUpGoodsManName;
                final String phone = mDatas.get(p).PickUpGoodsManPhone;
                final String address = mDatas.get(p).PickUpGoodsManAddress;
                // The action depends on status. PendingPayment confirms payment; ToBeShipped or
                // WaitingForDelivery branch on pickup type; GoodsToBeReceived confirms receipt.
                // Any other status does nothing.
                if (status.equals("PendingPayment")) {// 确认付款

                    showDialog("确认付款", "确认用户已经付款之后才可以发货哦", mDatas.get(p).Id, status);

                } else if (status.equals("ToBeShipped") || status.equals("WaitingForDelivery")) {// 发货
                    // Self-pickup opens the scan screen through the camera permission check with
                    // code 1. Same-city and courier open their delivery dialogs; other pickup
                    // types do nothing.
                    if (pickUpGoodsType.equals("SelfMention")) {//自提

                        requestCodeQRCodePermissions(REQUEST_CODE_QRCODE_PERMISSIONS);
                    } else if (pickUpGoodsType.equals("SameCity")) {// 同城

                        showDeliverSameCityDialog(name, phone, address, mDatas.get(p).Id);
                    } else if (pickUpGoodsType.equals("Express")) {// 快递

                        showDeliverGoodsDialog(name, phone, address, mDatas.get(p).Id);
                    }
                } else if (status.equals("GoodsToBeReceived")) {// 确认收货
                    showDialog("确认收货", "确认收货之后，状态将不可变哦", mDatas.get(p).Id, status);


                }
            }

        });
        mRv.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mLayoutManager);
        SpacesItemDecoration mDecoration = new SpacesItemDecoration(8);
        mRv.addItemDecoration(mDecoration);

    }

    /**
     * The dialog is stored in mDialog so a later scan result can fill its tracking number. Confirm
     * validates both fields before sending.
     */
    void showDeliverGoodsDialog(String name, String phone, String address, final String id) {
        mDialog = new DeliverGoodsDialog(this, R.style.dialogs, name, phone, address, new DeliverGoodsDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    EditText express_company = dialog.findViewById(R.id.express_company);
                    EditText express_number = dialog.findViewById(R.id.express_number);

                    mExpressMan = express_company.getText().toString();
                    mExpressPhone = express_number.getText().toString();

                    // Both fields must be non-empty. On a missing field the dialog stays open with
                    // a toast, and no request is sent.
                    if (StringUtils.isEmpty(mExpressMan)) {
                        ToastUtils.showLongToast("请输入快递公司");
                        return;
                    }
                    if (StringUtils.isEmpty(mExpressPhone)) {
                        ToastUtils.showLongToast("请输入快递单号");
                        return;
                    }

                    expressDeliver(id);

                    // Dismissed right after the request starts, without waiting for the result;
                    // failures show only as a toast.
                    dialog.dismiss();
                }
            }

            @Override
            public void scanClick(Dialog dialog) {
                // Code 2 means the scanner should start after camera permission, and its result
                // fills this dialog's tracking number.
                requestCodeQRCodePermissions(2);
            }
        });

        mDialog.setPositiveButton("确定").show();
    }

    /**
     * Sends a one-item list built from the id and the two fields last read by the courier dialog,
     * so that dialog must have set them first.
     */
    void expressDeliver(String id) {
        ArrayList<OrderDeliverRequestItem> vPostItems = new ArrayList<>();
        OrderDeliverRequestItem item = new OrderDeliverRequestItem();
        item.OrderId = id;
        item.ExpressName = mExpressMan;
        item.ExpressNumber = mExpressPhone;
        vPostItems.add(item);

        OrderModel.orderDeliver(vPostItems, new SimpleCallBack<OrderDeliverResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderDeliverResponse response) {
                // After shipping, the list reloads from page 1 so the order appears with its new
                // status.
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                ToastUtils.showLongToast("发货成功");
            }

        });
    }


    /**
     * Routes by request code once the camera is allowed: 1 opens the write-off screen for
     * self-pickup, 2 starts the QR scanner for the courier number. Without permission it asks, and
     * onRequestPermissionsResult continues the same routing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions(int code) {
        String[] perms = new String[]{Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", code, perms);
        } else {
            if (code == REQUEST_CODE_QRCODE_PERMISSIONS) {
                startActivity(new Intent(this, WriteOffActivity.class));
            } else if (code == 2) {
                startScan();
            }
        }
    }
    /**
     * Only the back button has a case here; it closes the screen.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onItemsClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
    /**
     * Same flow as the courier dialog, but the two fields hold the deliverer's name and phone, and
     * there is no scan option.
     */
    void showDeliverSameCityDialog(String name, String phone, String address, final String id) {
        new DeliverSameCityDialog(this, R.style.dialogs, name, phone, address, new DeliverSameCityDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    EditText express_company = dialog.findViewById(R.id.express_company);
                    EditText express_number = dialog.findViewById(R.id.express_number);

                    mExpressMan = express_company.getText().toString();
                    mExpressPhone = express_number.getText().toString();

                    if (StringUtils.isEmpty(mExpressMan)) {
                        ToastUtils.showLongToast("请输入送货人姓名");
                        return;
                    }
                    if (StringUtils.isEmpty(mExpressPhone)) {
                        ToastUtils.showLongToast("请输入送货人电话");
                        return;
                    }
                    sameCityDeliver(id);
                    dialog.dismiss();
                }
            }

        }).setPositiveButton("确定").show();
    }

    /**
     * Reads mExpressMan and mExpressPhone as the deliverer's name and phone, which the same-city
     * dialog stores in those fields.
     */
    void sameCityDeliver(String id) {
        ArrayList<OrderDeliverSameCityRequestItem> vPostItems = new ArrayList<>();
        OrderDeliverSameCityRequestItem item = new OrderDeliverSameCityRequestItem();
        item.OrderId = id;
        item.ExpressMan = mExpressMan;
        item.ExpressPhone = mExpressPhone;
        vPostItems.add(item);

        OrderModel.orderDeliverSameCity(vPostItems, new SimpleCallBack<OrderDeliverSameCity>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderDeliverSameCity response) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                ToastUtils.showLongToast("发货成功");
            }

        });
    }

    /**
     * The close title is checked before the status, so closing wins for any status. The
     * action button passes PendingPayment or GoodsToBeReceived. The ToBeShipped branch
     * completes the order the same way as GoodsToBeReceived.
     */
    void showDialog(final String title, final String name, final String id, final String status) {
        new CommomDialog(this, R.style.dialogs, name, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (title.equals("关闭订单")) {
                        closeOrder(id);
                    } else if (status.equals("PendingPayment")) {
                        paymentOrder(id);
                    } else if (status.equals("ToBeShipped")) {
                        finishOrder(id);
                    } else if (status.equals("GoodsToBeReceived")) {

                        finishOrder(id);
                    }
                    dialog.dismiss();
                }
            }

        }).setTitle(title).setPositiveButton("确定").show();
    }

    /**
     * Marks one order as paid. On success the list reloads from page 1.
     */
    void paymentOrder(String id) {
        ArrayList<String> vPostItems = new ArrayList<String>();
        vPostItems.add(id);

        OrderModel.orderPayment(vPostItems, new SimpleCallBack<OrderPaymentResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderPaymentResponse response) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                ToastUtils.showLongToast("付款成功");
            }

        });
    }

    /**
     * Completes one order. It is used for both ToBeShipped and GoodsToBeReceived confirmations in
     * showDialog.
     */
    void finishOrder(String id) {
        ArrayList<String> vPostItems = new ArrayList<String>();
        vPostItems.add(id);

        OrderModel.orderComplete(vPostItems, new SimpleCallBack<OrderCompleteResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCompleteResponse response) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                ToastUtils.showLongToast("订单已完成");
            }

        });
    }

    /**
     * Closes one order, then reloads the list from page 1 so the closed order shows its new state.
     */
    void closeOrder(String id) {
        ArrayList<String> vPostItems = new ArrayList<String>();
        vPostItems.add(id);

        OrderModel.orderClose(vPostItems, new SimpleCallBack<OrderCloseResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCloseResponse response) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getOrderList();
                ToastUtils.showLongToast("关闭成功");
            }

        });
    }

    /**
     * Confirmation with no server call: confirming only reloads the list from page 1.
     */
    void showDialog(final String title, final String name) {
        new CommomDialog(this, R.style.dialogs, name, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    mLastPage = 0;
                    mCurrentPage = 1;
                    mDatas.clear();
                    mAdapter.setData(mDatas);
                    getOrderList();
                    dialog.dismiss();
                }
            }

        }).setTitle(title).setPositiveButton("确定").show();
    }

    /**
     * Starts the scanner with request code 1, which onActivityResult uses to route the scanned
     * text into the courier dialog.
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_QRCODE_PERMISSIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and other results are ignored. The SCAN_RESULT extra goes into the
        // courier dialog only if one has been created.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
                String time = data.getStringExtra("SCAN_RESULT");
                if (mDialog != null) {
                    mDialog.setNumber(time);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Continues only once the camera is granted, then repeats the routing from
        // requestCodeQRCodePermissions for codes 1 and 2.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) return;
        if (requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
            startActivity(new Intent(this, WriteOffActivity.class));
        } else if (requestCode == 2) {
            startScan();
        }
    }
}
