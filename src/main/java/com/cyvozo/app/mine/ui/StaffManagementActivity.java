/*
 * Shows a searchable, paged staff list: getStaffList fetches one page through StaffModel using the
 * shared keyword and page counters, appends it to mDatas and hands the list to the adapter.
 * Submitting a search, clearing the query and pulling to refresh on either refresh layout all
 * reset the counters and empty the list before fetching page 1. Load-more fetches the next page
 * only while one remains. A sequence number drops responses from superseded requests. Rows can be
 * deleted on the server or opened in a detail screen, and the title bar buttons close this screen
 * or open the add screen.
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
import com.cyvozo.app.mine.adapter.StaffActivityAdapter;
import com.cyvozo.app.mine.bean.DeleteStaffResponse;
import com.cyvozo.app.mine.bean.GetStaffListResponse;
import com.cyvozo.app.mine.bean.StaffInforBean;
import com.cyvozo.app.mine.model.StaffModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.TextViewUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class StaffManagementActivity extends BaseActivity {
    ArrayList<StaffInforBean> mDatas = new ArrayList<>();
    GetStaffListResponse mGetStaffListResponse;
    private LinearLayoutManager mLayoutManager;
    private StaffActivityAdapter mAdapter;
    /**
     * Passed unchanged to StaffModel with every page request; reset to empty when the query text
     * is cleared.
     */
    private String mKeyword = "";
    /**
     * Page number of the last applied response; 0 after a reset, so load-more cannot mistake the
     * reset state for the last page.
     */
    private int mLastPage = 0;
    /**
     * Page number the next getStaffList call will request; it advances only when a response shows
     * more rows remain.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 20;
    private int mTotals = 0;
    private long mLastClickTime;
    /**
     * Incremented for each request, so only the response carrying the newest number is applied.
     */
    private int mRequestSeq = 0;

    @BindView(R.id.searchview)
    SearchView searchview;
    @BindView(R.id.staff_list_recycler)
    RecyclerView mRv;
    @BindView(R.id.staff_list_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoRefreshLayout;


    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, StaffManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_management;
    }

    @Override
    protected void initView() {
        searchview.clearFocus();
        SearchView.SearchAutoComplete searchEditText = searchview.findViewById(R.id.search_src_text);
        // Sets the size of the search box's inner text field to 14 dip.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        View alertView = searchview.findViewById(R.id.search_plate);
        if (alertView != null) {
            // Clears the background of the search plate, the container that holds the query field.
            alertView.setBackgroundColor(Color.TRANSPARENT);
        }
        mTvTitleRight.setText("添加");
        TextViewUtil.setDRrawable(this, mTvTitleRight, R.mipmap.ic_small_add_store);
        mTvTitleContent.setText("员工管理");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true)
                .keyboardEnable(false).titleBar(toolbar, false).init();
        searchview.setQueryHint("请输入姓名、手机号搜索");
        searchview.setIconifiedByDefault(false);
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mKeyword = s;
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getStaffList();
                // Returning false lets SearchView go on with its default submit handling after the
                // reload has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a cleared query reloads; typing without submitting leaves the current
                // results in place, which is why the keyword is reset here too.
                if (s.isEmpty()) {
                    mLastPage = 0;
                    mCurrentPage = 1;
                    mDatas.clear();
                    mKeyword = "";
                    mAdapter.setData(mDatas);
                    getStaffList();
                }
                return true;
            }
        });
        // Creates mAdapter, which the callbacks above and getStaffList's success path dereference.
        initRecyclerView();
    }

    @Override
    protected void initData() {
        getStaffList();
    }

    void getStaffList() {
        // Any request already in flight is made stale by this increment, so a slow page-2 response
        // that arrives after a refresh cannot be appended to the new page-1 list.
        final int seq = ++mRequestSeq;
        StaffModel.getStaffList(mKeyword, mCurrentPage, mPageSize, new SimpleCallBack<GetStaffListResponse>() {
            @Override
            public void onError(ApiException e) {
                // Errors only show a toast; the page counters and list stay as they were, so the
                // same page is requested again next time.
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetStaffListResponse getStaffListResponse) {
                if (seq != mRequestSeq) {
                    return;
                }
                mGetStaffListResponse = getStaffListResponse;
                // Appends rather than replaces, which relies on every reset path having cleared
                // mDatas before requesting page 1.
                mDatas.addAll(getStaffListResponse.List);
                mAdapter.setData(mDatas);
                mTotals = mGetStaffListResponse.TotalRows;
                mLastPage = mCurrentPage;
                // Integer division gives the count of full pages: with TotalRows 45 and page size
                // 20 that is 2, so pages 1 and 2 advance the counter to 3, and after page 3 it
                // stays at 3, equal to mLastPage, which stops load-more.
                if (mCurrentPage <= mTotals / mPageSize) {
                    mCurrentPage = mCurrentPage + 1;
                }
                // The empty-state layout replaces the list when nothing was returned; it has its
                // own refresh listener so the user can still pull to reload.
                mNoRefreshLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    void initRecyclerView() {
        mNoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getStaffList();
                // Ends the refresh animation after 2000 ms, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLastPage = 0;
                mCurrentPage = 1;
                mDatas.clear();
                mAdapter.setData(mDatas);
                getStaffList();
                refreshLayout.finishRefresh(2000);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equal values mean the last applied page was the final one, so no further request
                // is made.
                if (mCurrentPage != mLastPage) {
                    getStaffList();
                }
                // The load-more indicator is closed after 2000 ms whether or not a request was
                // sent.
                refreshLayout.finishLoadMore(2000);
            }
        });

        mAdapter = new StaffActivityAdapter(this);
        mAdapter.setOnDelListener(new StaffActivityAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                if (pos >= 0 && pos < mDatas.size()) {
                    // The element itself is captured, not just the position, because the list may
                    // be reloaded or shortened before the delete response arrives.
                    final StaffInforBean staff = mDatas.get(pos);
                    StaffModel.deleteStaff(staff.Id, new SimpleCallBack<DeleteStaffResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            if (e != null) {
                                ToastUtils.showLongToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(DeleteStaffResponse deleteStaffResponse) {
                            // Looks the element up again at response time; if a refresh has
                            // replaced the list and it is no longer found, nothing is removed.
                            int index = mDatas.indexOf(staff);
                            if (index >= 0) {
                                mDatas.remove(index);
                                mAdapter.notifyItemRemoved(index);
                            }
                        }
                    });
                }
            }

            @Override
            public void onTop(int pos) {
                if (pos >= 0 && pos < mDatas.size()) {
                    StaffDetailActivity.goToActivity(StaffManagementActivity.this, mDatas.get(pos).Id);
                }
            }
        });
        mRv.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mLayoutManager);
        SpacesItemDecoration otherDecoration = new SpacesItemDecoration(4);
        mRv.addItemDecoration(otherDecoration);
        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger anywhere in the list closes the swipe menu that SwipeMenuLayout
                // holds as currently open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //点击内容页，也让正在展开的菜单关闭掉
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (null != viewCache) {
                        viewCache.smoothClose();
                    }
                }
                // Returning false leaves the event to the RecyclerView so scrolling and row clicks
                // still work.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onItemsClick(View v) {
        // Clicks within 1000 ms of the last accepted one are ignored; the timestamp is shared by
        // both buttons.
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_title_right:
                AddStaffActivity.goToActivity(this);
                break;
        }
    }
}
