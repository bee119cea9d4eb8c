// Stand-in for BGAQRCode-Android (the camera is a device; the served version lacks members the app
// calls): written from the app's calls.
// The camera is the picture file named by the system property camera.picture: startCamera() opens
// it (no property, or no such file: the delegate hears onScanQRCodeOpenCameraError), and
// startSpotAndShowRect() reads the code in it and hands the text to onScanQRCodeSuccess on the main
// thread; a picture without a code gives nothing, as a camera that sees none.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private String mPicture;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the code in the picture at path, or null. */
    protected abstract String decode(String path);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        String picture = System.getProperty("camera.picture");
        if (picture != null && new File(picture).isFile()) {
            mPicture = picture;
        } else {
            mPicture = null;
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeOpenCameraError();
                    }
                }
            });
        }
    }

    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
        final String result = mPicture == null ? null : decode(mPicture);
        if (result != null) {
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegate != null && mPicture != null) {
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                }
            });
        }
    }

    public void stopCamera() {
        mPicture = null;
        mScanBoxView.setVisibility(GONE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
