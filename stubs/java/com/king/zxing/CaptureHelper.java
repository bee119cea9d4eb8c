// Stand-in for ZXingLite (the camera is a device; the served version lacks members the app calls):
// written from the app's calls.
// The camera is the picture file named by the system property camera.picture. onResume() reads the
// QR or bar code in it with com.google.zxing:core; when it holds one, the activity finishes with
// RESULT_OK and the text under CaptureActivity.KEY_RESULT ("SCAN_RESULT"). No property, no such
// file or no code in it: nothing is scanned and the screen stays until the user leaves.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class CaptureHelper {

    private final Activity mActivity;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mVibrate;

    public CaptureHelper(Activity activity) {
        mActivity = activity;
    }

    /** No speaker in the stand-in: kept for the call. */
    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    /** Vibrates once on a successful scan. */
    public CaptureHelper vibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    void onResume() {
        String picture = System.getProperty("camera.picture");
        final String result = picture == null ? null : ZXingView.decodePicture(picture);
        if (result == null) {
            return;
        }
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing()) {
                    return;
                }
                if (mVibrate) {
                    ((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
                }
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_RESULT, result));
                mActivity.finish();
            }
        });
    }
}
