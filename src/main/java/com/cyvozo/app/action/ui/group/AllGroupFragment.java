/*
 * Shows a paged, searchable list of group-buying activities in a pull-to-refresh RecyclerView. The
 * first load, pull-to-refresh, load-more and tab-0 EventGroup search events each set pageIndex,
 * the isRefresh/isloadModels flags and the keyword, then call getData. The success callback of
 * getData reads those flags to either replace or append listData, advance pageIndex, record the
 * server's total row count and stop the matching refresh or load-more animation. showData then
 * switches between the list and the empty-state view. Tapping an item either opens a preview or
 * shares the item's link through the system share sheet.
 */
package com.cyvozo.app.action.ui.group;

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
import com.cyvozo.app.action.adpater.GroupAdpater;
import com.cyvozo.app.action.bean.ActivityItemBean;
import com.cyvozo.app.action.bean.request.GetActivityListRequest;
import com.cyvozo.app.action.bean.response.GetActivityListResponse;
import com.cyvozo.app.action.event.EventGroup;
import com.cyvozo.app.action.event.EventNoData;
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

public class AllGroupFragment extends BaseFragment implements GroupAdpater.IItemClickListener {

    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.tv_release_group_one)
    TextView mTvReleaseRroup;
    /**
     * pageSize goes out with every request; pageIndex is the 1-based page the next request asks
     * for; totlaNumber holds the server's TotalRows and is what stops load-more.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private int totlaNumber = 0;
    private List<ActivityItemBean> listData = new ArrayList<>();
    private GroupAdpater mGroupAdpater;
    /**
     * The success callback reads these two flags to choose between replacing the list and
     * appending to it, so they must be set before each getData call.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * Kept so that load-more keeps paging through the same search; pull-to-refresh clears it.
     */
    private String searchKeyWord = "";
    /**
     * Raised by each getData call so that replies to older requests can be recognised and dropped.
     */
    private int requestSeq = 0;

    private static final String KEY_STATE = "key_state";

    /**
     * Puts the given state string into the fragment's arguments bundle under KEY_STATE.
     */
    public static AllGroupFragment newInstance(String state) {
        AllGroupFragment fragment = new AllGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STATE, state);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * mAvi is null before binding and after unbind clears it, so this check lets late network
     * callbacks call startAnim and stopAnim without crashing.
     */
    void startAnim(){
        if (mAvi!= null){
            mAvi.show();
        }
    }

    void stopAnim(){
        if (mAvi!= null){
            mAvi.hide();
        }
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
    protected void onLazyzLoad() {

    }

    @Override
    protected void initView() {
        // The fragment itself is passed as the adapter's item click listener, so row taps arrive
        // at onClick(position, type).
        mGroupAdpater = new GroupAdpater(getActivity(),this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mGroupAdpater);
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

    /**
     * Restarts from page 1 with an empty keyword, so pulling down always reloads the unfiltered
     * list, even after a search.
     */
    private void refresh() {
        pageIndex = 1;
        isRefresh =true;
        isloadModels = false;
        searchKeyWord = "";
        getData("");
    }

    /**
     * Example with TotalRows 23: after the first page there are 10 items, load-more brings 20,
     * then 23. The next load-more finds 23 == 23, so no request is sent and the footer is closed.
     */
    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        if (totlaNumber == listData.size()){
            ToastUtils.showShortToast("暂无更多数据！");
            // The load-more footer is closed here because getData is never called, so no callback
            // would close it.
            mSmartRefreshLayout.finishLoadMore();
            return;
        }else{
            getData(searchKeyWord);
        }
    }

    @OnClick({R.id.tv_release_group_one})
    public void onAddClick(View view) {
        onMultipleClicks(view);
    }


    /**
     * ButtonUtils debounces by view id, so a fast double tap opens ReleaseGroupActivity only once.
     */
    private void onMultipleClicks(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())){
            ReleaseGroupActivity.goToActivity(getActivity());
        }
    }

    /**
     * isRefresh starts out true, so this first page-1 request replaces the list and moves
     * pageIndex to 2.
     */
    @Override
    protected void initData() {
        startAnim();
        getData("");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGroup event) {
        Log.i("tag", "event==========>" + event.keyWord + "<==" + event.tabIndex);
        // Only events for tab 0 reach this list; a search restarts at page 1 and keeps the keyword
        // for later load-more calls.
        if (event instanceof EventGroup && event.tabIndex == 0){
            startAnim();
            pageIndex=1;
            isRefresh = true;
            isloadModels = false;
            searchKeyWord = event.keyWord;
            getData(event.keyWord);
        }
    }

    /**
     * Registration follows onStart/onStop, so search events are delivered only while the fragment
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        stopAnim();
        EventBus.getDefault().unregister(this);
    }

    private void getData(String keyWord) {
        GetActivityListRequest request = new GetActivityListRequest();
        request.ActivityCategory = "GroupBuying";
        // Keyword is left unset for an empty search, so the server returns the full group-buying
        // list.
        if (!StringUtils.isEmpty(keyWord)){
            request.Keyword = keyWord;
        }
        request.PageSize = pageSize;
        request.CurrentPage = pageIndex;
        // Example: a search starts request 3 while refresh request 2 is still pending; when reply
        // 2 arrives, seq 2 != requestSeq 3, so it is ignored.
        final int seq = ++requestSeq;
        GroupModel.getGroupList(request, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();
                // Errors are not filtered by seq; they close whichever refresh or load-more
                // indicator the current flags point to.
                if (isRefresh){
                    mSmartRefreshLayout.finishRefresh();
                }
                if (isloadModels){
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response instanceof GetActivityListResponse){
                    stopAnim();
                    if (response != null &&  response instanceof GetActivityListResponse){
                        GetActivityListResponse data = (GetActivityListResponse) response;
                        // Refresh replaces the whole list with page 1 and moves pageIndex from 1
                        // to 2.
                        if (isRefresh){
                            listData.clear();
                            listData.addAll(data.List);
                            isRefresh = false;
                            mSmartRefreshLayout.finishRefresh();
                            pageIndex ++;
                        }
                        // Load-more appends the page that was just fetched and moves pageIndex on,
                        // e.g. from 2 to 3.
                        if (isloadModels){
                            pageIndex ++;
                            isloadModels = false;
                            mSmartRefreshLayout.finishLoadMore();
                            listData.addAll(data.List);
                        }
                        totlaNumber = data.TotalRows;
                        // The adapter receives the full accumulated list, not just the latest
                        // page.
                        mGroupAdpater.notifyDataSetChanged(listData);
                    }
                    showData();
                }
            }
        });

    }

    /**
     * If there is data, it hides the empty view, posts EventNoData(true) and stores
     * key_is_data=true in SharedPreferences; otherwise only the empty view is shown.
     */
    private void showData() {
        if (listData.size()>0) {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventNoData(true));
            SPUtils. put(getActivity(),"key_is_data",true);
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        mTvReleaseRroup.setText("发布活动");
        mTvReleaseRroup.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG); //下划线
        mTvReleaseRroup.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * type 1 opens a preview of the tapped item; any other type shares that item's JsShareLink as
     * plain text.
     */
    @Override
    public void onClick(int position, int type){
        if (type == 1){
            PreviewGroupActivity.goToActivity(getActivity(),listData.get(position));
        }else{
            new Share2.Builder(getActivity())
                    .setContentType("text/plain")
                    .setTextContent(listData.get(position).JsShareLink)
                    .build()
                    .shareBySystem();
        }

    }


}
