/*
 * Shows a share poster for one activity and either shares it or saves it to the camera folder.
 * initData fetches the poster data by id, and setData fills the views with it. The share dialog
 * and the save button both pass a storage-permission check before any file is written. Choosing
 * SHARE_WECHAT snapshots the large image to filePicName and sends a mini-program card, while
 * SHARE_PYQ snapshots the whole poster layout to fileName and sends it as an image. On result,
 * error or cancel, umShareListener deletes the file made for that platform and closes the dialog,
 * unless a save has cleared isSavePic.
 */
package com.cyvozo.app.action.ui.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.response.ShareActivityResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.dialog.ShareButtomDialog;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Shows a share poster for one activity. It can share it through the Umeng share SDK or save it as
 * a JPEG under filePath. shareResponse stays null until getShareInfo succeeds; setData reads it
 * without a check, and toShareMin does nothing while it is null.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.img_share_big)
    ImageView mImgShareBig;
    @BindView(R.id.img_share_mini_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.tv_share_activity_name)
    TextView mTvActivityName;
    @BindView(R.id.tv_share_activity_time)
    TextView mTvActivityTime;
    @BindView(R.id.tv_share_activity_price)
    TextView mTvActivityPrice;
    @BindView(R.id.lay_share_root)
    LinearLayout mLayShareRoot;
    /**
     * Id of the dialog item last picked; share() stores it before calling sdCardTask, so
     * toShareWeChat still knows the target when it runs later from the permission callback.
     */
    private int shareId = 1;

    /**
     * Camera folder on external storage, ending in a slash; every file written, downloaded,
     * compressed or deleted in this class goes into it.
     */
    private final String filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
    /**
     * setData replaces this default with ActivityId plus ".jpg", so an activity with id 42 saves
     * its poster as 42.jpg.
     */
    private String fileName = "guide.jpg";
    /**
     * Fixed name, so each WEIXIN share overwrites the previous thumbnail snapshot.
     */
    private final String filePicName = "min_poster.jpg";
    /**
     * Only sdCardTaskSave sets this to false, and nothing here sets it back. While false,
     * toShareImage reuses the saved poster instead of re-rendering it, saveBitmapToPhoto shows a
     * success toast, and deletPic and deletFilePicName keep their files.
     */
    private boolean isSavePic = true;
    /**
     * Kept so onDialogdismiss can close the dialog after a share ends; it stays null until share()
     * runs.
     */
    ShareButtomDialog shareButtomDialog = null;
    private static final String KEY_ID = "key_id";
    private static final String KEY_IMG = "key_img";

    private ShareActivityResponse shareResponse;

    /**
     * initData loads the poster only when the KEY_ID extra is present; without it the views stay
     * at their layout defaults.
     */
    public static void goToActivity(Activity context, String id, String imgPath) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_IMG, imgPath);
        context.startActivity(intent);
    }

    /**
     * ShareActivity_ViewBinding calls this with the clicked view; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_share, R.id.tv_share_save})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back: {
                finish();
                break;
            }
            case R.id.tv_share: {
                share();
                break;
            }

            case R.id.tv_share_save: {
                sdCardTaskSave();
                break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status and navigation icons, with the toolbar set as the title bar so it sits below
        // the status bar.
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    /**
     * Every call creates a new dialog and replaces the stored reference; a picked item goes
     * through the permission check before anything is written.
     */
    private void share() {
        shareButtomDialog = ShareButtomDialog.create(getSupportFragmentManager());
        shareButtomDialog
                .setDimAmount(0.6f)
                .setViewListener(new ShareButtomDialog.IViewListener() {
                    @Override
                    public void onItemClick(int id) {
                        shareId = id;
                        sdCardTask();
                    }
                })
                .setTag("share")
                .show();
    }

    protected void toShareWeChat() {
        // Ids other than SHARE_WECHAT and SHARE_PYQ match no case and share nothing.
        switch (shareId) {
            case ShareButtomDialog.SHARE_WECHAT:
                toShareMin();
                break;
            case ShareButtomDialog.SHARE_PYQ:
                toShareImage();
        }
    }

    /**
     * Downloads ActivityPic into filePath under the name "pic" and only logs the path when it
     * completes.
     */
    private void getPicDownLoad() {
        File file = new File(filePath);
        EasyHttp.downLoad(shareResponse.ActivityPic)
                .savePath(file.getPath())
                .saveName("pic")
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        Log.i("tag", path + "<=====path下载完成");
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * The parameter shadows the field, so this.filePath is the output folder and filePath is the
     * source; Luban leaves files of 100 KB or less uncompressed.
     */
    private void compress(String filePath) {
        File file = new File(this.filePath);
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .putGear(1)
                .setTargetDir(file.toString())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // skip empty paths and gifs
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("tag", file.toString() + "返回压缩后");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();

    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("分享");
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra(KEY_ID))
            getShareInfo(getIntent().getStringExtra(KEY_ID));
    }

    private void getShareInfo(String id) {
        // The response is stored before setData runs because setData and toShareMin read it; on
        // error only a toast appears and shareResponse stays null.
        GroupModel.getShare(id, new SimpleCallBack<ShareActivityResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(ShareActivityResponse response) {
                shareResponse = response;
                setData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }


    private final int RC_SDCARD_PERM = 200;
    private final int RC_SDCARD_SAVE = 300;

    private boolean hasSDcardPermission() {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * Declared after the method that reads it, but instance initialisers run before any method can
     * be called, so it is always set by then.
     */
    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @AfterPermissionGranted(RC_SDCARD_PERM)
    public void sdCardTask() {
        if (hasSDcardPermission()) {
            toShareWeChat();
        } else {
            EasyPermissions.requestPermissions(this, "权限被禁用，请授权文件存储权限", RC_SDCARD_PERM, perms);
        }
    }

    @AfterPermissionGranted(RC_SDCARD_SAVE)
    public void sdCardTaskSave() {
        if (hasSDcardPermission()) {
            isSavePic = false;
            saveBitmapToPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "权限被禁用，请授权文件存储权限", RC_SDCARD_SAVE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the annotated method that matches the request code
        // once all perms are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void setData() {
        fileName = shareResponse.ActivityId + ".jpg";
        mTvActivityName.setText(shareResponse.ActivityName);
        mTvActivityTime.setText("活动的时间:" + shareResponse.ActivityTime);
        // ActivityPrice is multiplied by 0.01 before formatDouble2, so a value of 1999 is passed
        // as 19.99.
        mTvActivityPrice.setText("" + Utils.formatDouble2(shareResponse.ActivityPrice * 0.01));
        ImageLoader.setPicture(mImgShareBig, shareResponse.ActivityPic, 10, R.mipmap.ic_share_big_default);
        ImageLoader.setPicture(mImgQrCode, shareResponse.MiniProgramQRCode, 10, R.mipmap.ic_share_big_default);
    }

    public void toShareMin() {
        if (shareResponse == null) {
            return;
        }
        // The snapshot is written first so the thumbnail below reads the current image; a failed
        // write is only logged, and the share goes ahead anyway.
        saveBitmap();
        File file = new File(filePath);
        File picFile = new File(file, filePicName);
        //小程序消息封面图片
        UMImage image = new UMImage(this, picFile);
        //兼容低版本的网页链接
        UMMin umMin = new UMMin("https://share.example/index");
        umMin.setThumb(image);
        // 小程序消息title
        umMin.setTitle(shareResponse.ActivityName);
        //小程序页面路径
        umMin.setPath(shareResponse.MiniProgramPath);
        //小程序原始id
        umMin.setUserName(shareResponse.MiniProgramUserName);
        // Null image, so only the mini-program card is attached.
        onShareAction(SHARE_MEDIA.WEIXIN, null, umMin);
    }

    void toShareImage() {
        if (isSavePic) {
            saveBitmapToPhoto();
        }
        File file = new File(filePath);
        File picFile = new File(file, fileName);
        UMImage image = new UMImage(this, picFile);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, image, null);
    }


    /**
     * A null media argument is left out; the outcome reaches umShareListener, which cleans up
     * according to the platform.
     */
    private void onShareAction(SHARE_MEDIA type, UMImage image, UMMin min) {
        ShareAction shareAction = new ShareAction(this);
        if (image != null)
            shareAction.withMedia(image);
        if (min != null)
            shareAction.withMedia(min);
        shareAction.setPlatform(type)
                .setCallback(umShareListener);
        shareAction.share();
    }

    private void saveBitmapToPhoto() {
        // Captures the poster layout through its drawing cache; createBitmap copies the cached
        // bitmap before it is written.
        mLayShareRoot.setDrawingCacheEnabled(true);
        mLayShareRoot.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(mLayShareRoot.getDrawingCache());
        if (bitmap != null) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                if (!file.exists()) {
                    file.delete();
                    file.mkdirs();
                }
                File picFile = new File(file, fileName);
                FileOutputStream fos = new FileOutputStream(picFile);
                // JPEG at quality 75 out of 100, a little lower than the 80 that saveBitmap uses
                // for the thumbnail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                fos.flush();
                fos.close();
                // Asks the media scanner to index the new file so it shows up in the gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(picFile);
                intent.setData(uri);
                sendBroadcast(intent);
                if (!isSavePic) {
                    ToastUtils.showLongToast("保存成功");
                }
            } catch (Exception e) {
                // Any failure while writing is shown to the user as the exception text.
                ToastUtils.showLongToast(e.toString());
            }
        }
    }


    private void saveBitmap() {
        // Captures only the large image view, not the whole poster, for use as the mini-program
        // thumbnail.
        mImgShareBig.setDrawingCacheEnabled(true);
        mImgShareBig.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(mImgShareBig.getDrawingCache());
        if (bitmap != null) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(file, filePicName);
                FileOutputStream fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Log.i("tag", e.toString());
            }
        }
    }

    /**
     * Each outcome deletes the file made for that platform (fileName for WEIXIN_CIRCLE,
     * filePicName for any other) and then closes the dialog; only onError also shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                deletPic();
            } else {
                deletFilePicName();
            }
            onDialogdismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                deletPic();
            } else {
                deletFilePicName();
            }
            onDialogdismiss();
            ToastUtils.showLongToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                deletPic();
            } else {
                deletFilePicName();
            }
            onDialogdismiss();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    private void onDialogdismiss() {
        if (shareButtomDialog != null)
            shareButtomDialog.dismiss();
    }

    private void deletPic() {
        // After an explicit save the poster file is kept.
        if (isSavePic) {
            File file = new File(filePath);
            File picFile = new File(file, fileName);
            if (picFile.exists()) {
                picFile.delete();
                Log.i("tag", "1图片删除成功");
            }
        }
    }

    /**
     * Follows deletPic's rule for the thumbnail file and keeps it after an explicit save.
     */
    private void deletFilePicName() {
        if (isSavePic) {
            File file = new File(filePath);
            File picFile = new File(file, filePicName);
            if (picFile.exists()) {
                picFile.delete();
                Log.i("tag", "2图片删除成功");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can finish share flows that come back
        // through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
