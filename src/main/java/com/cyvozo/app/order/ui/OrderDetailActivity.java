/*
 * Shows one order's detail and lets the user move it through its states: payment confirmation,
 * shipping by express or same-city courier, self-pickup write-off by scan, and receipt. Data flows
 * from OrderModel.getOrderDetail into dealDetailResponse, which fills the views and caches the
 * status, pickup type and buyer fields. The tap handler reads those cached values to choose a
 * confirmation dialog, a delivery dialog or the QR write-off screen. Each confirmed action sends a
 * one-element list built from the static order id to OrderModel and, on success, fetches the
 * detail again so the screen redraws from the new status. Errors from any request are shown as a
 * long toast.
 */
package com.cyvozo.app.order.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.cyvozo.app.R;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.mine.ui.CopyButtonLibrary;
import com.cyvozo.app.order.bean.GetOrderDetailResponse;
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
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderDetailActivity extends BaseActivity{

    /**
     * Request code 1 serves two flows: the camera and storage permission request, and the scanner
     * launched by startScan. onActivityResult matches scanner results by this code, and it equals
     * RC_CAMERA_AND_LOCATION so EasyPermissions can rerun requestCodeQRCodePermissions after a
     * grant.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * The id of the order shown and acted on. It is set through goToActivity, taken again from the
     * launching intent when the screen loads, and sent as the sole element of every order request.
     */
    static String orderId = "";
    @BindView(R.id.order_detail_status)
    TextView mStatusTV;
    @BindView(R.id.order_detail_status_text)
    TextView mStatusTextTV;
    @BindView(R.id.order_detail_buyer_name)
    TextView mBuyerNameTV;
    @BindView(R.id.order_detail_buyer_card)
    TextView mBuyerCardTV;
    @BindView(R.id.order_detail_buyer_address)
    TextView mBuyerAddressTV;
    @BindView(R.id.order_detail_buyer_tell)
    TextView mBuyerTellTv;
    @BindView(R.id.order_detail_store_name)
    TextView mStoreNameTV;
    @BindView(R.id.order_detail_pic)
    ImageView mPicImage;
    @BindView(R.id.order_detail_name)
    TextView mOrderNameTV;
    @BindView(R.id.order_detail_price)
    TextView mPriceTV;
    @BindView(R.id.order_detail_special)
    TextView mSpecialTV;
    @BindView(R.id.order_detail_quantity)
    TextView mQuantityTV;
    @BindView(R.id.order_detail_manufactor)
    TextView mManufactorTV;
    @BindView(R.id.order_detail_amount)
    TextView mAmountTV;
    @BindView(R.id.order_detail_id)
    TextView mIdTV;
    @BindView(R.id.order_detail_time)
    TextView mTimeTV;
    @BindView(R.id.order_ship_time)
    TextView mShipTimeTV;
    @BindView(R.id.order_payment_time)
    TextView mPaymentTimeTV;
    @BindView(R.id.order_detail_express_layout)
    LinearLayout mExpressLayout;
    @BindView(R.id.name_tv)
    TextView mNameTextView;
    @BindView(R.id.order_detail_express_company)
    TextView mCompanyTV;
    @BindView(R.id.number_tv)
    TextView mNumberTextView;
    @BindView(R.id.order_detail_express_number)
    TextView mNumberTV;
    @BindView(R.id.status_text_layout)
    LinearLayout mStatusTextLayout;
    @BindView(R.id.order_detail_payment_layout)
    LinearLayout mPaymentLayout;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;




    InformationDetailBean mInformationDetailBean;

    /**
     * Cached from the last detail response; onItemsClick and showDialog branch on it, and it stays
     * null until the first response arrives.
     */
    private String mStatus;
    /**
     * Pickup type from the last response; SelfMention, SameCity and Express are the values the
     * code branches on. It starts empty so that equals checks made before a load simply match
     * nothing.
     */
    String mPickUpGoodsType = "";
    /**
     * Buyer name, phone and address are kept so the delivery dialogs can be prefilled with them.
     */
    private String mBuyerName;
    private String mBuyerTell;
    private String mBuyerAddress;
    /**
     * Kept only for the express dialog, so that onActivityResult can place a scanned code into it;
     * the same-city dialog is not stored.
     */
    DeliverGoodsDialog mDialog;

    /**
     * Filled from a delivery dialog's two inputs just before a deliver call. For express they
     * carry the company name and tracking number; for same city they carry the courier's name and
     * phone.
     */
    String  mExpressMan;
    String mExpressPhone;
    boolean isUpDone = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // Transparent status bar with light icons over a full-screen layout, with keyboard
        // adjustment turned off.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .fullScreen(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        // A missing extra keeps whatever static id is already set, for example by goToActivity,
        // instead of clearing it.
        String id = getIntent().getStringExtra("orderId");
        if (id != null) {
            orderId = id;
        }
        getOrderDetail();
    }

    void getOrderDetail(){
        // Runs on each load and again after every successful action; the response goes to
        // dealDetailResponse, which redraws all fields.
        OrderModel.getOrderDetail(orderId, new SimpleCallBack<GetOrderDetailResponse>(){

            @Override
            public void onError(ApiException e) {
                // A failure only toasts the message; the views keep whatever the last successful
                // response put there.
                if (null != e){
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetOrderDetailResponse getOrderDetailResponse) {
                dealDetailResponse(getOrderDetailResponse);
            }
        });
    }


    /**
     * Confirms payment for this single order; on success the detail is fetched again so the status
     * and action label advance.
     */
    void paymentOrder(){
        ArrayList<String> list = new ArrayList<>();
        list.add(orderId);

        OrderModel.orderPayment(list, new SimpleCallBack<OrderPaymentResponse>() {
            @Override
            public void onError(ApiException e) {
                if (null != e){
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderPaymentResponse orderPaymentResponse) {
                    getOrderDetail();
            }
        });
    }

    /**
     * Marks the order complete; showDialog calls it on confirm for the ToBeShipped and
     * GoodsToBeReceived statuses.
     */
    void finishOrder(){
        ArrayList<String> list = new ArrayList<>();
        list.add(orderId);

        OrderModel.orderComplete(list, new SimpleCallBack<OrderCompleteResponse>() {
            @Override
            public void onError(ApiException e) {
                if (null != e){
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderCompleteResponse orderCompleteResponse) {
                getOrderDetail();
            }
        });

    }


    /**
     * Maps status and pickup type to a status label and an action label, shows or hides layouts,
     * then fills every field. For example, GoodsToBeReceived with Express sets the receipt action
     * and makes the status-text, payment and express layouts visible. It then labels the express
     * rows as company and tracking number.
     */
    void dealDetailResponse( GetOrderDetailResponse getOrderDetailResponse ){
        // Amounts arrive in hundredths and are divided by 100, so 1999 shows as "19.99". The "0."
        // pattern keeps the leading zero, so 50 shows as "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String action = "";
        String status = "";

        // These cached values drive the tap handler and the dialogs after this method returns.
        mStatus = getOrderDetailResponse.Status;
        mPickUpGoodsType = getOrderDetailResponse.PickUpGoodsType;
        mBuyerName = getOrderDetailResponse.PickUpGoodsManName;
        mBuyerTell = getOrderDetailResponse.PickUpGoodsManPhone;
        mBuyerAddress = getOrderDetailResponse.PickUpGoodsManAddress;

        // A status matching none of the branches leaves both labels empty and changes no layout
        // visibility. Visibility is only ever set here, never reset, so the state from a previous
        // refresh carries into the next one.
        if (mStatus.equals("PendingPayment")){
            status = "待支付";
            action = "确认付款";
        }
        else if (mStatus.equals("ToBeShipped") || mStatus.equals("WaitingForDelivery")) {
            status = "待发货";
            // Self pickup is written off by scanning, while SameCity and Express need a delivery
            // dialog; any other type leaves the action empty.
            if (mPickUpGoodsType.equals("SelfMention")){
                action = "核销";
            }else  if (mPickUpGoodsType.equals("SameCity") || mPickUpGoodsType.equals("Express")){
                action = "确认发货";
            }
            mPaymentLayout.setVisibility(View.VISIBLE);
        }else if (mStatus.equals("GoodsToBeReceived")){
            status = "待收货";
            if (mPickUpGoodsType.equals("Express") || mPickUpGoodsType.equals("SameCity")){
                action = "确认收货";
                mStatusTextLayout.setVisibility(View.VISIBLE);
            }else if (mPickUpGoodsType.equals("SelfMention")){
                // Self pickup has no receipt step on this screen, so both the action label and its
                // layout are hidden.
                action= "";
                mStatusTextLayout.setVisibility(View.INVISIBLE);
            }

            mPaymentLayout.setVisibility(View.VISIBLE);
            mExpressLayout.setVisibility(View.VISIBLE);
        } else if (mStatus.equals("Completed")){
            status = "已完成";
            mStatusTextLayout.setVisibility(View.INVISIBLE);
            mPaymentLayout.setVisibility(View.VISIBLE);
            mExpressLayout.setVisibility(View.VISIBLE);
        }else if (mStatus.equals("Closed")){
            status = "已关闭";
            // Closed only hides the action layout; the payment and express layouts keep whatever
            // visibility they already had.
            mStatusTextLayout.setVisibility(View.INVISIBLE);
        }

        // This runs after the status branches, so for self pickup the express layout ends up GONE
        // even where a branch above made it visible.
        if (mPickUpGoodsType.equals("SelfMention")){
            mExpressLayout.setVisibility(View.GONE);
        }
        mStatusTV.setText(status);
        mStatusTextTV.setText(action);

        mBuyerNameTV.setText(mBuyerName);
        mBuyerTellTv.setText(mBuyerTell);
        // The ID card row keeps its existing visibility unless the response carries a non-empty
        // id.
        if (!StringUtils.isEmpty(getOrderDetailResponse.PickUpGoodsManId)){
            mCardLayout.setVisibility(View.VISIBLE);
            mBuyerCardTV.setText(getOrderDetailResponse.PickUpGoodsManId);
        }
        mBuyerAddressTV.setText(mBuyerAddress);

        mStoreNameTV.setText(getOrderDetailResponse.StoreName);
        ImageLoader.setPicture(this,mPicImage, getOrderDetailResponse.Img,10, R.drawable.order_pic);
        mOrderNameTV.setText(getOrderDetailResponse.GenericName);
        mPriceTV.setText(""+ df.format(getOrderDetailResponse.UnitPrice / 100f));
        // An empty specification leaves the text view's existing text in place.
        if (!StringUtils.isEmpty(getOrderDetailResponse.Specification)) {
            mSpecialTV.setText(getOrderDetailResponse.Specification);
        }
        mQuantityTV.setText(""+getOrderDetailResponse.Quantity);
        mManufactorTV.setText(getOrderDetailResponse.ManufacturerName);
        mAmountTV.setText(""+df.format(getOrderDetailResponse.Amount / 100f));
        mIdTV.setText(getOrderDetailResponse.Id);
        mTimeTV.setText(getOrderDetailResponse.CreateDate);
        mPaymentTimeTV.setText(getOrderDetailResponse.PaymentDate);
        mShipTimeTV.setText(getOrderDetailResponse.ShippedDate);

        // The same two rows are relabelled per type: courier name and phone for SameCity, company
        // and tracking number for Express. Self pickup leaves them untouched, since its express
        // layout is hidden.
        if (mPickUpGoodsType.equals("SameCity")){
            mNameTextView.setText("配送人：");
            mNumberTextView.setText("送货电话：");
            mCompanyTV.setText(getOrderDetailResponse.ExpressMan);
            mNumberTV.setText(getOrderDetailResponse.ExpressPhone);
        }else if (mPickUpGoodsType.equals("Express")){
            mNameTextView.setText("快递公司：");
            mNumberTextView.setText("快递单号：");
            mCompanyTV.setText(getOrderDetailResponse.ExpressName);
            mNumberTV.setText(getOrderDetailResponse.ExpressNumber);
        }
    }

    /**
     * One handler covers back, the action label and the two copy buttons.
     */
    @OnClick({R.id.tv_back,R.id.order_detail_status_text,R.id.copy_id,R.id.express_number_copy})
    public void onItemsClick(View view){
        switch (view.getId()){
            case R.id.order_detail_status_text:
                // ignore repeated taps within one second
                if (System.currentTimeMillis() - mLastClickTime >= 1000) {
                    mLastClickTime = System.currentTimeMillis();
                    // Each branch mirrors the label set in dealDetailResponse. Payment and receipt
                    // get a confirmation dialog; shipping opens the scanner path for self pickup
                    // or a delivery dialog for the other two types.
                    if(mStatus.equals("PendingPayment")){
                        showDialog("确认付款", "确认用户已经付款之后才可以发货哦");
                    } else if (mStatus.equals("ToBeShipped") || mStatus.equals("WaitingForDelivery")){
                        if (mPickUpGoodsType.equals("SelfMention")){
                            requestCodeQRCodePermissions();
                        } else if (mPickUpGoodsType.equals("SameCity")){
                            showDeliverSameCityDialog(mBuyerName,mBuyerTell,mBuyerAddress);
                        }else if (mPickUpGoodsType.equals("Express")){
                            showDeliverGoodsDialog(mBuyerName,mBuyerTell,mBuyerAddress);
                        }
                    } else if (mStatus.equals("GoodsToBeReceived")){
                        showDialog("确认收货", "确认收货之后，状态将不可变哦");
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.copy_id:
                copyText(mIdTV);
                break;
            case R.id.express_number_copy:
                copyText(mNumberTV);
                break;
        }
    }

    /**
     * Value 1, equal to REQUEST_CODE_QRCODE_PERMISSIONS, which is the code actually passed to
     * requestPermissions; EasyPermissions matches the annotation against that code.
     */
    private static final int RC_CAMERA_AND_LOCATION = 0x01;
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            startActivity(new Intent(this,WriteOffActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which invokes the annotated method when every
        // requested permission was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The positive action depends on mStatus at the moment of the tap: PendingPayment calls
     * paymentOrder, while ToBeShipped and GoodsToBeReceived call finishOrder. The dialog is
     * dismissed here only when confirm is true.
     */
    void showDialog(String title,String content){
        new CommomDialog(this, R.style.dialogs, content,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if(mStatus.equals("PendingPayment")){
                                paymentOrder();
                            }else if (mStatus.equals("ToBeShipped")){
                                finishOrder();
                            }else if(mStatus.equals("GoodsToBeReceived")){
                                finishOrder();
                            }
                            dialog.dismiss();
                        }
                    }
                }).setTitle(title).setPositiveButton("确定").show();
    }


    void showDeliverGoodsDialog(String name , String phone, String address){
         mDialog= new DeliverGoodsDialog(this, R.style.dialogs, name,phone,address,
                new DeliverGoodsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Inputs are looked up by id in the dialog's own view tree. Both
                            // delivery dialogs use these same two ids whatever the fields mean.
                            EditText mManEt = dialog.findViewById(R.id.express_company);
                            EditText mPhoneEt = dialog.findViewById(R.id.express_number);
                            mExpressMan = mManEt.getText().toString();
                            mExpressPhone = mPhoneEt.getText().toString();
                            expressDeliver();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void scanClick(Dialog dialog) {
                            // The scan result comes back through onActivityResult, which passes it
                            // to mDialog.
                            startScan();
                    }
                });
                mDialog.setPositiveButton("确定").show();
    }

    void showDeliverSameCityDialog(String name , String phone, String address){
        new DeliverSameCityDialog(this, R.style.dialogs, name,phone,address,
                new DeliverSameCityDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText mManEt = dialog.findViewById(R.id.express_company);
                            EditText mPhoneEt = dialog.findViewById(R.id.express_number);
                            mExpressMan = mManEt.getText().toString();
                            mExpressPhone = mPhoneEt.getText().toString();
                            sameCityDeliver();
                            dialog.dismiss();
                        }
                    }
                }).setPositiveButton("确定").show();
    }

    /**
     * Sends one item holding the order id and the courier name and phone read from the dialog;
     * success reloads the detail.
     */
    void sameCityDeliver(){
       ArrayList<OrderDeliverSameCityRequestItem> list = new ArrayList<>();
       OrderDeliverSameCityRequestItem item = new OrderDeliverSameCityRequestItem();
       item.OrderId = orderId;
       item.ExpressMan = mExpressMan;
       item.ExpressPhone = mExpressPhone;
       list.add(item);

       OrderModel.orderDeliverSameCity(list, new SimpleCallBack<OrderDeliverSameCity>() {
           @Override
           public void onError(ApiException e) {
               if (null != e){
                   ToastUtils.showLongToast(e.getMessage());
               }
           }

           @Override
           public void onSuccess(OrderDeliverSameCity orderDeliverResponse) {
               getOrderDetail();
           }
       });
    }

    /**
     * Maps the shared fields onto express names: mExpressMan becomes ExpressName and mExpressPhone
     * becomes ExpressNumber.
     */
    void expressDeliver(){
        ArrayList<OrderDeliverRequestItem> list = new ArrayList<>();
        OrderDeliverRequestItem item = new OrderDeliverRequestItem();
        item.OrderId = orderId;
        item.ExpressName = mExpressMan;
        item.ExpressNumber = mExpressPhone;
        list.add(item);

        OrderModel.orderDeliver(list, new SimpleCallBack<OrderDeliverResponse>() {
            @Override
            public void onError(ApiException e) {
                if (null != e){
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderDeliverResponse orderDeliverResponse) {
                    getOrderDetail();
            }
        });
    }

    /**
     * Launched for a result with code 1, the same code the permission request uses.
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_QRCODE_PERMISSIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled scan or another request code changes
        // nothing.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_QRCODE_PERMISSIONS){
            // The scanned text is read from the SCAN_RESULT extra and handed to the express
            // dialog's setNumber.
            String result = data.getStringExtra("SCAN_RESULT");
            if (mDialog != null) {
                mDialog.setNumber(result);
            }
        }
    }

    /**
     * Hands the view to CopyButtonLibrary together with the application context.
     */
    private void copyText(TextView textView) {
        new CopyButtonLibrary(getApplicationContext(), textView).init();
    }

    /**
     * Time of the last accepted action tap; the starting value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * Starts the screen for an order and also writes the id into the static field, so the id is
     * already set before initData reads the extra.
     */
    public static void goToActivity(Context context, String orders){
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orders);
        context.startActivity(intent);
        orderId = orders;
    }
}
