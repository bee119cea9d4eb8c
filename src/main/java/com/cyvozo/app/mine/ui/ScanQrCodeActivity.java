/*
 * QR scanning screen built on the ZXing CaptureActivity base class. It supplies its own layout,
 * closes when the back text is tapped, styles the system bars and turns on a beep and vibration
 * for scan feedback.
 */
package com.cyvozo.app.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.cyvozo.app.R;

public class ScanQrCodeActivity extends CaptureActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    /**
     * Started for a result, so the caller receives the outcome in onActivityResult under
     * requestCode. The boolean extra is set to true before launch.
     */
    public static void goToActivity(Activity mActivity, int requestCode) {
        Intent intent = new Intent(mActivity, ScanQrCodeActivity.class);
        intent.putExtra("key_continuous_scan", true);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base class inflates getLayoutId() and creates the capture helper
        // here, so the lookups and the helper call below depend on it.
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTvTitle = findViewById(R.id.tv_back);
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
        // playBeep and vibrate return the helper, which allows the calls to be chained.
        getCaptureHelper().playBeep(true).vibrate(true);
    }
}
