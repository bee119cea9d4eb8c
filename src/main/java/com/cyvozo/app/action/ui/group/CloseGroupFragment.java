/*
 * Shows a paged, pull-to-refresh list of group-buying activities in the "Closed" state, and opens
 * a preview when an item is tapped. Pull-to-refresh, pull-up load-more and EventBus search events
 * each set the paging fields and then call getData. getData sends the request and, on success,
 * replaces or extends listData, tells the adapter, and lets showData choose between the list and
 * the empty view. The refresh and load-more flags, pageIndex and requestSeq are shared between
 * those entry points and the async callback, so each entry point sets them before calling getData.
 * Search events are received only between onStart and onStop.
 */
package com.cyvozo.app.action.ui.group;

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
import com.cyvozo.app.action.adpater.GroupAdpater;
import com.cyvozo.app.action.bean.ActivityItemBean;
import com.cyvozo.app.action.bean.request.GetActivityListRequest;
import com.cyvozo.app.action.bean.response.GetActivityListResponse;
import com.cyvozo.app.action.event.EventGroup;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.SPUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已结束
 */

public class CloseGroupFragment extends BaseFragment implements GroupAdpater.IItemClickListener {

    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.tv_release_group_one)
    TextView mTvReleaseRroup;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private GroupAdpater mGroupAdpater;
    private String state = "";
    private String mKeyWord = "";
    private int pageSize = 10;
    /**
     * Page number sent as CurrentPage. It starts at 1, is reset to 1 by a refresh or a search
     * event, and goes up by one after each successful response, so it always names the next page
     * to fetch.
     */
    private int pageIndex = 1;
    /**
     * Holds TotalRows from the last successful response; loadModels compares it with
     * listData.size() to decide whether more pages exist.
     */
    private int totlaNumber = 0;
    /**
     * Holds the items gathered across pages: a refresh response replaces them and a load-more
     * response appends to them; onClick indexes into this list by adapter position.
     */
    private List<ActivityItemBean> listData = new ArrayList<>();
    private static final String KEY_STATE = "key_state";
    /**
     * isRefresh and isloadModels tell the shared callback whether to replace or append, and which
     * SmartRefreshLayout animation to finish; each entry point sets one and clears the other.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * Counts requests so the success callback can drop a stale response. Example: a search sends
     * request 3, then a pull-down sends 4; a late reply to 3 is ignored because requestSeq is now
     * 4.
     */
    private int requestSeq = 0;

    /**
     * @param state 类型
     * @return CloseGroupFragment
     */
    public static CloseGroupFragment newInstance(String state) {
        // The state is stored under KEY_STATE in the fragment arguments.
        CloseGroupFragment mCloseGroupFragment = new CloseGroupFragment();
        Bundle args = new Bundle();
        args.putString(KEY_STATE, state);
        mCloseGroupFragment.setArguments(args);
        return mCloseGroupFragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flash_sale;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyzLoad() {

    }

    @Override
    protected void initView() {
        // hasExtra reads from the host activity's intent, so it can only run once the fragment is
        // attached.
        hasExtra();
        mGroupAdpater = new GroupAdpater(getActivity(), this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mRecyclerView.setAdapter(mGroupAdpater);
        // A pull-down reloads page 1 with no keyword; a pull-up appends the next page using the
        // keyword kept from the last search.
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
    }

    private void hasExtra() {
        if (getActivity().getIntent().hasExtra(KEY_STATE)) {
            state = getActivity().getIntent().getStringExtra(KEY_STATE);
        }
    }

    private void refresh() {
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        // Clearing the keyword here means later load-more calls continue the unfiltered list, not
        // the last search.
        mKeyWord = "";
        getData("");
    }

    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        // Example: with TotalRows 23 and 23 items held, this stops with a toast. With 20 items
        // held, pageIndex is 3, so page 3 is requested with PageSize 10.
        if (totlaNumber == listData.size()) {
            ToastUtils.showShortToast("暂无更多数据！");
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        getData(mKeyWord);
    }

    @OnClick(R.id.tv_release_group_one)
    public void onAddClick(View view) {
        onMultipleClicks(view);
    }

    private void onMultipleClicks(View v) {
        // isFastDoubleClick is keyed by view id and suppresses quick repeated taps before
        // ReleaseGroupActivity is opened.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            ReleaseGroupActivity.goToActivity(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGroup event) {
        // Only events for tab 4 are handled here. The keyword is kept for later load-more calls
        // and cleared by refresh.
        if (event instanceof EventGroup && event.tabIndex == 4) {
            // The loading indicator is shown only for search-driven loads; getData's success and
            // error paths hide it.
            startAnim();
            pageIndex = 1;
            isRefresh = true;
            isloadModels = false;
            mKeyWord = event.keyWord;
            getData(event.keyWord);
        }
    }

    void startAnim() {
        // mAvi is set to null when the view binding is cleared, so this check keeps late calls
        // from failing.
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
        // Hides any indicator still showing when the fragment becomes visible again.
        stopAnim();
        // Paired with the unregister in onStop, so search events that arrive while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);  //注册事件
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//注销事件
    }

    /**
     * @param keyWord 搜索
     */
    private void getData(String keyWord) {
        // The category and the "Closed" state are fixed. Keyword is set only when the keyword is
        // non-empty, so an empty keyword fetches the unfiltered list.
        GetActivityListRequest mGetActivityListRequest = new GetActivityListRequest();
        mGetActivityListRequest.ActivityCategory = "GroupBuying";
        if (!StringUtils.isEmpty(keyWord)) {
            mGetActivityListRequest.Keyword = keyWord;
        }
        mGetActivityListRequest.State = "Closed";
        mGetActivityListRequest.PageSize = pageSize;
        mGetActivityListRequest.CurrentPage = pageIndex;
        // The number is captured before the async call so the callback can compare it with
        // requestSeq when the reply arrives.
        final int seq = ++requestSeq;
        GroupModel.getGroupList(mGetActivityListRequest, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                // listData and pageIndex are left unchanged on error, so the same page is
                // requested again on the next pull.
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (isloadModels) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object t) {
                if (seq != requestSeq) {
                    return;
                }
                if (t instanceof GetActivityListResponse) {
                    stopAnim();
                    if (t != null) {
                        GetActivityListResponse getActivityListResponse = (GetActivityListResponse) t;
                        // On a refresh reply, page 1 replaces the list and pageIndex moves from 1
                        // to 2.
                        if (isRefresh) {
                            listData.clear();
                            listData.addAll(getActivityListResponse.List);
                            isRefresh = false;
                            mSmartRefreshLayout.finishRefresh();
                            pageIndex++;
                        }
                        if (isloadModels) {
                            pageIndex++;
                            isloadModels = false;
                            mSmartRefreshLayout.finishLoadMore();
                            listData.addAll(getActivityListResponse.List);
                        }
                        // This value is taken from every accepted reply, so the end-of-list check
                        // in loadModels always uses the latest server count.
                        totlaNumber = getActivityListResponse.TotalRows;
                        mGroupAdpater.notifyDataSetChanged(listData);
                    }
                    showData();
                }
            }
        });
    }

    private void showData() {
        // Shows the list when it has any items. Otherwise the "key_is_data" preference chooses
        // between a plain no-data message and an underlined link that triggers onAddClick.
        if (listData.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            boolean isData = (boolean) SPUtils.get(getActivity(), "key_is_data", false);
            if (isData) {
                mTvNoData.setText("暂无数据");
            } else {
                mTvReleaseRroup.setVisibility(View.VISIBLE);
                mTvReleaseRroup.setText("发布活动");
                mTvReleaseRroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                mTvReleaseRroup.getPaint().setAntiAlias(true);
            }
        }
    }

    /**
     * 预览
     */
    @Override
    public void onClick(int position, int type) {
        // position indexes listData, the same list last passed to the adapter; type is not used,
        // so every tap opens the preview.
        PreviewGroupActivity.goToActivity(getActivity(), listData.get(position));
    }
}
