/*
 * Shows one news item's detail and lets the user like or unlike it. initData takes the item id
 * from the launching intent, or else uses the static id, and fetches the detail. It then fills in
 * the picture, content, title and like count and sets isUpDone from the reply. A tap on the like
 * area or either icon calls likeInfo or unlikeInfo, depending on isUpDone. Each success sets the
 * flag, redraws through changeUpView and shows the count the server returns. Errors only show a
 * toast and leave the flag and views as they were.
 */
package com.cyvozo.app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.bean.LikeInforBean;
import com.cyvozo.app.home.bean.UnlikeInforBean;
import com.cyvozo.app.home.model.InformationModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/*
 * 资讯详情页面
 * */
public class InformationDetailActivity extends BaseActivity {
    /**
     * Static, so it holds the id from the most recent goToActivity call and is shared by every
     * instance; initData refreshes it from the launching intent when that carries the id.
     */
    static String informationId = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.infor_detail_pic)
    ImageView mInforPic;
    @BindView(R.id.infor_detail_content)
    TextView mDetailTextView;
    @BindView(R.id.infor_detail_title)
    TextView mInforTitle;
    @BindView(R.id.go_up_layout)
    LinearLayout uplayout;  //点赞按钮
    @BindView(R.id.up_done)
    ImageView mUpDoneImage; //已点赞图标
    @BindView(R.id.to_up)
    ImageView mToUpImage;   //点赞图标
    @BindView(R.id.up_text)
    TextView mUpText; //点赞文字

    /**
     * Decides whether a tap likes or unlikes. It starts false, so a tap before the detail reply
     * arrives sends a like request. It changes only when a request succeeds.
     */
    boolean isUpDone = false;
    /**
     * Holds the latest detail reply and stays null until a fetch succeeds.
     */
    InformationDetailBean mInformationDetailBean;

    @OnClick({R.id.go_up_layout, R.id.up_done, R.id.to_up, R.id.tv_back})
    public void onItemsClick(View v) {
        // Taps on up_done or to_up are handled the same as taps on go_up_layout.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.up_done:
            case R.id.to_up:
            case R.id.go_up_layout:
                if (!isUpDone) {
                    likeInfo();
                } else {
                    unlikeInfo();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("资讯详情");
        // Records the feed_view analytics event each time the view is set up.
        MobclickAgent.onEvent(InformationDetailActivity.this, "feed_view");
        // Sets dark status bar text and dark navigation icons, and passes the toolbar as the title
        // bar so the status bar is laid out around it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initData() {
        String extraId = getIntent().getStringExtra("informationId");
        // When the extra is absent, the static id is kept, which is the one set by the latest
        // goToActivity or the empty default.
        if (extraId != null) {
            informationId = extraId;
        }
        InformationModel.getInformationDetail(informationId, new SimpleCallBack<InformationDetailBean>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(InformationDetailBean bean) {
                mInformationDetailBean = bean;
                ImageLoader.setPicture(InformationDetailActivity.this, mInforPic, mInformationDetailBean.Pic, 10, R.drawable.detail_no_info);
                mDetailTextView.setText(mInformationDetailBean.Content);
                mInforTitle.setText(mInformationDetailBean.Title);
                // Appending "" turns the count into text, because setText(int) would treat the
                // number as a string resource id.
                mUpText.setText(mInformationDetailBean.LikeCount + "");
                // Any value ending in "Yes", such as "Yes", counts as liked. Anything else, such
                // as "No", counts as not liked.
                isUpDone = mInformationDetailBean.IsLiked.endsWith("Yes");
                changeUpView(isUpDone);
            }
        });
    }

    /* 给资讯点赞 */
    void likeInfo() {
        // Sends the static id, which is shared by all instances, so the like goes to the item set
        // by the latest goToActivity or initData.
        InformationModel.likeInformation(informationId, new SimpleCallBack<LikeInforBean>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(LikeInforBean bean) {
                // Sets the flag to liked; the shown count comes from the server
                // reply, not from local arithmetic.
                isUpDone = true;
                changeUpView(isUpDone);
                mUpText.setText(bean.LikeCount + "");
            }
        });
    }

    /*取消给资讯点赞 */
    void unlikeInfo() {
        InformationModel.unlikeInformation(informationId, new SimpleCallBack<UnlikeInforBean>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(UnlikeInforBean bean) {
                // Sets the flag to not liked; the count again comes from the reply.
                isUpDone = false;
                changeUpView(isUpDone);
                mUpText.setText(bean.LikeCount + "");
            }
        });
    }

    /**
     * Shows exactly one of the two icons. True hides to_up, shows up_done and uses color_up text
     * on up_bg. False does the reverse with color_9B and no_up_bg. Every change of isUpDone is
     * followed by this call, so the icon, colour and background stay in step with the flag.
     */
    private void changeUpView(boolean yesOrNo) {
        mToUpImage.setVisibility(yesOrNo ? View.GONE : View.VISIBLE);
        mUpDoneImage.setVisibility(yesOrNo ? View.VISIBLE : View.GONE);
        mUpText.setTextColor(getResources().getColor(yesOrNo ? R.color.color_up : R.color.color_9B));
        uplayout.setBackground(yesOrNo ? getResources().getDrawable(R.drawable.up_bg) : getResources().getDrawable(R.drawable.no_up_bg));
    }

    /**
     * The id goes into the intent extra that initData reads and also into the static field, which
     * initData falls back on when the extra is absent.
     */
    public static void goToActivity(Context context, String id) {
        context.startActivity(new Intent(context, InformationDetailActivity.class).putExtra("informationId", id));
        informationId = id;
    }
}
