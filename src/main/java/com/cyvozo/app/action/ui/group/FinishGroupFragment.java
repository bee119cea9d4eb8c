/*
 * Shows a paged list of finished group-buying activities, with pull-to-refresh, load-more and
 * keyword reloads. Pull-down calls refresh, which restarts at page 1 with no keyword. Pull-up
 * calls loadModels, which asks for the next page with the kept keyword. EventGroup events for tab
 * 3 restart at page 1 with the event's keyword. All three paths build their request in getData,
 * and the isRefresh/isloadModels flags decide whether a reply replaces or extends listData.
 * showData then switches between the list and the empty-state layout.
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
public class FinishGroupFragment extends BaseFragment implements GroupAdpater.IItemClickListener{

    /**
     * Key that newInstance stores in the fragment arguments; hasExtra looks for the same key in
     * the host activity's intent.
     */
    private static final String KEY_STATE = "key_state";
    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_release_group_one)
    TextView mTvReleaseRroup;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    private String state="";
    /**
     * Number of rows asked for per page.
     */
    private int pageSize =10;
    /**
     * One-based page that the next getData call requests; a successful refresh or load-more
     * advances it by one.
     */
    private int pageIndex = 1;
    /**
     * Total row count from the last successful reply; loadModels compares it with listData.size()
     * to decide whether another page exists.
     */
    private int totlaNumber =0;
    private GroupAdpater mGroupAdpater;
    private List<ActivityItemBean> listData = new ArrayList<>();
    /**
     * These two flags mark what the pending request is for; onSuccess replaces the list on refresh
     * and appends on load-more, and onError ends the matching animation.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * Keyword reused by load-more so later pages match the first page; refresh clears it and tab-3
     * events set it.
     */
    private String searchKeyWord = "";
    /**
     * Incremented for each request; a success whose captured number is no longer the latest is
     * dropped.
     */
    private int requestSeq = 0;

    /**
     * Puts state into the new fragment's argument bundle under KEY_STATE.
     */
    public static FinishGroupFragment newInstance(String state) {
        FinishGroupFragment fragment = new FinishGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString( KEY_STATE, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_flash_sale;
    }

    @Override
    protected void initView() {
        hasExtra();

        mGroupAdpater = new GroupAdpater(getActivity(),this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mGroupAdpater);
        // Pull-down starts a refresh and pull-up loads the next page.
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
        if (getActivity().getIntent().hasExtra(KEY_STATE)){
            state = getActivity().getIntent().getStringExtra(KEY_STATE);
        }
    }
    /**
     * Resets paging and clears the keyword, so both this request and any later load-more are
     * unfiltered.
     */
    private void refresh() {
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        searchKeyWord = "";
       getData("");
    }
    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        // Skips the request when every reported row is loaded; e.g. a total of 23 is reached after
        // pages of 10, 10 and 3. Before any success both values are 0, so load-more only shows the
        // toast.
        if (totlaNumber == listData.size()) {
            ToastUtils.showShortToast("暂无更多数据！");
            // No callback will run, so the load-more spinner must be ended here.
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        getData(searchKeyWord);
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyzLoad() {

    }
    @OnClick(R.id.tv_release_group_one)
    public void onAddClick(View view  ) {
        onMultipleClicks(view);
    }
    private void onMultipleClicks(View view) {
        // 防止快速点击
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            ReleaseGroupActivity.goToActivity(getActivity());

        }
    }
    /**
     * Only events for tab index 3 reload this list. The reload restarts at page 1 and uses the
     * event's keyword, which load-more keeps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGroup userOperateEvent) {
        // The check is false only for a null event, so null events are ignored.
        if (userOperateEvent instanceof EventGroup){
            if (userOperateEvent.tabIndex==3) {
                // Shows the loading indicator; stopAnim hides it on a successful reply or an
                // error.
                startAnim();
                pageIndex =1;
                isRefresh = true;
                isloadModels = false;
                searchKeyWord = userOperateEvent.keyWord;
                getData(userOperateEvent.keyWord);
            }
        }
    }
    void startAnim(){
        // mAvi is null once the binding's unbind has cleared the field, so the show call is
        // skipped then.
        if (mAvi != null) {
            mAvi.show();
        }
    }


    void stopAnim(){
        if (mAvi != null) {
            mAvi.hide();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means tab events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this);            // 注册
    }
    @Override
    public void onStop() {
        super.onStop();
        stopAnim();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
    /**
     * 获取已结束的拼团列表
     */
    private void  getData(String keyWord) {
        GetActivityListRequest request = new GetActivityListRequest();
        request.ActivityCategory="GroupBuying";
        // An empty keyword leaves Keyword unset, so the server gets no keyword filter.
        if (!StringUtils.isEmpty(keyWord)) {
            request.Keyword=keyWord;
        }
        request.State = "Finished";
        request.PageSize =pageSize;
        request.CurrentPage=pageIndex;

        // Captures this request's number. For example, if a refresh sends 1 and a tab event then
        // sends 2, a late reply to 1 is ignored.
        final int seq = ++requestSeq;
        GroupModel.getGroupList(request, new ICommonCallBack() {
            @Override
            public void onError( ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();
                // The flags are checked separately, and only one of them is normally set at a
                // time.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (isloadModels) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (seq != requestSeq) {
                    return;
                }
                if (o instanceof GetActivityListResponse) {
                    stopAnim();
                    if (o!=null) {
                        GetActivityListResponse response = (GetActivityListResponse) o;
                        // A refresh replaces the list with page 1 and moves pageIndex to 2, so the
                        // next load-more asks for page 2.
                        if (isRefresh) {
                            listData.clear();
                            listData.addAll(response.List);
                            isRefresh = false;
                            mSmartRefreshLayout.finishRefresh();
                            pageIndex += 1;
                        }
                        // A load-more appends the page and advances pageIndex for the page after
                        // it.
                        if (isloadModels) {
                            pageIndex += 1;
                            isloadModels=false;
                            mSmartRefreshLayout.finishLoadMore();
                            listData.addAll(response.List);
                        }
                        totlaNumber=response.TotalRows;
                        // Passes the whole list to the adapter after every accepted reply.
                        mGroupAdpater.notifyDataSetChanged(listData);
                    }
                    showData();

                }

            }
        });
    }

    /**
     * An empty list shows the no-data layout; the stored flag "key_is_data" (false by default)
     * chooses between the plain no-data text and an underlined link for publishing an activity.
     */
    private void showData() {
        if (listData.size()<=0) {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            boolean isData = (boolean) SPUtils.get(getActivity(),"key_is_data",false);
            if (isData){
                mTvNoData.setText("暂无数据");

            }else {
                mTvReleaseRroup.setVisibility(View.VISIBLE);
                mTvReleaseRroup.setText("发布活动");
                mTvReleaseRroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mTvReleaseRroup.getPaint().setAntiAlias(true);//抗锯齿
            }

        }else {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(int position, int itemChildID) {
        // Opens the preview for the tapped row; itemChildID is not used.
        PreviewGroupActivity.goToActivity(getActivity(),listData.get(position));
    }
}
