// Stand-in for ZXingLite's scan screen (the camera is a device; the served version lacks members
// the app calls): written from the app's calls. Scanning: see CaptureHelper (system property
// camera.picture names the picture the camera sees).
package com.king.zxing;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {

    /** Result extra holding the scanned text. */
    public static final String KEY_RESULT = "SCAN_RESULT";

    private CaptureHelper mCaptureHelper;

    /** A subclass's own layout; 0 shows a plain black preview. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            FrameLayout preview = new FrameLayout(this);
            preview.setBackgroundColor(Color.BLACK);
            setContentView(preview);
        }
        mCaptureHelper = new CaptureHelper(this);
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }
}
