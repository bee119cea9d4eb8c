/*
 * Lists news articles page by page across two refresh layouts: one holds the list, the other
 * appears only when there is nothing to show, and a pull on either reloads from page 1. initData
 * loads the first page. Load-more asks for the next page unless a request is running or the last
 * reply did not move the page on. Each reply is appended to mDatas, which is handed to the adapter
 * in full every time. mLoading, mLastPage and mCurrentPage are the state shared between the
 * listeners and the callback.
 */
package com.cyvozo.app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.InformationActivityAdapter;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.bean.InformationListBean;
import com.cyvozo.app.home.model.InformationModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/*
 * 资讯列表页面
 * */
public class InformationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.activity_info_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.info_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_refreshLayout)
    SmartRefreshLayout mNoDataLayout;

    private InformationActivityAdapter mAdapter;
    ArrayList<InformationDetailBean> mDatas = new ArrayList<>();
    /**
     * Same paging as the write-off records: the page advances while mCurrentPage <= TotalRows /
     * mPageSize, and load-more stops once mLastPage equals mCurrentPage.
     */
    private int mLastPage = 0;
    private int mCurrentPage = 1;
    /**
     * The page size also divides TotalRows in the stop rule. For example, 45 rows give 45 / 20 =
     * 2. Page 1 moves mCurrentPage to 2, page 2 moves it to 3, and page 3 (5 rows) leaves it at 3,
     * so the next load-more finds mLastPage == mCurrentPage and stops.
     */
    private int mPageSize = 20;
    /**
     * True while a request is out. Load-more checks it so the same page is not asked for twice.
     */
    private boolean mLoading = false;

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, InformationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("资讯");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
        mAdapter = new InformationActivityAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(8));
        mRecyclerView.setAdapter(mAdapter);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                // The indicator closes after two seconds regardless of the reply.
                refreshLayout.finishRefresh(2000);
            }
        };
        mSmartRefreshLayout.setOnRefreshListener(refreshListener);
        // The same listener on the empty-state layout lets a pull there retry while the list is
        // empty.
        mNoDataLayout.setOnRefreshListener(refreshListener);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!mLoading && mLastPage != mCurrentPage) {
                    getInformationList();
                }
                // Load-more always ends its indicator, even when no request was sent.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected void initData() {
        getInformationList();
    }

    private void refresh() {
        // Resetting the page state first makes load-more valid again after the list ran out.
        mLastPage = 0;
        mCurrentPage = 1;
        mDatas.clear();
        // Handing the emptied list to the adapter clears the screen before the reply arrives.
        mAdapter.setData(mDatas);
        getInformationList();
    }

    void getInformationList() {
        mLoading = true;
        InformationModel.getInformationList(mCurrentPage, mPageSize, new SimpleCallBack<InformationListBean>() {
            @Override
            public void onError(ApiException e) {
                mLoading = false;
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(InformationListBean response) {
                mLoading = false;
                if (response.List != null) {
                    mDatas.addAll(response.List);
                }
                mAdapter.setData(mDatas);
                mLastPage = mCurrentPage;
                if (mCurrentPage <= response.TotalRows / mPageSize) {
                    mCurrentPage++;
                }
                // Exactly one of the two layouts is visible. Empty data shows the no-data layout,
                // which still supports pull-to-refresh through the shared listener.
                mNoDataLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_back})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
