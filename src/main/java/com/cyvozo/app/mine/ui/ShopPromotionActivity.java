/*
 * Shows a store promotion screen with a poster and a mini-program QR code fetched from the server,
 * which the user can save to the gallery as one image or share to WeChat. initData requests the
 * promotion data, then initNetWorkImage loads each image URL on a background thread with Glide and
 * stores the result in posterBitmap or qrBitmap and its view. The share button passes a
 * storage-permission check, then opens a bottom dialog whose choice is kept in shareId and
 * dispatched by toShareWeChat, either to a mini-program card built from the poster or to a
 * snapshot of mPicLayout. Saving snapshots the same layout and writes it as a JPEG under DCIM.
 */
package com.cyvozo.app.mine.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.PromoteStoreResponse;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.dialog.ShareButtomDialog;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.SystemInfoUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShopPromotionActivity extends BaseActivity {

    /**
     * Request code for the EasyPermissions share flow; onRequestPermissionsResult uses code 1 for
     * the save flow, so the two values must stay different.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 2;

    @BindView(R.id.tv_title_right_pic)
    ImageView mRightView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.haibao)
    ImageView haibaoView;
    @BindView(R.id.qrcode)
    ImageView qrcodeView;
    @BindView(R.id.save_layout)
    LinearLayout mSaveLayout;
    @BindView(R.id.pic_layout)
    LinearLayout mPicLayout;

    /**
     * Set by initNetWorkImage, and posterBitmap also by the drawable fallback in initData;
     * shareApplet reads posterBitmap for the card thumbnail.
     */
    Bitmap qrBitmap, posterBitmap;
    /**
     * Copied from the server response in initData; mMiniProgramPath and mAppletId below go into
     * the mini-program share card.
     */
    String qrcodeUrl, mPoster, mMiniProgramPath;
    private String mAppletId = "";
    /**
     * mUri, mFile and isDown record the last saved file and that a save finished; only saveFile
     * writes them.
     */
    private Uri mUri;
    private File mFile;
    private boolean isDown = false;

    /**
     * Id of the tapped dialog entry; toShareWeChat compares it with SHARE_WECHAT and SHARE_PYQ.
     */
    private int shareId = 1;
    /**
     * Kept so toShareWeChat can dismiss the dialog once a share has started.
     */
    ShareButtomDialog shareButtomDialog = null;
    /**
     * Time of the last accepted click in onItemsClick, used to drop a second tap within 1000 ms.
     */
    private long mLastClickTime = 0L;

    /**
     * Takes no extras; everything shown is fetched in initData.
     */
    public static void goToActivity(Context context) {
        Intent mIntent = new Intent(context, ShopPromotionActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_promotion;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("店铺推广");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
        // The width result is discarded; only the screen height sizes the views.
        SystemInfoUtils.getPhoneWidth(this);
        int mPhoneHeight = SystemInfoUtils.getPhoneHeight(this);
        // Both views are made square from the screen height: on a 2000 px tall screen the poster
        // is 800×800 and the QR code 500×500.
        int mPostHeight = (int) (0.40 * mPhoneHeight);
        int mPostWitdh = mPostHeight;
        int mQRCodeHeight = (int) (0.25 * mPhoneHeight);
        int mQRCodeWitdh = mQRCodeHeight;
        ViewGroup.LayoutParams params = haibaoView.getLayoutParams();
        params.height = mPostHeight;
        params.width = mPostWitdh;
        haibaoView.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = qrcodeView.getLayoutParams();
        params1.height = mQRCodeHeight;
        params1.width = mQRCodeWitdh;
        qrcodeView.setLayoutParams(params1);
    }

    @Override
    protected void initData() {
        MineModel.promoteStore(new SimpleCallBack<PromoteStoreResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(PromoteStoreResponse mPromoteStoreResponse) {
                // All four fields are stored before any image loads, so the share card has its
                // path and id even if an image load later fails.
                qrcodeUrl = mPromoteStoreResponse.MiniProgramQRCode;
                mMiniProgramPath = mPromoteStoreResponse.MiniProgramPath;
                mPoster = mPromoteStoreResponse.Poster;
                mAppletId = mPromoteStoreResponse.MiniProgramUserName;
                // With no QR URL, qrBitmap stays null and the save row stays hidden.
                if (!StringUtils.isEmpty(qrcodeUrl)) {
                    initNetWorkImage(qrcodeUrl, 2);
                }
                // With no poster URL the bundled drawable is shown and kept in posterBitmap, so
                // the share card still has a thumbnail.
                if (!StringUtils.isEmpty(mPoster)) {
                    initNetWorkImage(mPoster, 1);
                } else {
                    posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.haibao);
                    haibaoView.setImageBitmap(posterBitmap);
                }

            }
        });
    }

    /**
     * setting network image
     *
     * @param imgUrl
     * @param type
     */
    public void initNetWorkImage(final String imgUrl, final int type) {
        // Glide's submit(...).get() blocks, so it runs in doInBackground and the views are set in
        // onPostExecute on the main thread. type 1 means poster and 2 means QR code; any other
        // value loads the image but shows nothing.
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap1 = null;
                try {
                    // Asks Glide for a 300×150 target; any exception is printed and leaves the
                    // result null, which onPostExecute sets on the view as is.
                    bitmap1 = Glide.with(ShopPromotionActivity.this).asBitmap().load(imgUrl).submit(300, 150).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap1;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (type == 1) {
                    posterBitmap = bitmap;
                    haibaoView.setImageBitmap(posterBitmap);
                } else if (type == 2) {
                    qrBitmap = bitmap;
                    qrcodeView.setImageBitmap(qrBitmap);
                    // The save option is offered only once the QR code has loaded.
                    if (qrBitmap != null) {
                        mSaveLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        };
        task.execute();
    }


    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "文件存储权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            share();
        }
    }

    /**
     * Sharing pictures and text
     */
    private void share() {
        // Each call creates a new dialog and replaces the stored reference that toShareWeChat
        // dismisses.
        shareButtomDialog = ShareButtomDialog.create(getSupportFragmentManager());
        shareButtomDialog
                .setDimAmount(0.6f)
                .setViewListener(new ShareButtomDialog.IViewListener() {
                    @Override
                    public void onItemClick(int id) {
                        shareId = id;
                        toShareWeChat();
                    }
                })
                .setTag("share")
                .show();
    }

    /**
     * 分享
     */
    protected void toShareWeChat() {
        // SHARE_WECHAT sends the mini-program card; SHARE_PYQ posts the layout snapshot to WeChat
        // Moments, then restores the grey background that shareImage switched to white. Other ids
        // do nothing and leave the dialog open.
        switch (shareId) {
            case ShareButtomDialog.SHARE_WECHAT:
                shareApplet();
                shareButtomDialog.dismiss();
                break;
            case ShareButtomDialog.SHARE_PYQ:
                shareImage();
                mPicLayout.setBackgroundColor(getResources().getColor(R.color.color_F7));
                shareButtomDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * share applet
     */
    void shareApplet() {
        // The card title falls back to an empty string when no user info is stored.
        String name = "";
        if (UserManagerUtils.getUserInfo() != null) {
            name = UserManagerUtils.getUserInfo().stroeName;
        }
        Bitmap bmp;
        // posterBitmap stays null until the poster load finishes, and also after a failed load, so
        // the bundled drawable is used in that case.
        bmp = compressImage(posterBitmap != null ? posterBitmap
                : BitmapFactory.decodeResource(getResources(), R.drawable.haibao));
        // The compressed poster becomes the card thumbnail, while the path and user name select
        // which mini-program page opens.
        UMImage image = new UMImage(ShopPromotionActivity.this, bmp);
        UMMin umMin = new UMMin("https://m.shoppromo.example/index");
        umMin.setThumb(image);
        umMin.setTitle(name);
        umMin.setPath(mMiniProgramPath);
        umMin.setUserName(mAppletId);
        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Every callback is empty, so the result of a share is not shown to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    /**
     * Re-encodes as JPEG from quality 100, dropping by 10 while the size divided by 1024 (rounded
     * down) exceeds 32, that is while it is 33,792 bytes or more, then decodes back to a Bitmap of
     * the same pixel size. Example: 90 KB at 100, 50 KB at 90, 30 KB at 80 stops at quality 80.
     * image must be non-null.
     */
    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 32) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Paints mPicLayout white, snapshots it through its drawing cache and shares the copy to
     * WeChat Moments; toShareWeChat resets the grey background after this returns.
     */
    void shareImage() {
        mPicLayout.setDrawingCacheEnabled(true);
        mPicLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mPicLayout.buildDrawingCache();
        Bitmap bmap = Bitmap.createBitmap(mPicLayout.getDrawingCache());
        UMImage image = new UMImage(this, bmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;//PNG格式
        new ShareAction(this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                .share();
    }


    /**
     * Handles back, save and share; the time check drops any click within 1 s of the last accepted
     * one, whichever of the three buttons it is.
     */
    @OnClick({R.id.tv_back, R.id.save_pic, R.id.share_pic})
    public void onItemsClick(View view) {

        //短时间内不能快速点击两次
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.save_pic:
                //初始化动态权限
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                //判断是否具有动态权限
                boolean has_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                //如果没有，申请动态权限
                if (!has_permission) {
                    // Request code 1 sends the result to savePic in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, permissions, 1);
                } else {
                    //如果已经授权，执行保存图片操作
                    savePic();
                }
                break;
            case R.id.share_pic:
                //判断权限
                requestCodeQRCodePermissions();
                break;
            default:
                break;
        }
    }

    /**
     * save picture
     */
    void savePic() {
        // Snapshots the same layout as shareImage on a white background; saveFile sets the grey
        // back, and a failed write shows a toast.
        try {
            MobclickAgent.onEvent(Utils.getContext(), "save_album_click");
            mPicLayout.setDrawingCacheEnabled(true);
            mPicLayout.setBackgroundColor(getResources().getColor(R.color.white));
            mPicLayout.buildDrawingCache();
            Bitmap bmp = Bitmap.createBitmap(mPicLayout.getDrawingCache());
            saveFile(bmp);
        } catch (IOException e) {
            ToastUtils.showLongToast("保存失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from the save button and REQUEST_CODE_QRCODE_PERMISSIONS from the share
        // flow; share runs only if the permissions are held when the result arrives.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                savePic();
                break;
            case REQUEST_CODE_QRCODE_PERMISSIONS:
                if (grantResults.length > 0 && EasyPermissions.hasPermissions(this, permissions)) {
                    share();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the layout background first, so the grey comes back even if the write throws. Then
     * writes bm as an 80-quality JPEG into DCIM/Camera when that folder exists, otherwise into
     * DCIM, and broadcasts a media scan for the new file so the gallery lists it.
     */
    public void saveFile(Bitmap bm) throws IOException {
        mPicLayout.setBackgroundColor(getResources().getColor(R.color.color_F7));
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // A random UUID name keeps repeated saves from overwriting each other.
        String jpegName = UUID.randomUUID().toString() + ".jpg";
        String dirPath1 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        String dirPath2 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        String dirPath = "";
        File dirFile1 = new File(dirPath1);
        if (dirFile1.exists()) {
            dirPath = dirPath1;
        } else {
            dirPath = dirPath2;
        }
        File myCaptureFile = new File(dirPath + jpegName);
        mFile = myCaptureFile;
        Log.i("tag", myCaptureFile.getPath());
        // Opening or writing the file can throw IOException, which savePic turns into a failure
        // toast; the success toast and isDown are then skipped.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        mUri = uri;
        intent.setData(uri);
        sendBroadcast(intent);
        ToastUtils.showLongToast("保存成功");
        isDown = true;
    }
}
