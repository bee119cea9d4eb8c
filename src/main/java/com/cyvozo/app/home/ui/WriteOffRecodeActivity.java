/*
 * Shows a searchable, paged list of write-off records. Submitting a search or pulling to refresh
 * on either layout resets the paging state, clears the list and fetches page 1. Load-more fetches
 * the next page only when the page counter has moved past the last page applied. Each request
 * takes a sequence number, and a success is applied only if it belongs to the latest request. A
 * success appends its items and advances the page counter while more rows remain. It then shows
 * either the list layout or the empty-data layout.
 */
package com.cyvozo.app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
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
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.home.adpater.WriteOffRecodeAdapter;
import com.cyvozo.app.mine.ui.AddStaffActivity;
import com.cyvozo.app.order.bean.OrderWriteOffRecordResponse;
import com.cyvozo.app.order.bean.OrderWriteOffRecordResponseItem;
import com.cyvozo.app.order.model.OrderModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class WriteOffRecodeActivity extends BaseActivity {
  @BindView(R.id.searchview)
  SearchView searchview;
  @BindView(R.id.staff_list_recycler)
  RecyclerView mRv;
  @BindView(R.id.staff_list_refreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.no_refreshLayout)
  SmartRefreshLayout mNoDataLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title_content)
  TextView mTvTitleContent;
  @BindView(R.id.tv_title_right)
  TextView mTvTitleRight;
  private WriteOffRecodeAdapter mAdapter;
  /**
   * Accumulates every page fetched since the last reset; the same list instance is handed to the
   * adapter on every change.
   */
  ArrayList<OrderWriteOffRecordResponseItem> mDatas = new ArrayList<>();
  private LinearLayoutManager mLayoutManager;
  private String mKeyword = "";
  /**
   * Page number of the most recent successful response; 0 means nothing has been applied since the
   * last reset.
   */
  private int mLastPage = 0;
  private int mTotals = 0;
  private int mCurrentPage = 1;
  private int mPageSize = 20;
  /**
   * Bumped by each request so that a late response from an older request, such as one sent before
   * a search reset, is dropped instead of being appended.
   */
  private int mRequestSeq = 0;

  @Override protected int getLayoutId() {
    return R.layout.activity_write_off_recode;
  }

  @Override
  protected void initView() {
    searchview.clearFocus();
    View plate = searchview.findViewById(R.id.search_plate);
    if (plate != null) plate.setBackgroundColor(Color.TRANSPARENT);
    mTvTitleContent.setText("核销记录");
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false).titleBar(toolbar, false).init();
    searchview.setQueryHint("请输入你要查询的关键字");
    searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String key) {
        // The state is reset before fetching so the new keyword starts again at page 1 on an empty
        // list.
        mKeyword = key;
        mLastPage = 0;
        mCurrentPage = 1;
        mDatas.clear();
        mAdapter.setData(mDatas);
        getRecordList();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String key) {
        // Typing alone starts no search; only a submit refetches.
        return true;
      }
    });
    initRecyclerView();
  }

  @Override
  protected void initData() {
    getRecordList();
  }

  /**
   * Requests the page mCurrentPage for mKeyword. Errors only show a toast, and the sequence check
   * applies only on success.
   */
  void getRecordList() {
    final int seq = ++mRequestSeq;
    OrderModel.orderWriteOffRecord(mKeyword, mCurrentPage, mPageSize, new SimpleCallBack<OrderWriteOffRecordResponse>() {
      @Override
      public void onError(ApiException e) {
        if (e != null)
          ToastUtils.showLongToast(e.getMessage());
      }

      @Override
      public void onSuccess(OrderWriteOffRecordResponse response) {
        if (seq != mRequestSeq) {
          return;
        }
        mDatas.addAll(response.List);
        mAdapter.setData(mDatas);
        mTotals = response.TotalRows;
        mLastPage = mCurrentPage;
        // With 45 total rows and a page size of 20, 45 / 20 = 2. Page 1 moves the counter to 2 and
        // page 2 moves it to 3. After page 3 the test 3 <= 2 fails, so the counter stays equal to
        // mLastPage and load-more stops requesting.
        if (mCurrentPage <= mTotals / mPageSize) {
          mCurrentPage++;
        }
        // The two layouts swap, so an empty result shows only the no-data layout, which has its
        // own pull-to-refresh.
        mNoDataLayout.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        mSmartRefreshLayout.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
      }
    });
  }

  void initRecyclerView() {
    mNoDataLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        mLastPage = 0;
        mCurrentPage = 1;
        mDatas.clear();
        mAdapter.setData(mDatas);
        getRecordList();
        // The refresh animation is ended after a fixed 2000 ms delay, independent of when the
        // request completes.
        refreshLayout.finishRefresh(2000);
      }
    });
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        mLastPage = 0;
        mCurrentPage = 1;
        mDatas.clear();
        mAdapter.setData(mDatas);
        getRecordList();
        refreshLayout.finishRefresh(2000);
      }
    });
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Equal values mean the last applied page had no successor, so only the load-more
        // animation is finished.
        if (mLastPage != mCurrentPage) {
          getRecordList();
        }
        refreshLayout.finishLoadMore(2000);
      }
    });
    // The adapter is created here, so initView must run before any search, refresh or response
    // touches mAdapter.
    mAdapter = new WriteOffRecodeAdapter(this);
    mRv.setAdapter(mAdapter);
    mRv.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
    SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(4);
    mRv.addItemDecoration(spacesItemDecoration);
  }

  /**
   * Receives clicks wired by the view binding: the right title opens AddStaffActivity and back
   * closes this screen.
   */
  @OnClick({ R.id.tv_back, R.id.tv_title_right })
  public void onItemsClick(View view) {
    switch (view.getId()) {
      case R.id.tv_title_right:
        AddStaffActivity.goToActivity(this);
        break;
      case R.id.tv_back:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Starts the screen with a plain intent carrying no extras.
   */
  public static void goToActivity(Context context) {
    context.startActivity(new Intent(context, WriteOffRecodeActivity.class));
  }
}
