/*
 * Scans a QR code with the camera, submits the decoded text as an order write-off and shows the
 * server's verdict. The camera previews and scans from onStart until onStop. A decoded code
 * reaches onScanQRCodeSuccess, which vibrates, stops the camera and sends the text to
 * OrderModel.orderWriteOff. A "Success" reply fills the success panel with the order's status
 * label and details. A "Fail" reply fills the error panel with the server's message, and any other
 * status leaves both panels as they are. A toolbar tap hides both panels and closes the screen.
 */
package com.cyvozo.app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.flowlayout.BGAFlowLayout;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.OrderWriteOffResponse;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/*
 * 订单核销
 * */
public class WriteOffActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * The scanner view drives the whole screen: it is started, stopped and destroyed in step with
     * the lifecycle methods below.
     */
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.scan_result_success)
    BGAFlowLayout mScanResultSuccessLayout;
    @BindView(R.id.scan_result_error)
    BGAFlowLayout mScanResultErrorLayout;
    @BindView(R.id.write_off_order_status)
    TextView mOrderStatus;

    @BindView(R.id.write_off_order_name)
    TextView mOrderName;

    @BindView(R.id.write_off_order_quality)
    TextView mOrderQuality;

    @BindView(R.id.write_off_order_time)
    TextView mOrderTime;

    @BindView(R.id.write_off_order_tell)
    TextView mOrderTell;

    @BindView(R.id.write_off_fail_message)
    TextView mOrderFailMessage;

    @BindView(R.id.write_off_fail_tell)
    TextView mOrderFailTell;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void initView() {
        // Decoded results and camera events reach this activity through the QRCodeView.Delegate
        // methods below.
        mZXingView.setDelegate(this);
    }

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, WriteOffActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        // Runs on every onStart, so coming back to the screen restarts scanning even after a code
        // was handled.
        super.onStart();
        mZXingView.startCamera(); // 打开摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        // vibrate(long) needs the VIBRATE permission in the manifest; this call buzzes for 200 ms.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // The camera is stopped before the request so that no second code is read while the first
        // is being written off. Scanning resumes only on the next onStart.
        mZXingView.stopCamera();
        OrderModel.orderWriteOff(result, new SimpleCallBack<OrderWriteOffResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(OrderWriteOffResponse bean) {
                if (bean.Status.equals("Success")) {
                    String status = "";
                    // Turns the server's order status code into a display label. ToBeShipped and
                    // WaitingForDelivery share one label, and an unlisted code leaves the label
                    // empty.
                    if (bean.OrderStatus.equals("PendingPayment")) {
                        status = "待付款";
                    } else if (bean.OrderStatus.equals("ToBeShipped") || bean.OrderStatus.equals("WaitingForDelivery")) {
                        status = "待发货";
                    } else if (bean.OrderStatus.equals("GoodsToBeReceived")) {
                        status = "待收货";
                    } else if (bean.OrderStatus.equals("Completed")) {
                        status = "已完成";
                    } else if (bean.OrderStatus.equals("Closed")) {
                        status = "已关闭";
                    }
                    mScanResultSuccessLayout.setVisibility(View.VISIBLE);
                    mOrderStatus.setText(status);
                    mOrderName.setText(bean.GenericName);
                    // Appending "" turns the quantity into text, because setText(int) would look
                    // the number up as a string resource id.
                    mOrderQuality.setText(bean.Quantity + "");
                    mOrderTime.setText(bean.CreateDate);
                    mOrderTell.setText(bean.WriteOffManPhone);
                } else if (bean.Status.equals("Fail")) {
                    mScanResultErrorLayout.setVisibility(View.VISIBLE);
                    mOrderFailMessage.setText(bean.Message);
                    mOrderFailTell.setText(bean.WriteOffManPhone);
                }
            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene hint is appended to the scan box tip at most once. When light returns,
        // the hint and anything after it are cut off. For example, tip "A" becomes "A" plus the
        // hint when dark and goes back to "A" when bright.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A failure to open the camera is logged and reported to the user as a prompt to grant
        // camera permission.
        Log.e("WriteOffActivity===", "打开相机出错");
        ToastUtils.showLongToast("请打开相机权限");
    }

    @OnClick({R.id.toolbar})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                // Both result panels are hidden before the activity finishes.
                mScanResultErrorLayout.setVisibility(View.GONE);
                mScanResultSuccessLayout.setVisibility(View.GONE);
                finish();
                break;
        }
    }
}
