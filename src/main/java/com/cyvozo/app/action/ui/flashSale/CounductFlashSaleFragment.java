/*
 * Shows a paged list of flash-sale activities in the Processing state in a pull-to-refresh
 * RecyclerView, fetched through GroupModel.getGroupList with category Spike. Pull-down, pull-up
 * and a search event from the event bus all end in getData, which records the keyword and sends a
 * request stamped with requestSeq. getData and its callback share pageIndex, the isRefresh and
 * isloadModels flags, mKeyword, totalNumber and listData, so each caller sets the flags first.
 * Item clicks with type 1 open the preview, and any other type shares the item's JsShareLink as
 * plain text through the system share sheet.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.graphics.Paint;
import android.os.Bundle;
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
 * The view fields below are filled by CounductFlashSaleFragment_ViewBinding from the layout
 * returned by getLayoutId.
 */
public class CounductFlashSaleFragment extends BaseFragment {

    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.tv_release_group_one)
    TextView mTvReleaseGroup;

    /**
     * Backs the adapter and item clicks, so both the preview and the share read listData at the
     * adapter position.
     */
    private List<ActivityItemBean> listData = new ArrayList<>();
    private FlashSaleAdpater mFlashSaleAdpater;
    private final int pageSize = 10;
    /**
     * Reset to 1 by a refresh or search, and incremented after each accepted reply, so after page
     * 2 arrives it holds 3.
     */
    private int pageIndex = 1;
    /**
     * TotalRows from the last accepted reply. It starts at 0 like the empty list, so a load-more
     * before any reply sends no request.
     */
    private int totalNumber = 0;
    /**
     * isRefresh means the next reply replaces the list and isloadModels means it appends. Callers
     * set only one, and an accepted reply clears it.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * getData overwrites this on every call, so a refresh, which passes an empty string, also
     * clears it for later load-mores.
     */
    private String mKeyword = "";
    /**
     * Each getData call increments this, and onSuccess ignores replies that carry an older value.
     */
    private int requestSeq = 0;

    /**
     * The title goes under the "title" argument key, and this class does not read it back.
     */
    public static CounductFlashSaleFragment newInstance(String title) {
        CounductFlashSaleFragment fragment = new CounductFlashSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }
    @Override
    protected void initView() {

        mFlashSaleAdpater = new FlashSaleAdpater(getActivity());

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(decoration);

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

        mFlashSaleAdpater.setOnItemClickListener(new FlashSaleAdpater.OnItemClickListener() {
            @Override
            public void onClick(int position, int type) {
                // Type 1 opens the preview. Any other type builds a plain-text share of the item's
                // JsShareLink and hands it to the system share sheet.
                if (type == 1) {
                    PreviewFlashSaleActivity.goToActivity(getActivity(), listData.get(position));
                } else {
                    Share2.Builder builder = new Share2.Builder(getActivity());
                    builder
                            .setContentType("text/plain")
                            .setTextContent(listData.get(position).JsShareLink)
                            .setTitle("Share Image");
                    builder.build().shareBySystem();
                }
            }
        });
    }

    /**
     * Pull-down handler: reloads page 1 in replace mode with an empty keyword, which getData then
     * stores in mKeyword.
     */
    private void refresh() {
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;

        getData("");
    }

    /**
     * Pull-up handler. With TotalRows 15, pages of 10 and 5 bring listData.size() to 15, so the
     * next pull shows a toast and closes the spinner without a request. Otherwise it requests page
     * pageIndex with mKeyword.
     */
    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        if (totalNumber == listData.size()) {
            ToastUtils.showShortToast("暂无更多数据！");
            mSmartRefreshLayout.finishLoadMore();
            return;
        } else

            getData(mKeyword);
    }

    /**
     * The null checks let these run after unbind has set mAvi to null.
     */
    void startAnim() {
        if (mAvi != null) {
            mAvi.show();
        }
    }

    void stopAnim() {
        if (mAvi != null) {
            mAvi.hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. This fragment handles only events with tabIndex 2 and ignores
     * the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSpike eventSpike) {
        if (eventSpike instanceof EventSpike) {
            if (eventSpike.tabIndex == 2) {
                startAnim();
                // A search restarts at page 1 and replaces the list. The keyword is kept for
                // load-more, and a later refresh sends none.
                pageIndex = 1;
                isRefresh = true;
                isloadModels = false;
                getData(eventSpike.keyWord);
            }
        }
    }

    /**
     * The keyword is set on the request only when it is non-empty. If a search (seq 5) starts
     * while a load-more (seq 4) is pending, onSuccess drops the seq 4 reply.
     */
    private void getData(String keyword) {
        // The keyword is stored before the request is sent, so a load-more after a search sends
        // the search keyword even if the search reply failed.
        mKeyword = keyword;
        GetActivityListRequest request = new GetActivityListRequest();
        request.ActivityCategory = "Spike";
        request.PageSize = 10;
        request.CurrentPage = pageIndex;
        request.State = "Processing";
        if (!StringUtils.isEmpty(keyword)) {
            request.Keyword = keyword;
        }

        final int seq = ++requestSeq;
        GroupModel.getGroupList(request, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                // Closes the spinner for the current mode and leaves the list, pageIndex and
                // mKeyword unchanged.
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();

                if (isRefresh)
                    mSmartRefreshLayout.finishRefresh();
                if (isloadModels)
                    mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Object data) {
                if (seq != requestSeq) {
                    return;
                }
                if (data instanceof GetActivityListResponse) {
                    stopAnim();
                    if (data != null) {
                        GetActivityListResponse mData = (GetActivityListResponse) data;
                        // Replace mode: the reply becomes the whole list, and pageIndex moves to
                        // 2.
                        if (isRefresh) {
                            listData.clear();
                            listData.addAll(mData.List);
                            isRefresh = false;
                            mSmartRefreshLayout.finishRefresh();
                            pageIndex++;
                        }
                        // Append mode: the page is added after the existing rows and pageIndex
                        // advances by one.
                        if (isloadModels) {
                            pageIndex++;
                            isloadModels = false;
                            mSmartRefreshLayout.finishLoadMore();
                            listData.addAll(mData.List);
                        }
                        // Taken from every accepted reply, so after a search it becomes the limit
                        // that loadModels checks.
                        totalNumber = mData.TotalRows;
                        mFlashSaleAdpater.notifyDataSetChanged(listData);

                    }
                    // Runs after every accepted reply, including an empty one, so the empty-state
                    // view always matches the latest result.
                    showData();
                }
            }
        });
    }

    @OnClick(R.id.tv_release_group_one)
    public void onClicks(View view) {
        onMultipleClicks(view);
    }

    private void onMultipleClicks(View view) {
        // Opens the release screen only when ButtonUtils.isFastDoubleClick returns false for this
        // view id.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            ReleaseFlashSaleActivity.goToActivity(getActivity());
        }
    }

    /**
     * For an empty list, the stored key_is_data preference (default false) decides whether to set
     * the no-data text or to show the underlined release link.
     */
    private void showData() {
        if (listData.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            if ((boolean) SPUtils.get(getActivity(), "key_is_data", false)) {
                mTvNoData.setText("暂无数据");
            } else {
                mTvReleaseGroup.setVisibility(View.VISIBLE);
                mTvReleaseGroup.setText("发布活动");
                mTvReleaseGroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mTvReleaseGroup.getPaint().setAntiAlias(true);//抗锯齿
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as CloseFlashSaleFragment, so both fragments need the same view
        // ids.
        return R.layout.fragment_flash_sale;
    }

    /**
     * In this class, loading starts only from refresh, load-more or a search event.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyzLoad() {

    }

}
