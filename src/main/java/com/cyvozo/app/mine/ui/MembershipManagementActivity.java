/*
 * Lists the shop's members page by page, with keyword search, pull-to-refresh and load-more. Every
 * reload path (search submit, clearing the search box, either refresh layout) resets the paging
 * fields and clears mDatas before calling getMemberList. Load-more calls it only while a further
 * page is pending. getMemberList appends each successful page to mDatas, passes the list to the
 * adapter, switches between the list layout and the empty layout, and advances the page counter. A
 * request sequence number discards replies from requests that were superseded, and a row's swipe
 * action opens that member's detail screen.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.adapter.MembershipActivityAdapter;
import com.cyvozo.app.mine.bean.GetMemberListResponse;
import com.cyvozo.app.mine.bean.GetMemberListResponseItem;
import com.cyvozo.app.mine.model.MemberModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/***
 * 会员管理   Activity
 */
public class MembershipManagementActivity extends BaseActivity {
    @BindView(R.id.searchview)
    SearchView searchview;
    @BindView(R.id.member_list_recycler)
    RecyclerView mRv;
    @BindView(R.id.member_list_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    /**
     * Rows from every page loaded since the last reset; this same list object is passed to the
     * adapter after each change.
     */
    ArrayList<GetMemberListResponseItem> mDatas=new ArrayList<>();
    GetMemberListResponse mGetMemberListResponse;
    private MembershipActivityAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Search text sent with each request; the empty initial value means no keyword filter.
     */
    private String mKeyword="";
    /**
     * mCurrentPage is the page the next request asks for, and mLastPage is the page most recently
     * loaded (0 after a reset, so load-more is allowed). mTotals is the row count reported by the
     * server.
     */
    private int mCurrentPage=1,mPageSize=20,mLastPage=0,mTotals=0;
    /**
     * Incremented for each request; only a reply whose captured number still equals it is applied.
     */
    private int mRequestSeq=0;

    public static void goToActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MembershipManagementActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership_management;
    }

    @Override
    protected void initView() {
        // Creates mAdapter first, because the search handlers below and getMemberList's success
        // callback both call it.
        initRecyclerView();
        searchview.clearFocus();
        SearchView.SearchAutoComplete textArea=searchview.findViewById(R.id.search_src_text);
        textArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Makes the search field's plate background transparent; the null check skips this if the
        // layout has no such view.
        View editView = searchview.findViewById(R.id.search_plate);
        if (editView != null) {
            editView.setBackgroundColor(Color.TRANSPARENT);
        }

        mTvTitleContent.setText("会员管理");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false).titleBar(toolbar, false).init();
        searchview.setQueryHint("请输入姓名、手机号搜索");
        searchview.setIconifiedByDefault(false);
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A new search restarts at page 1 with an empty list, so the new results are not
                // appended after the old ones.
                mKeyword=s;
                mLastPage=0;
                mCurrentPage=1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getMemberList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the text triggers a reload, which restores the unfiltered list;
                // typing alone sends no request.
                if (s.isEmpty()) {
                    mLastPage=0;
                    mCurrentPage=1;
                    mDatas.clear();
                    mKeyword="";
                    mAdapter.setData(mDatas);
                    getMemberList();
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        getMemberList();
    }

    @OnClick({
            R.id.tv_back,
            R.id.tv_title_right
    })
    public void onItemsClick(View v) {
        // Only the back view has a case, so a click on the right title view reaches this switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }


    void getMemberList() {
        // Captures this request's number. If a refresh or search starts before the reply arrives,
        // mRequestSeq moves on and this reply is ignored.
        final int seq = ++mRequestSeq;
        MemberModel.getMemberList(mKeyword, mCurrentPage, mPageSize, new SimpleCallBack<GetMemberListResponse>() {
            @Override
            public void onError(ApiException e) {
                if(e!=null){
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetMemberListResponse mResult) {
                // Drops stale replies, so rows from an older query or page are not appended to a
                // list that has since been reset.
                if (seq != mRequestSeq) {
                    return;
                }
                mGetMemberListResponse=mResult;
                mDatas.addAll(mGetMemberListResponse.List);
                mAdapter.setData(mDatas);



                // Exactly one of the two refresh layouts is visible: the empty one when no rows
                // are loaded, the list one otherwise. Each layout has its own refresh listener.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);


                mTotals = mGetMemberListResponse.TotalRows;
                // Trace with 20 rows per page and TotalRows 45: page 1 loads, 1 <= 2, so the next
                // page becomes 2. Page 2 loads, 2 <= 2, so it becomes 3. Page 3 loads, 3 <= 2
                // fails, the counter stays at 3 (equal to mLastPage), and load-more stops sending
                // requests.
                mLastPage = mCurrentPage;

                if (mCurrentPage <= mTotals / mPageSize) {
                    mCurrentPage++;
                }
            }
        });

    }



    void initRecyclerView() {
        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLastPage=0;
                mCurrentPage=1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getMemberList();
                // Ends the refresh animation after 2000 ms, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLastPage=0;
                mCurrentPage=1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getMemberList();
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Equal values mean the last loaded page was the final one, so no request is sent;
                // the load-more indicator is still closed.
                if (mCurrentPage != mLastPage) {
                    getMemberList();
                }
                refreshLayout.finishLoadMore(2000);
            }
        });

        mAdapter = new MembershipActivityAdapter(MembershipManagementActivity.this);
        mAdapter.setOnDelListener(new MembershipActivityAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                if (pos >= 0) {
                    int size = mDatas.size();
                }
            }

            @Override
            public void onTop(int pos) {
                // The bounds check keeps a stale position from indexing past mDatas; the detail
                // screen is opened with that row's Id.
                if (pos >= 0 && pos < mDatas.size()) {
                    MemberDetailActivity.goToActivity(MembershipManagementActivity.this,mDatas.get(pos).Id);
                }
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
        final SpacesItemDecoration decoration = new SpacesItemDecoration(4);
        mRv.addItemDecoration(decoration);
        mRv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts, closes whichever swipe menu is open. Returning false lets
                // the RecyclerView still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (null != viewCache) {
                        viewCache.smoothClose();
                    }
                }
                return false;
            }
        });
    }


}
