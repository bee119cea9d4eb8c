/*
 * Shows a paged list of spike activities in the WaitStart state inside a pull-to-refresh list.
 * Pull-down calls refresh and pull-up calls loadModels; both, and search events received over
 * EventBus while the fragment is started, go through getData, which requests one page from
 * GroupModel.getGroupList. The shared fields pageIndex, isRefresh, isloadModels and lastKeyword
 * are set before getData runs, and the success callback reads them to replace or extend listData,
 * advance the page and end the matching animation. showData then switches between the list and an
 * empty-state view.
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

public class WaitFlashSaleFragment extends BaseFragment {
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
  @BindView(R.id.tv_no_data)
  TextView mTvNoData;

  private FlashSaleAdpater mFlashSaleAdpater;

  /**
   * Backing list for the adapter and the source for item clicks by position; replaced on refresh
   * and appended on load more.
   */
  private List<ActivityItemBean> listData = new ArrayList<ActivityItemBean>();

  private final int pageSize = 10;

  /**
   * Next page to request; reset to 1 before a fresh load and incremented on each successful load,
   * so after a refresh it points at page 2.
   */
  private int pageIndex = 1;
  /**
   * TotalRows from the latest successful response; loadModels compares it with listData.size() to
   * stop paging.
   */
  private int totalNumber = 0;
  /**
   * Mode flags read by the success callback: isRefresh replaces the list, isloadModels appends;
   * each caller sets exactly one of them to true.
   */
  private boolean isRefresh = true;
  private boolean isloadModels = false;
  /**
   * Incremented for each request; a success whose captured seq no longer matches is dropped, so
   * only the newest request updates the list.
   */
  private int requestSeq = 0;
  /**
   * Keyword of the latest request, reused by load more so later pages stay within the same search.
   */
  private String lastKeyword = "";

  public static WaitFlashSaleFragment newInstance(String title) {
    WaitFlashSaleFragment fragment = new WaitFlashSaleFragment();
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
    mFlashSaleAdpater = new FlashSaleAdpater(getActivity());
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    SpacesItemDecoration decoration=new SpacesItemDecoration(2);
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.setAdapter(mFlashSaleAdpater);
    // Pull-down restarts from page one with no keyword; pull-up fetches the next page.
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        refresh();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        loadModels();
      }
    });
    // Type 1 opens the preview of the clicked item; any other type shares its JsShareLink as plain
    // text through the system share sheet.
    mFlashSaleAdpater.setOnItemClickListener(new FlashSaleAdpater.OnItemClickListener() {
      @Override
      public void onClick(int position, int type) {
        if (1 == type) {
          PreviewFlashSaleActivity.goToActivity(getActivity(), listData.get(position));
        } else {
          Share2.Builder share2 = new Share2.Builder(getActivity())
              .setContentType("text/plain")
              .setTextContent(listData.get(position).JsShareLink)
              .setTitle("Share Image");
          share2.build().shareBySystem();
        }
      }
    });
  }

  /**
   * Passing an empty keyword also clears lastKeyword, so a pull-down after a search returns to the
   * unfiltered list.
   */
  private void refresh() {
    pageIndex = 1;
    isRefresh = true;
    isloadModels = false;
    getData("");
  }

  /**
   * Example: TotalRows 25 gives 10, 20, then 25 items; the next pull-up finds 25 equal to 25,
   * shows a toast and ends the load-more animation without a request. Before any success both
   * values are 0, so a pull-up also stops here.
   */
  private void loadModels() {
    isloadModels = true;
    isRefresh = false;
    if (totalNumber == listData.size()) {
      ToastUtils.showShortToast("暂无更多数据！");
      mSmartRefreshLayout.finishLoadMore();
    } else {
      getData(lastKeyword);
    }
  }

  void startAnim() {
    // The null check covers calls made while mAvi is unset, as after the binding's unbind.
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
    // Registering in onStart and unregistering in onStop means search events arrive only while the
    // fragment is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    stopAnim();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 等待中获取搜索结果
   *
   * @param spike
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventSpike spike) {
    // Only events for tabIndex 1 reset to page one and search with the event keyword; the loading
    // indicator is shown here, not on pull-down refresh.
    if (spike instanceof EventSpike) {
      //等待中
      if (1 == spike.tabIndex) {
        startAnim();
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        getData(spike.keyWord);
      }
    }
  }

  /**
   * Keyword is set on the request only when non-empty; otherwise the request's own default is
   * sent.
   */
  private void getData(String keyword) {
    lastKeyword = keyword;
    GetActivityListRequest request = new GetActivityListRequest();
    request.ActivityCategory = "Spike";
    request.PageSize = pageSize;
    request.CurrentPage = pageIndex;
    request.State = "WaitStart";
    if (!StringUtils.isEmpty(keyword)) request.Keyword = keyword;
    // Captured per request so the callback can tell whether a newer request has started since.
    final int seq = ++requestSeq;
    GroupModel.getGroupList(request, new ICommonCallBack() {
      @Override
      public void onError(ApiException e) {
        // On error pageIndex and listData stay as they were, so the next attempt requests the same
        // page; the mode flags choose which animation to end.
        ToastUtils.showShortToast(e.getMessage());
        stopAnim();
        if (isRefresh) mSmartRefreshLayout.finishRefresh();
        if (isloadModels) mSmartRefreshLayout.finishLoadMore();
      }

      @Override
      public void onSuccess(Object data) {
        if (seq != requestSeq) {
          return;
        }
        if (data instanceof GetActivityListResponse) {
          stopAnim();
          if (null != data) {
            GetActivityListResponse response = (GetActivityListResponse) data;
            // Refresh mode swaps in the new page and moves pageIndex from 1 to 2.
            if (isRefresh) {
              listData.clear();
              //下拉刷新数据
              listData.addAll(response.List);
              isRefresh = false;
              mSmartRefreshLayout.finishRefresh();
              pageIndex++;
            }
            // Load mode appends the page and advances pageIndex; both branches cannot run together
            // since callers set one flag and the refresh branch clears its own.
            if (isloadModels) {
              pageIndex++;
              isloadModels = false;
              mSmartRefreshLayout.finishLoadMore();
              listData.addAll(response.List);
            }
            // Stored on every success to drive the end-of-list check in loadModels.
            totalNumber = response.TotalRows;
            mFlashSaleAdpater.notifyDataSetChanged(listData);
          }
          showData();
        }
      }
    });
  }

  @OnClick({ R.id.tv_release_group_one })
  public void onClicks(View view) {
    onMultipleClicks(view);
  }

  /**
   * Opens the release screen unless ButtonUtils.isFastDoubleClick reports a repeat click on this
   * view id; the binding's debouncing listener filters clicks before this as well.
   */
  private void onMultipleClicks(View view) {
    if (!ButtonUtils.isFastDoubleClick(view.getId())) {
      ReleaseFlashSaleActivity.goToActivity(getActivity());
    }
  }

  /**
   * 显示数据内容
   */
  private void showData() {
    // With items the list shows; with none the empty view appears, and the stored key_is_data flag
    // picks between a plain no-data text and an underlined link that opens the release screen.
    if (listData.size() > 0) {
      mRlNoData.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
    } else {
      mRlNoData.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);
      // false is the default, so when the key was never stored the release link is shown.
      Boolean isData = (Boolean) SPUtils.get(getActivity(), "key_is_data", false);
      if (isData) {
        mTvNoData.setText("暂无数据");
      } else {
        mTvReleaseGroup.setVisibility(View.VISIBLE);
        mTvReleaseGroup.setText("发布活动");
        mTvReleaseGroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvReleaseGroup.getPaint().setAntiAlias(true);//抗锯齿
      }
    }
  }
}
