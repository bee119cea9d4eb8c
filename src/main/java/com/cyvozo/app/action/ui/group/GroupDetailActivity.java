/*
 * Shows the details of one marketing tool and lets the user claim it. The tool id and a type index
 * come from the starting intent; type 1 means flash sale and any other value means group buying.
 * initData loads the tool info and, once that succeeds, loads the banner. The submit button claims
 * the tool and, when no payment is needed, opens the matching release screen.
 */
package com.cyvozo.app.action.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.response.BannerResponse;
import com.cyvozo.app.action.bean.response.GetMarketingToolInfoResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.action.ui.flashSale.ReleaseFlashSaleActivity;
import com.cyvozo.app.mine.ui.YJDActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.exception.ApiException;

/**
 * 拼团/抢购详情
 */
public class GroupDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tool_detail)
    TextView mTvToolDetail;
    @BindView(R.id.tv_tool_name)
    TextView mTvToolName;
    @BindView(R.id.tv_tool_desc)
    TextView mTvToolDesc;
    @BindView(R.id.tv_tool_pric)
    TextView mTvToolPric;
    /**
     * Intent extra keys written by goToActivity and read back in initView and
     * getMarketingToolDetail.
     */
    private static final String KEY_TOOL_ID="key_tool_id";
    private static final String KEY_TYPE_INDEX="type_index";
    /**
     * Last banner reply; getBannerInfo sets it, and the banner click listener and image adapter
     * read it by position.
     */
    private BannerResponse bannerBean;
    @BindView(R.id.bn_banner)
    XBanner mBanner;
    /**
     * 1 selects the flash-sale image and release screen; any other value selects group buying.
     */
    private int typeIndex;
    @BindView(R.id.img_default_group)
    ImageView mImgDefaultGroup;
    @BindView(R.id.img_default_flash_sale)
    ImageView mImgDefaultFlashSale;
    /**
     * Back closes the screen, and submit goes through the double-tap guard before claiming the
     * tool.
     */
    @OnClick({R.id.tv_back, R.id.btn_now_submit})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_now_submit:
                onMultipleClicks(view);
                break;
        }

    }
    private void onMultipleClicks(View view) {
        // 防止快速点击
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            getStoreGetTool();
        }
    }
    public static void goToActivity(Activity activity,String toolId,int typeIndex) {
        Intent intent = new Intent(activity, GroupDetailActivity.class);

        intent.putExtra(KEY_TOOL_ID, toolId);
        intent.putExtra(KEY_TYPE_INDEX, typeIndex);
        activity.startActivity(intent);
    }
    /**
     * Read from the intent only in getMarketingToolDetail; stays null when the extra is missing,
     * and getStoreGetTool then passes null.
     */
    private String toolId;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses dark status-bar text and places the toolbar below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                // 软键盘
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("详情介绍");
        // A missing extra leaves typeIndex at 0, which shows the group-buying screen.
        if (getIntent().hasExtra(KEY_TYPE_INDEX)) {
            typeIndex = getIntent().getIntExtra(KEY_TYPE_INDEX,0);
        }
        initBanner();
    }

    private void initBanner() {


        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens YJDActivity with the picture name and URL of the tapped banner entry.
                YJDActivity.goToActivity(GroupDetailActivity.this, bannerBean.List.get(position).PicName, bannerBean.List.get(position).Url);
            }
        });

        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object object, View view, int position) {
                // Loads no image until a banner reply has been stored.
                if ( bannerBean != null) {
                    String bannerImg = bannerBean.List.get(position).Pic;
                    ImageLoader.setPicture(GroupDetailActivity.this, (ImageView) view, bannerImg);

                }
            }
        });

    }

    @Override
    protected void initData() {
        getMarketingToolDetail();
        // Uses typeIndex, which initView reads from the intent, to pick the default image.
        if (typeIndex==1) {
            mImgDefaultFlashSale.setVisibility(View.VISIBLE);
        }else {
            mImgDefaultGroup.setVisibility(View.VISIBLE);
        }

    }

    private void  getMarketingToolDetail() {
        // Without a tool id no request is made and the layout keeps its default text.
        if (getIntent().hasExtra(KEY_TOOL_ID)) {
            toolId = getIntent().getStringExtra(KEY_TOOL_ID);
            GroupModel.GetMarketingToolInfo(toolId, new ICommonCallBack() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShortToast(e.getMessage());
                }
                @Override
                public void onSuccess(Object o) {
                    if (o instanceof GetMarketingToolInfoResponse) {
                       GetMarketingToolInfoResponse response = (GetMarketingToolInfoResponse) o;
                       showData(response);
                       // The banner is requested only after the tool info succeeds, so a failed
                       // info request leaves the banner empty.
                       getBannerInfo();
                    }
                }
            });
        }
    }

    private void showData(GetMarketingToolInfoResponse response) {
        // Each text is set only when the reply field is non-empty; otherwise the layout text
        // stays.
        if (!StringUtils.isEmpty(response.ToolName))
        mTvToolName.setText(response.ToolName);
        if (!StringUtils.isEmpty(response.ToolDesc))
        mTvToolDesc.setText(response.ToolDesc);
        if (!StringUtils.isEmpty(response.ToolDetail))
        mTvToolDetail.setText(response.ToolDetail);
        // Double.valueOf throws NumberFormatException for a non-numeric Price.
        if (!StringUtils.isEmpty(response.Price)) {
           Double d= Double.valueOf(response.Price);
           // A zero or negative price hides the price view.
           if (d<=0) {
            mTvToolPric.setVisibility(View.GONE);
           }else {
            Log.i("tag", "price" + d + "===" + Utils.formatDouble2(d));
            // Price is divided by 100 before formatting, so Price "1999" is shown through
            // formatDouble2 from 19.99; the log line prints the undivided value.
            mTvToolPric.setText(Utils.formatDouble2(d * 0.01) + "");
           }
        }
    }


    /**
     * 获取Banner
     */
    private void  getBannerInfo() {
        GroupModel.GetBannerInfo(new ICommonCallBack() {

            @Override
            public void onSuccess(Object o) {
                if (o instanceof BannerResponse) {
                    bannerBean=(BannerResponse) o;
                    // Autoplay is turned on only when there is more than one banner.
                    mBanner.setAutoPlayAble(bannerBean.List.size() > 1);
                    mBanner.setBannerData(bannerBean.List);
                }
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }


    /**
     * 领取售卖工具
     */
    private void getStoreGetTool(){
        GroupModel.storeGetTool(toolId, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                if (o instanceof CommonBean) {
                    CommonBean commonBean = (CommonBean) o;
                    // NeedPay false opens the release screen for the current type, and true only
                    // shows a toast.
                    if (!commonBean.NeedPay) {
                        if (typeIndex==1){
                        ReleaseFlashSaleActivity.goToActivity(GroupDetailActivity.this);
                        }else {
                            ReleaseGroupActivity.goToActivity(GroupDetailActivity.this);
                        }
                    }else {
                        ToastUtils.showLongToastSafe("暂xx未开通支付");
                    }

                }

            }
        });
    }
}
