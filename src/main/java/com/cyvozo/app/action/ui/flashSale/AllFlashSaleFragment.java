/*
 * Shows a paged, pull-to-refresh list of flash-sale ("Spike") activities and lets the user preview
 * or share one. initData and refresh load page 1, and load-more appends the next page. A
 * main-thread EventSpike for tab 0 restarts the list with a search keyword. All three go through
 * getData, whose callback reads the isRefresh and isloadModels flags to replace or extend
 * listData. showData then switches between the list and the empty view.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;
import com.cyvozo.app.action.adpater.FlashSaleAdpater;
import com.cyvozo.app.action.bean.ActivityItemBean;
import com.cyvozo.app.action.bean.request.GetActivityListRequest;
import com.cyvozo.app.action.bean.response.GetActivityListResponse;
import com.cyvozo.app.action.event.EventNoData;
import com.cyvozo.app.action.event.EventSpike;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.SPUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 所有秒杀列表
 */
public class AllFlashSaleFragment extends BaseFragment {

    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_release_group_one)
    TextView mTvReleaseGroup;
    private FlashSaleAdpater mFlashSaleAdpater;
    private List<ActivityItemBean> listData = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * Next page to request, starting at 1. It is set back to 1 on refresh and bumped after each
     * successful page.
     */
    private int pageIndex = 1;
    /**
     * Total row count reported by the server, compared with listData.size() to stop load-more.
     */
    private int totalNumber = 0;
    /**
     * Together with isloadModels, tells the callback which kind of request is out: replace or
     * append, and which spinner to close.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * Goes up with every request; a success whose number is no longer the latest is dropped.
     */
    private int requestSeq = 0;
    /**
     * Keyword of the last request, reused by load-more so later pages keep the same search.
     */
    private String mKeyword = "";

    public static AllFlashSaleFragment newInstance(String title) {
        AllFlashSaleFragment fragment = new AllFlashSaleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

    }

    @Override
    protected void initData() {
        startAnim();
        getData("");
    }

    @Override
    protected void initView() {

        mFlashSaleAdpater = new FlashSaleAdpater(getActivity());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mRecyclerView.setAdapter(mFlashSaleAdpater);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadModels();
            }
        });
        bindView();
    }

    /**
     * Restarts from page 1 with no keyword, so a pull-to-refresh drops any search set by
     * EventSpike.
     */
    private void refresh() {
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        getData("");
    }

    /**
     * Example: with 23 total rows and pages of 10, listData holds 23 after three loads. The next
     * pull then shows the no-more toast and closes the footer without a request.
     */
    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        if (totalNumber == listData.size()) {
            ToastUtils.showShortToast("暂无更多数据！");
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        getData(mKeyword);
    }

    /**
     * Type 1 opens the preview for the tapped item. Any other type shares its JsShareLink as plain
     * text through the system share sheet.
     */
    private void bindView() {
        mFlashSaleAdpater.setOnItemClickListener(new FlashSaleAdpater.OnItemClickListener() {
            @Override
            public void onClick(int position, int type) {
                if (type == 1) {
                    PreviewFlashSaleActivity.goToActivity(getActivity(), listData.get(position));
                } else {
                    new Share2.Builder(getActivity())
                            .setContentType("text/plain")
                            .setTextContent(listData.get(position).JsShareLink)
                            .setTitle("Share Image")
                            .build().shareBySystem();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flash_sale;
    }

    /**
     * Acts only on searches for tab 0: shows the loader and reloads page 1 with the given keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSpike spike) {
        Log.i("tag", "接收====》" + spike.tabIndex + "===" + spike.keyWord);
        if (spike instanceof EventSpike && spike.tabIndex == 0) {
            startAnim();
            pageIndex = 1;
            isRefresh = true;
            isloadModels = false;
            getData(spike.keyWord);
        }
    }


    private void getData(String keyword) {
        mKeyword = keyword;
        GetActivityListRequest request = new GetActivityListRequest();
        request.ActivityCategory = "Spike";
        request.PageSize = pageSize;
        request.CurrentPage = pageIndex;
        if (!StringUtils.isEmpty(keyword))//关键字
            request.Keyword = keyword;
        // Example: a keyword search sends request 2 while request 1 is still out. When request 1
        // answers, seq 1 differs from requestSeq 2, so that page is ignored.
        final int seq = ++requestSeq;
        GroupModel.getGroupList(request, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();
                // Closes whichever spinner matches the current flags and leaves the list as it
                // was.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (isloadModels) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object toJsonBean) {
                if (seq != requestSeq) {
                    return;
                }
                stopAnim();
                if (toJsonBean != null && toJsonBean instanceof GetActivityListResponse) {
                    GetActivityListResponse response = (GetActivityListResponse) toJsonBean;
                    if (response.TotalRows == 0) {
                        EventBus.getDefault().post(new EventNoData(true));
                    }
                    // A refresh replaces the list and moves pageIndex from 1 to 2, so the next
                    // load-more asks for page 2.
                    if (isRefresh) {
                        listData.clear();
                        listData.addAll(response.List);
                        isRefresh = false;
                        mSmartRefreshLayout.finishRefresh();
                        pageIndex += 1;
                    }
                    // A load-more appends the page and moves on to the following one.
                    if (isloadModels) {
                        pageIndex += 1;
                        isloadModels = false;
                        mSmartRefreshLayout.finishLoadMore();
                        listData.addAll(response.List);
                    }
                    totalNumber = response.TotalRows;
                    mFlashSaleAdpater.notifyDataSetChanged(listData);
                }
                // Runs even when the result is not a GetActivityListResponse, so the empty view
                // reflects whatever listData holds.
                showData();
            }

        });

    }

    /**
     * The null checks let these be called while the loader field is null.
     */
    void startAnim() {
        if (mAvi != null) mAvi.show();
    }

    void stopAnim() {
        if (mAvi != null) mAvi.hide();
    }

    @Override
    protected void onLazyzLoad() {


    }

    @OnClick({R.id.tv_release_group_one})
    public void onClicks(View view) {
        onMultipleClicks(view);
    }

    /**
     * ButtonUtils decides whether this tap comes too soon after the last one on the same view id;
     * if so, the tap is dropped.
     */
    private void onMultipleClicks(View view) {
        //防止重复点击
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        } else {
            ReleaseFlashSaleActivity.goToActivity(getActivity());
        }
    }

    /**
     * With items, hides the empty view, saves key_is_data as true in preferences and posts
     * EventNoData. Otherwise it shows the empty view with an underlined release-activity link.
     */
    private void showData() {
        if(listData.size()>0){
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            SPUtils.put(getActivity(), "key_is_data", true);
            EventBus.getDefault().post(new EventNoData(true));
        }else{

            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mTvReleaseGroup.setText("发布活动");
            mTvReleaseGroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvReleaseGroup.getPaint().setAntiAlias(true);
        }
    }

    /**
     * Registering here and unregistering in onStop means EventSpike is delivered only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also hides the loader, so it does not keep spinning while the fragment is not
        // visible.
        stopAnim();
        EventBus.getDefault().unregister(this);
    }
}
