/*
 * Lets the user write a feedback title and body, attach up to five pictures from the gallery or
 * camera, and submit them. Each pick result in onActivityResult rebuilds the picture grid and
 * uploads at most five local paths. Upload callbacks append rows holding the returned URLs and
 * count finished uploads in mTotal against the expected size. Deleting a picture and submitting
 * both wait until mTotal equals size. mImg holds uploaded URLs, mLocalImg holds local paths handed
 * back to the selector, and listOne holds grid rows; mUrlToLocal keeps the three in step.
 */
package com.cyvozo.app.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.adapter.PictureOneAdpater;
import com.cyvozo.app.mine.bean.CreateFeedbackBean;
import com.cyvozo.app.mine.bean.PictureBean;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.feedback_pic_list)
    RecyclerView mRecyclerViewsOne;
    @BindView(R.id.feedback_title)
    EditText mFeedTitleEdit;
    @BindView(R.id.feedback_content)
    EditText mFeedContentEdit;

    private PictureOneAdpater mOneAdpater;
    /**
     * Count of uploads in the current batch that have finished, successfully or not; compared with
     * size to tell when the batch is done.
     */
    private int mTotal = 0;
    /**
     * Number of uploads started by the latest pick, capped at 5; both this and mTotal start at 0,
     * so delete and submit are allowed before any pick.
     */
    private int size = 0;
    /**
     * Rows shown in the grid: uploaded pictures with isClose true, plus at most one blank row with
     * no picture that opens the picker.
     */
    private List<PictureBean> listOne = new ArrayList<>();
    private long mLastClickTime;
    /**
     * Incremented on every pick result; each upload callback captures the value current at its
     * start and drops its result if a newer pick has replaced the batch.
     */
    private int mBatch = 0;
    /**
     * Maps an uploaded URL back to the local path it came from, so deleting a grid row can also
     * remove that path from mLocalImg.
     */
    private Map<String, String> mUrlToLocal = new HashMap<>();

    ArrayList<String> mImg = new ArrayList<>();
    ArrayList<String> mLocalImg = new ArrayList<>();
    ImageSelector.ImageSelectorBuilder mImageSelector;

    String mTitle;
    String mContent;



    /**
     * Gallery and camera picks both start with this code, so onActivityResult tells them apart
     * only through the is_camera_image extra.
     */
    static int REQUEST_CODE = 3;
    static int CODE_CAMERA_REQUEST = 4;

    public static void goToActivity(Context context){
        context.startActivity(new Intent(context,FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        mImageSelector = ImageSelector.builder();
        mTvTitleContent.setText("反馈与建议");

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();

        mOneAdpater = new PictureOneAdpater(this);

        // Four columns, so a full set of five pictures wraps to a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        SpacesItemDecoration decoration = new SpacesItemDecoration(10);

        mRecyclerViewsOne.setLayoutManager(manager);
        mRecyclerViewsOne.addItemDecoration(decoration);
        mRecyclerViewsOne.setAdapter(mOneAdpater);

        mOneAdpater.setOnItemClickListener(new PictureOneAdpater.OnItemClickListener() {
            @Override
            public void onClick(int position,int type) {
                // Only a type 1 tap on the blank tile opens the picker dialog; a type 2 tap
                // removes the tapped row.
                if(type == 1){
                    if(StringUtils.isEmpty(listOne.get(position).picture)){
                        showBottomDialog();
                    }
                }else if(type == 2){
                    // Deletion is refused while the current batch is still uploading.
                    if(mTotal != size){
                        ToastUtils.showLongToast("图片还没有全部上传完成，请稍后再操作");
                        return;
                    }
                    // Drops the tapped row's URL from the list that will be submitted.
                    for(int i=0; i<mImg.size(); i++){
                        if(mImg.get(i).equals(listOne.get(position).picture)){
                            mImg.remove(i);
                        }
                    }
                    // Picture rows follow upload completion order, so the local path is found
                    // through the row's uploaded URL rather than its position.
                    mLocalImg.remove(mUrlToLocal.get(listOne.get(position).picture));
                    // Keeps the selector's preselection in step, so reopening the gallery shows
                    // only the remaining pictures checked.
                    mImageSelector.setSelected(mLocalImg);
                    listOne.remove(position);
                    // Re-adds the blank tile unless one is already present; e.g. five pictures and
                    // no blank tile, delete one, giving four pictures plus one blank tile.
                    if(listOne.size() < 5){
                        boolean blank = true;
                        for(int i=0;i<listOne.size();i++){
                            if(StringUtils.isEmpty(listOne.get(i).picture)){
                                blank = false;
                            }
                        }
                        if(blank){
                            listOne.add(addBlankPic());
                        }

                    }
                    mOneAdpater.notifyDataSetChanged(listOne);

                }
            }
        });

    }
    /**
     * Builds the add tile: no picture and isClose false, which the click handler treats as the
     * tile that opens the picker.
     */
    PictureBean addBlankPic(){
        PictureBean blank = new PictureBean();
        blank.isClose = false;
        return blank;
    }

    @Override
    protected void initData() {
        PictureBean blank = addBlankPic();
        // The grid starts with just the add tile.
        listOne.add(addBlankPic());
        mOneAdpater.notifyDataSetChanged(listOne);

    }


    @OnClick({R.id.tv_back,R.id.submit_btn})
    public void onItemsClick(View view){
        // A second click within one second of the previous one is ignored, on either button.
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.submit_btn:
                // 提交
                mTitle = mFeedTitleEdit.getText().toString();
                mContent = mFeedContentEdit.getText().toString();
                if(StringUtils.isEmpty(mTitle)){
                    ToastUtils.showShortToast("请填写标题");
                    return;
                }
                if(StringUtils.isEmpty(mContent)){
                    ToastUtils.showShortToast("请填写内容");
                    return;
                }
                // Submission waits until the batch is finished; failed uploads also count toward
                // mTotal, so only URLs that actually uploaded are in mImg.
                if(mTotal != size){
                    ToastUtils.showLongToast("图片还没有全部上传完成，请稍后再操作");
                    return;
                }
                // On success a toast is shown and the screen closes; on error the exception
                // message is shown and the form stays open.
                MineModel.createFeedback(mImg, mTitle, mContent, new SimpleCallBack<CreateFeedbackBean>() {
                    @Override
                    public void onError(ApiException e) {
                        if(e != null){
                            ToastUtils.showLongToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CreateFeedbackBean response) {
                        ToastUtils.showShortToast("提交成功");
                        finish();
                    }
                });
                break;
        }
    }
    /**
     * Bottom sheet with gallery, camera and cancel choices; each choice dismisses it.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        final View view = View.inflate(this, R.layout.dialog_pic_layout, null);

        dialog.setContentView(view);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.main_menu_animStyle);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        dialog.findViewById(R.id.select_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery picks reuse the shared builder and preselect mLocalImg, so the result
                // holds the full new selection, which replaces the old paths.
                mImageSelector.useCamera(false)
                // 设置是否单选 
                .setSingle(false)  
                // 设置是否预览图片  
                .canPreview(true)  
                // 设置图片选中的数据源
                .setSelected(mLocalImg)
                // 设置最大选择图片数目
                .setMaxSelectCount(5)  
                .start(FeedbackActivity.this, REQUEST_CODE); // 打开相册  
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.select_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera capture uses a fresh builder; its result is flagged is_camera_image and
                // is appended to the existing paths.
                ImageSelector.builder()
                        .onlyTakePhoto(true)  // 仅拍照，不打开相册
                        .start(FeedbackActivity.this, REQUEST_CODE);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE){
            if(data != null){
                boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                ArrayList<String> selectImages = data.getStringArrayListExtra("select_result");
                if(!isCameraImage){
                    // A gallery result is the whole selection, so old paths are cleared; a camera
                    // result adds its photo to them.
                    mLocalImg.clear();
                }
                // Resetting the count and bumping mBatch makes any upload still running from an
                // earlier pick ignore its result.
                mTotal = 0;
                mBatch++;

                mLocalImg.addAll(selectImages);
                // The grid and URL list are rebuilt from scratch, so every kept picture is
                // uploaded again.
                mImg.clear();
                listOne.clear();
                // Only the first five paths are uploaded; e.g. six paths give size 5 and no blank
                // tile, while three paths give size 3 plus a blank tile.
                size = mLocalImg.size()>=5?5:mLocalImg.size();
                if(size<5){
                    listOne.add(addBlankPic());
                }
                if(mLocalImg.size()>0) {
                    for(int i=0; i<size;i++){
                        final int batch = mBatch;
                        // Captured per iteration so the success handler can map the returned URL
                        // back to this path.
                        final String local = mLocalImg.get(i);
                        MineModel.upload(local, new ICommonCallBack() {
                            @Override
                            public void onError(ApiException e) {
                                if(batch != mBatch){
                                    return;
                                }
                                // Failures count toward mTotal too, so the batch can still reach
                                // size and unblock submit and delete.
                                mTotal++;
                                if(e != null){
                                    ToastUtils.showLongToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(Object response) {
                                if(batch != mBatch){
                                    return;
                                }
                                // Only a CommonBean response is counted and added to the grid.
                                if(response instanceof CommonBean){
                                    mTotal++;
                                    CommonBean bean = (CommonBean) response;
                                    mImg.add(bean.Url);
                                    mUrlToLocal.put(bean.Url, local);
                                    PictureBean temp = new PictureBean();
                                    temp.picture = bean.Url;
                                    temp.isClose = true;
                                    // Rows are appended in completion order, not pick order, after
                                    // the blank tile added above.
                                    listOne.add(temp);
                                    mOneAdpater.notifyDataSetChanged(listOne);
                                }
                            }
                        });
                    }
                }

            }
        }
    }
}
