/*
 * Shows a paged list of orders filtered by a status tab, a delivery-type spinner and search
 * fields, and runs order actions on one order or on a batch. Any filter change goes through
 * refreshGetList, which resets the paging state and calls getOrderList; each successful response
 * is appended to mDatas and pushed to OrderRecodeAdapter. Row buttons reach the fragment through
 * the adapter's listener, open confirmation or delivery dialogs, then call OrderModel and reload
 * the list on success. Batch ("pitch") mode shows per-row checkboxes and a bottom bar whose
 * actions collect the checked ids into mIds. Camera permission request code 1 opens the write-off
 * screen and code 2 opens the QR scanner, whose result fills the express dialog.
 */
package com.cyvozo.app.order.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.order.adapter.OrderRecodeAdapter;
import com.cyvozo.app.order.adapter.SpinnerAdapter;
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
import com.cyvozo.app.order.custom.SelectDialog;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lives inside MainActivity: changePitchView casts the host activity to MainActivity to hide its
 * bar, so hosting it elsewhere throws ClassCastException.
 */
public class OrderFragment extends BaseFragment {


    @BindView(R.id.staff_list_recycler)
    RecyclerView mRv;
    @BindView(R.id.staff_list_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoRefreshLayout;
    @BindView(R.id.to_be_shipped)
    TextView mShippedTV;
    @BindView(R.id.has_finished)
    TextView mFinishedTV;
    @BindView(R.id.pending_payment)
    TextView mPendingTV;
    @BindView(R.id.has_closed)
    TextView mClosedTV;
    @BindView(R.id.goods_received)
    TextView mReceivedTV;

    @BindView(R.id.pending_view)
    View mPendingView;
    @BindView(R.id.shipped_view)
    View mShippedView;
    @BindView(R.id.received_view)
    View mReceivedView;
    @BindView(R.id.finished_view)
    View mFinishedView;
    @BindView(R.id.closed_view)
    View mClosedView;
    @BindView(R.id.pitch_bottom_layout)
    LinearLayout mPitchBottomLayout;
    @BindView(R.id.pitch_pending_layout)
    LinearLayout mPitchPendingLayout;
    @BindView(R.id.pitch_close_layout)
    LinearLayout mPitchCloseLayout;
    @BindView(R.id.pitch_finish_layout)
    LinearLayout mPitchFinishLayout;
    @BindView(R.id.pitch_ship_layout)
    LinearLayout mPitchShipLayout;

    @BindView(R.id.tv_title_content)
    TextView tvTitleContentTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRightTv;
    @BindView(R.id.tv_back)
    TextView mBackTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.tv_title_right_pic)
    ImageView mTvTitleRightPic;

    /**
     * Used both as the permission request code that opens WriteOffActivity and as the
     * startActivityForResult code for the scanner; the two paths are told apart by callback
     * (permission result versus activity result).
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * Scratch list of checked order ids, rebuilt by every batch action and cleared on each tab
     * change; the same list object is handed to the bulk delivery screens.
     */
    ArrayList<String> mIds = new ArrayList<>();


    /**
     * All pages loaded so far for the current filters, in server order; refreshGetList empties it
     * and each getOrderList success appends one page.
     */
    ArrayList<GetOrderListResponseItem> mDatas = new ArrayList<>();

    private OrderRecodeAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Spinner labels; changeType maps each label to the type code sent to the server, with the
     * first label meaning no type filter.
     */
    private String[] sortList = {"全部", "自提", "同城", "快递"};
    private boolean isGetData = false;
    private String mBeginDate = "";
    private String mKeyword = "";
    /**
     * Status filter sent to the server; it also decides which batch buttons pitchEnable turns on
     * and which single-order action showDialog runs.
     */
    private String mStatus = "PendingPayment";
    /**
     * Empty string means all delivery types; otherwise one of SelfMention, SameCity or Express,
     * set by changeType.
     */
    private String mType = "";
    /**
     * Next page number to request, starting at 1 after every refresh.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 20;

    boolean isPitch = false;
    /**
     * Page number of the last successful response; load-more only fires while it differs from
     * mCurrentPage, so 0 after a refresh always allows the first load-more.
     */
    private int mLastPage = 0;
    private int mTotals = 0;
    /**
     * Generation counter bumped by each refresh; getOrderList captures it so replies to requests
     * from an older generation are dropped.
     */
    private int mRequestSeq = 0;
    SpinnerAdapter arrayAdapter;
    /**
     * Stays true until the first successful list load, so spinner selections made before then only
     * update the adapter's highlight and trigger no refresh.
     */
    private boolean isFirst = true;

    /**
     * Shared by row buttons and the search button: any of them is ignored if another fired less
     * than 1000 ms earlier.
     */
    private long mLastClickTime = 0;

    /**
     * Latest express-delivery dialog, kept so onActivityResult can write the scanned number into
     * it.
     */
    DeliverGoodsDialog mDialog;

    /**
     * Delivery type picked inside the batch SelectDialog; reset to "" after every button click of
     * that dialog.
     */
    String selectType = "";
    /**
     * Holds whatever the last delivery dialog collected: the express company for express orders or
     * the courier name for same-city orders, and in mExpressPhone the tracking number or courier
     * phone respectively.
     */
    String mExpressMan;
    String mExpressPhone;

    /**
     * Stores the title under the "title" argument key so it survives fragment re-creation.
     */
    public static OrderFragment newInstance(String title) {
        OrderFragment instance = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * The first list fetch runs from this lazy-load hook rather than initView, so the request
     * waits until BaseFragment decides the page is due.
     */
    @Override
    protected void onLazyzLoad() {
        refreshGetList();
    }

    @Override
    protected void initData() {

    }

    /**
     * The right title text starts hidden and the batch icon shown; changePitchView swaps them when
     * batch mode toggles.
     */
    @Override
    protected void initView() {
        tvTitleRightTv.setText("取消");
        tvTitleRightTv.setVisibility(View.GONE);
        mTvTitleRightPic.setVisibility(View.VISIBLE);
        mBackTV.setVisibility(View.INVISIBLE);
        arrayAdapter = new SpinnerAdapter(getContext(), sortList);
        mSpinner.setAdapter(arrayAdapter);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The adapter is told the selected position on every selection, including ones
                // ignored below.
                arrayAdapter.setType(position);
                // Guarded by isFirst so the selection Spinner reports while being set up does not
                // start a second request alongside the lazy load.
                if (!isFirst) {
                    String sort = (String) mSpinner.getSelectedItem();
                    changeType(sort);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Sets the batch buttons for the default PendingPayment status before any tab is clicked.
        pitchEnable();
        mTvTitleRightPic.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pitch_icon));
        tvTitleContentTv.setText("订单");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
        initRecyclerView();
        MobclickAgent.onEvent(getContext(), "order_view");
    }

    /**
     * Shared entry for both camera uses: with permission already granted it acts at once,
     * otherwise it asks and onRequestPermissionsResult finishes the job for the same request code.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions(int requestCode) {
        String[] perms = {Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", requestCode, perms);
            return;
        } else {
            // Code 1 (self-pickup write-off) opens WriteOffActivity; code 2 (scan from the express
            // dialog) opens the scanner; any other code does nothing.
            if (requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
                startActivity(new Intent(getContext(), WriteOffActivity.class));
            } else if (requestCode == 2) {
                startScan();
            }

        }
    }

    /**
     * Only the batch action matching the current tab is enabled: pay for PendingPayment, ship for
     * ToBeShipped, complete for GoodsToBeReceived; the close button's state is left as it is.
     */
    void pitchEnable() {
        mPitchPendingLayout.setEnabled(mStatus.equals("PendingPayment") ? true : false);
        mPitchShipLayout.setEnabled(mStatus.equals("ToBeShipped") ? true : false);
        mPitchFinishLayout.setEnabled(mStatus.equals("GoodsToBeReceived") ? true : false);
    }

    /**
     * A label outside sortList leaves mType unchanged but still refreshes the list.
     */
    void changeType(String type) {
        if (type.equals("全部")) {
            mType = "";
        } else if (type.equals("自提")) {
            MobclickAgent.onEvent(getContext(), "experss_own_select");
            mType = "SelfMention";
        } else if (type.equals("同城")) {
            MobclickAgent.onEvent(getContext(), "express_city_select");
            mType = "SameCity";
        } else if (type.equals("快递")) {
            MobclickAgent.onEvent(getContext(), "express_select");
            mType = "Express";
        }
        refreshGetList();
    }

    /**
     * Requests page mCurrentPage with the current filters; callers set up the page state first
     * (refreshGetList for a new list, the load-more listener for the next page).
     */
    void getOrderList() {
        // Snapshot of the generation; a refresh issued before the reply arrives makes this reply
        // stale.
        final int seq = mRequestSeq;
        OrderModel.getOrderList(mKeyword, mBeginDate, mStatus, mType, mCurrentPage, mPageSize, new SimpleCallBack<GetOrderListResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetOrderListResponse getOrderListResponse) {
                // Drops replies that belong to an earlier filter set, so a slow old page cannot be
                // appended to a newer list.
                if (seq != mRequestSeq) return;
                isFirst = false;
                // Pages are appended, so mDatas grows across load-more calls until the next
                // refresh clears it.
                mDatas.addAll(getOrderListResponse.List);
                // Runs over every loaded row, not just the new page, so loading more also unchecks
                // rows checked on earlier pages and applies the current batch-mode flag to all of
                // them.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).ShowPitch = isPitch;
                    mDatas.get(i).Checked = false;
                }
                mAdapter.setData(mDatas);
                // Exactly one of the two refresh layouts is visible: the empty-state one when no
                // rows are loaded, the list one otherwise.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
                mTotals = getOrderListResponse.TotalRows;
                mLastPage = mCurrentPage;
                // Advances only while the page just loaded is at most TotalRows / mPageSize
                // (integer division). With 45 rows: 45/20 = 2, so page 1 moves to 2, page 2 moves
                // to 3, and after page 3 the test 3 <= 2 fails, mLastPage equals mCurrentPage and
                // load-more stops. With exactly 40 rows a third page is still requested.
                if (mCurrentPage <= mTotals / mPageSize) {
                    mCurrentPage += 1;
                }
            }
        });

    }


    /**
     * Wires pull-to-refresh on both layouts, load-more on the list layout and the per-row action
     * callbacks; it must run before any refreshGetList because that method calls mAdapter.
     */
    void initRecyclerView() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(8);
        mRv.addItemDecoration(spacesItemDecoration);

        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshGetList();
                // The refresh indicator is closed after a fixed 2000 ms delay, independent of when
                // or whether the request finishes.
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshGetList();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips the request once the last response left mCurrentPage unchanged, meaning
                // the final page is loaded.
                if (mLastPage != mCurrentPage) {
                    getOrderList();
                }
                refreshLayout.finishLoadMore(2000);
            }
        });
        mAdapter = new OrderRecodeAdapter(getContext());
        mAdapter.setOnDelListener(new OrderRecodeAdapter.onSwipeListener() {
            @Override
            public void onTop(int pos) {
                // Row taps share the 1000 ms throttle with the other row buttons and the search
                // button.
                if (System.currentTimeMillis() - mLastClickTime < 1000) return;
                mLastClickTime = System.currentTimeMillis();
                // Position is range-checked here before opening the detail screen for that order
                // id.
                if (pos >= 0 && pos < mDatas.size()) {
                    OrderDetailActivity.goToActivity(getContext(), mDatas.get(pos).Id);
                }
            }

            @Override
            public void onClose(int pos) {
                if (System.currentTimeMillis() - mLastClickTime < 1000) return;
                mLastClickTime = System.currentTimeMillis();
                // The dialog title is what showDialog later matches to run closeOrder instead of a
                // status action.
                showDialog("关闭订单", "确认关闭订单后订单状态将不可恢复哦", mDatas.get(pos).Id);
            }

            @Override
            public void onCustomClick(int pos) {
                if (System.currentTimeMillis() - mLastClickTime < 1000) return;
                mLastClickTime = System.currentTimeMillis();
                // The button's meaning is taken from the row's own status and pickup type.
                String status = mDatas.get(pos).Status;
                String pickUpType = mDatas.get(pos).PickUpGoodsType;
                String pickUpName = mDatas.get(pos).PickUpGoodsManName;
                String pickUpPhone = mDatas.get(pos).PickUpGoodsManPhone;
                String pickUpAddress = mDatas.get(pos).PickUpGoodsManAddress;
                // PendingPayment rows get a payment confirmation; ToBeShipped or
                // WaitingForDelivery rows branch on pickup type: self-pickup opens write-off after
                // the camera check, same-city and express open their delivery dialogs;
                // GoodsToBeReceived rows get a receipt confirmation. Other statuses or pickup
                // types do nothing.
                if (status.equals("PendingPayment")) {
                    showDialog("确认付款", "确认用户已经付款之后才可以发货哦", mDatas.get(pos).Id);
                } else if (status.equals("ToBeShipped") || status.equals("WaitingForDelivery")) {
                    if (pickUpType.equals("SelfMention")) {
                        requestCodeQRCodePermissions(REQUEST_CODE_QRCODE_PERMISSIONS);
                    } else if (pickUpType.equals("SameCity")) {
                        showDeliverSameCityDialog(pickUpName, pickUpPhone, pickUpAddress, mDatas.get(pos).Id);
                    } else if (pickUpType.equals("Express")) {
                        showDeliverGoodsDialog(pickUpName, pickUpPhone, pickUpAddress, mDatas.get(pos).Id);
                    }
                } else if (status.equals("GoodsToBeReceived")) {
                    showDialog("确认收货", "确认收货之后，状态将不可变哦", mDatas.get(pos).Id);
                }
            }
        });
        mRv.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(mLayoutManager);
    }


    /**
     * Sends one same-city delivery for a single order, using the courier name and phone the dialog
     * stored in mExpressMan and mExpressPhone just before this call.
     */
    void sameCityDeliver(String id) {
        ArrayList<OrderDeliverSameCityRequestItem> ids = new ArrayList<>();
        OrderDeliverSameCityRequestItem item = new OrderDeliverSameCityRequestItem();
        item.OrderId = id;
        item.ExpressMan = mExpressMan;
        item.ExpressPhone = mExpressPhone;
        ids.add(item);
        OrderModel.orderDeliverSameCity(ids, new SimpleCallBack<OrderDeliverSameCity>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderDeliverSameCity orderDeliverSameCity) {
                refreshGetList();
                ToastUtils.showLongToast("发货成功");
            }
        });
    }

    /**
     * Express delivery for one order: mExpressMan carries the express company and mExpressPhone
     * the tracking number, as filled by showDeliverGoodsDialog.
     */
    void expressDeliver(String id) {
        ArrayList<OrderDeliverRequestItem> ids = new ArrayList<>();
        OrderDeliverRequestItem item = new OrderDeliverRequestItem();
        item.OrderId = id;
        item.ExpressName = mExpressMan;
        item.ExpressNumber = mExpressPhone;
        ids.add(item);
        OrderModel.orderDeliver(ids, new SimpleCallBack<OrderDeliverResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderDeliverResponse orderDeliverResponse) {
                refreshGetList();
                ToastUtils.showLongToast("发货成功");
            }
        });
    }

    /**
     * Marks one order paid; on success the whole list is reloaded from page 1 so the order leaves
     * the PendingPayment tab.
     */
    void paymentOrder(String id) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        OrderModel.orderPayment(ids, new SimpleCallBack<OrderPaymentResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderPaymentResponse orderPaymentResponse) {
                refreshGetList();
                ToastUtils.showLongToast("付款成功");
            }
        });
    }

    /**
     * Completes one order and reloads from page 1 on success; errors only show the message and
     * leave the list as it is.
     */
    void finishOrder(String id) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        OrderModel.orderComplete(ids, new SimpleCallBack<OrderCompleteResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCompleteResponse orderCompleteResponse) {
                refreshGetList();
                ToastUtils.showLongToast("订单已完成");
            }
        });
    }


    /**
     * Single handler for the search box, the spinner area, the five status tabs, the two title-bar
     * toggles and the four batch buttons.
     */
    @OnClick({R.id.searchview_layout, R.id.spinner_layout, R.id.pending_payment, R.id.to_be_shipped, R.id.goods_received, R.id.has_finished, R.id.has_closed, R.id.tv_title_right, R.id.tv_title_right_pic, R.id.pitch_pending_layout, R.id.pitch_ship_layout, R.id.pitch_finish_layout, R.id.pitch_close_layout})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.searchview_layout:
                // The search screen is opened with the "list" mode argument, throttled by the
                // shared 1000 ms click guard.
                if (System.currentTimeMillis() - mLastClickTime < 1000) return;
                mLastClickTime = System.currentTimeMillis();
                OrderSearchActivity.goToActivity(getContext(), "list");
                break;
            // The whole spinner area opens the dropdown, not only the spinner view itself.
            case R.id.spinner_layout:
                mSpinner.performClick();
                break;
            // Each status tab follows the same pattern: set mStatus, drop old selected ids, update
            // batch buttons, reload from page 1 and restyle the tabs.
            case R.id.pending_payment:
                mStatus = "PendingPayment";
                mIds.clear();
                pitchEnable();
                refreshGetList();
                changeStatusView();
                break;
            case R.id.to_be_shipped:
                mStatus = "ToBeShipped";
                mIds.clear();
                pitchEnable();
                refreshGetList();
                changeStatusView();
                break;
            case R.id.goods_received:
                mStatus = "GoodsToBeReceived";
                mIds.clear();
                refreshGetList();
                pitchEnable();
                changeStatusView();
                break;
            case R.id.has_finished:
                mStatus = "Completed";
                mIds.clear();
                pitchEnable();
                refreshGetList();
                changeStatusView();
                break;
            case R.id.has_closed:
                mStatus = "Closed";
                mIds.clear();
                pitchEnable();
                refreshGetList();
                changeStatusView();
                break;
            // The right title text (shown only in batch mode) leaves batch mode; the icon (shown
            // only outside it) enters it.
            case R.id.tv_title_right:
                changePitchView(false);
                break;
            case R.id.tv_title_right_pic:
                changePitchView(true);
                break;
            // Batch pay, complete and close each send the checked rows straight to the server;
            // batch ship first asks for a delivery type.
            case R.id.pitch_pending_layout:
                MobclickAgent.onEvent(getContext(), "order_lotpay_click");
                payOrders();
                break;
            case R.id.pitch_finish_layout:
                completeOrders();
                break;
            case R.id.pitch_ship_layout:
                MobclickAgent.onEvent(getContext(), "order_lotsend_click");
                showSelectDialog();
                break;
            case R.id.pitch_close_layout:
                MobclickAgent.onEvent(getContext(), "order_lotclosed_click");
                closeOrders();
                break;
        }
    }

    /**
     * isPitch flips on every call whatever the argument, while rows take their checkbox visibility
     * from the argument itself; the two callers keep them in step by passing true from the icon
     * and false from the cancel text.
     */
    void changePitchView(boolean pitch) {
        isPitch = !isPitch;
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).ShowPitch = pitch;
        }
        // Rows are redrawn with the new ShowPitch flags; the host bottom bar is then hidden while
        // batch mode is on and the batch bottom layout shown instead.
        mAdapter.setData(mDatas);
        ((MainActivity) getActivity()).setBarVisible(!isPitch);
        tvTitleRightTv.setVisibility(isPitch ? View.VISIBLE : View.GONE);
        mTvTitleRightPic.setVisibility(isPitch ? View.GONE : View.VISIBLE);
        mPitchBottomLayout.setVisibility(isPitch ? View.VISIBLE : View.GONE);
    }


    /**
     * Bumps the generation first so any reply still in flight is discarded, then resets paging and
     * shows an empty list before asking for page 1.
     */
    void refreshGetList() {
        mRequestSeq++;
        mLastPage = 0;
        mCurrentPage = 1;
        mDatas.clear();
        mAdapter.setData(mDatas);
        getOrderList();
    }

    /**
     * Collects the Id of every Checked row into mIds; with none checked it shows a prompt and
     * sends nothing.
     */
    void completeOrders() {
        mIds.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).Checked)
                mIds.add(mDatas.get(i).Id);
        }
        if (mIds.size() == 0) {
            ToastUtils.showLongToast("请选择订单");
            return;
        }
        OrderModel.orderComplete(mIds, new SimpleCallBack<OrderCompleteResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCompleteResponse orderCompleteResponse) {
                refreshGetList();
                ToastUtils.showLongToast("订单已完成");
            }
        });
    }

    void closeOrders() {
        mIds.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).Checked)
                mIds.add(mDatas.get(i).Id);
        }
        if (mIds.size() == 0) {
            ToastUtils.showLongToast("请选择订单");
            return;
        }
        OrderModel.orderClose(mIds, new SimpleCallBack<OrderCloseResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCloseResponse orderPaymentResponse) {
                refreshGetList();
                ToastUtils.showLongToast("关闭成功");
            }
        });
    }

    /**
     * Same selection rule as completeOrders, sending the checked ids to the payment endpoint and
     * reloading from page 1 on success.
     */
    void payOrders() {
        mIds.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).Checked)
                mIds.add(mDatas.get(i).Id);
        }
        if (mIds.size() == 0) {
            ToastUtils.showLongToast("请选择订单");
            return;
        }
        OrderModel.orderPayment(mIds, new SimpleCallBack<OrderPaymentResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess(OrderPaymentResponse orderPaymentResponse) {
                refreshGetList();
                ToastUtils.showLongToast("付款成功");
            }
        });
    }

    /**
     * Highlights the tab matching mStatus with the accent color and its underline view, and greys
     * and hides the other four.
     */
    void changeStatusView() {
        mPendingTV.setTextColor(mStatus.equals("PendingPayment") ? getContext().getResources().getColor(R.color.color_3873D5) : getContext().getResources().getColor(R.color.color_ff4a4a4a));
        mPendingView.setVisibility(mStatus.equals("PendingPayment") ? View.VISIBLE : View.GONE);
        mShippedTV.setTextColor(mStatus.equals("ToBeShipped") ? getContext().getResources().getColor(R.color.color_3873D5) : getContext().getResources().getColor(R.color.color_ff4a4a4a));
        mShippedView.setVisibility(mStatus.equals("ToBeShipped") ? View.VISIBLE : View.GONE);
        mReceivedTV.setTextColor(mStatus.equals("GoodsToBeReceived") ? getContext().getResources().getColor(R.color.color_3873D5) : getContext().getResources().getColor(R.color.color_ff4a4a4a));
        mReceivedView.setVisibility(mStatus.equals("GoodsToBeReceived") ? View.VISIBLE : View.GONE);
        mFinishedTV.setTextColor(mStatus.equals("Completed") ? getContext().getResources().getColor(R.color.color_3873D5) : getContext().getResources().getColor(R.color.color_ff4a4a4a));
        mFinishedView.setVisibility(mStatus.equals("Completed") ? View.VISIBLE : View.GONE);
        mClosedTV.setTextColor(mStatus.equals("Closed") ? getContext().getResources().getColor(R.color.color_3873D5) : getContext().getResources().getColor(R.color.color_ff4a4a4a));
        mClosedView.setVisibility(mStatus.equals("Closed") ? View.VISIBLE : View.GONE);

    }


    /**
     * Confirmation dialog for single-order actions; nothing happens on cancel, and the dialog is
     * dismissed here only on confirm.
     */
    void showDialog(String title, String content, String id) {
        new CommomDialog(getContext(), R.style.dialogs, content,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Close is chosen by the exact title passed from onClose, so that
                            // title text and this check must stay identical.
                            if (title.equals("关闭订单"))
                                closeOrder(id);
                            else {
                                // Other confirmations pick the action from the current tab in
                                // mStatus: payment on PendingPayment, completion on ToBeShipped or
                                // GoodsToBeReceived, nothing on other tabs.
                                if (mStatus.equals("PendingPayment")) {
                                    paymentOrder(id);
                                } else if (mStatus.equals("ToBeShipped")) {
                                    finishOrder(id);
                                } else if (mStatus.equals("GoodsToBeReceived")) {
                                    finishOrder(id);
                                }

                            }
                            dialog.dismiss();
                        }
                    }
                }
        ).setTitle(title).setPositiveButton("确定").show();
    }


    /**
     * Requires at least one checked row, then asks whether the batch goes out same-city or by
     * express and opens the matching bulk screen with mIds.
     */
    void showSelectDialog() {
        mIds.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).Checked)
                mIds.add(mDatas.get(i).Id);
        }
        if (mIds.size() == 0) {
            ToastUtils.showLongToast("请选择订单");
            return;
        }

        new SelectDialog(getContext(), R.style.dialogs,
                new SelectDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // With no type picked the prompt shows and the dialog stays open for
                            // another choice.
                            if (StringUtils.isEmpty(selectType)) {
                                ToastUtils.showLongToast("请选择发货类型");
                            } else {
                                if (selectType.equals("SameCity")) {
                                    BulkSameCityActivity.goToActivity(getContext(), mIds);
                                } else if (selectType.equals("Express")) {
                                    BulkExpressActivity.goToActivity(getContext(), mIds);
                                }
                                dialog.dismiss();
                            }
                        }
                        // Cleared after every click, confirm or cancel, so a later dialog never
                        // starts with an old choice.
                        selectType = "";
                    }

                    @Override
                    public void onType(String type) {
                        selectType = type;
                    }
                }
        ).setTitle("发货类型").setPositiveButton("确定").show();
    }


    /**
     * Closes one order; the confirmation text warns that the status cannot be restored, and the
     * list reloads on success.
     */
    void closeOrder(String id) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        OrderModel.orderClose(ids, new SimpleCallBack<OrderCloseResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCloseResponse orderPaymentResponse) {
                refreshGetList();
                ToastUtils.showLongToast("关闭成功");
            }
        });
    }

    /**
     * The dialog is kept in mDialog so a scan started from it can write the result back through
     * setNumber.
     */
    void showDeliverGoodsDialog(String name, String phone, String address, String orderId) {

        mDialog = new DeliverGoodsDialog(getContext(), R.style.dialogs, name, phone, address,
                new DeliverGoodsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Reads the two input fields from the dialog's own layout; both must
                            // be non-empty or the dialog stays open with a prompt.
                            EditText companyET = dialog.findViewById(R.id.express_company);
                            EditText numberET = dialog.findViewById(R.id.express_number);
                            mExpressMan = companyET.getText().toString();
                            mExpressPhone = numberET.getText().toString();
                            if (StringUtils.isEmpty(mExpressMan)) {
                                ToastUtils.showLongToast("请输入快递公司");
                                return;
                            }
                            if (StringUtils.isEmpty(mExpressPhone)) {
                                ToastUtils.showLongToast("请输入快递单号");
                                return;
                            }
                            // Dismissed only after the request is sent; the request's result is
                            // reported later by expressDeliver's callback.
                            expressDeliver(orderId);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void scanClick(Dialog dialog) {
                        // Code 2 routes the permission path to startScan instead of the write-off
                        // screen.
                        requestCodeQRCodePermissions(2);
                    }
                }
        );
        mDialog.setPositiveButton("确定").show();
    }

    /**
     * Same flow as the express dialog, reusing the same field ids, but the fields hold the
     * courier's name and phone and the request goes through sameCityDeliver.
     */
    void showDeliverSameCityDialog(String name, String phone, String address, String orderId) {

        new DeliverSameCityDialog(getContext(), R.style.dialogs, name, phone, address,
                new DeliverSameCityDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText companyET = dialog.findViewById(R.id.express_company);
                            EditText numberET = dialog.findViewById(R.id.express_number);
                            mExpressMan = companyET.getText().toString();
                            mExpressPhone = numberET.getText().toString();
                            if (StringUtils.isEmpty(mExpressMan)) {
                                ToastUtils.showLongToast("请输入送货人姓名");
                                return;
                            }
                            if (StringUtils.isEmpty(mExpressPhone)) {
                                ToastUtils.showLongToast("请输入送货人电话");
                                return;
                            }
                            // mExpressMan and mExpressPhone were just set from the fields, which
                            // is what sameCityDeliver reads.
                            sameCityDeliver(orderId);
                            dialog.dismiss();
                        }
                    }
                }
        ).setPositiveButton("确定").show();
    }


    /**
     * Opens the QR scanner and waits for its result in onActivityResult.
     */
    private void startScan() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        // Request code 1 here is the activity-result code matched in onActivityResult, separate
        // from its use as a permission code.
        startActivityForResult(intent, REQUEST_CODE_QRCODE_PERMISSIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is used; a cancelled scan leaves the dialog's number
        // untouched.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
            //获取扫描结果
            String result = data.getStringExtra("SCAN_RESULT");
            // The scan result goes to the most recent express dialog; if none was ever opened it
            // is dropped.
            if (mDialog != null) {
                mDialog.setNumber(result);
            }
        }
    }

    /**
     * Completes requestCodeQRCodePermissions after the system permission prompt, rechecking the
     * camera permission rather than reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing opens without the camera permission. Code 1 opens write-off for self-pickup
        // orders; code 2 opens the scanner for the express dialog.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) return;
        if (requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
            startActivity(new Intent(getContext(), WriteOffActivity.class));
        } else if (requestCode == 2) {
            startScan();
        }

    }
}
