/*
 * Shows a paged list of group-buying activities requested with state "WaitStart" and refreshes it
 * on pull-down, load-more and keyword search events. initView connects the RecyclerView to a
 * GroupAdpater and routes pull gestures to refresh or loadModels. Both of those, and the
 * EventGroup handler, set the isRefresh and isloadModels flags and the page index before calling
 * getData. When a response arrives, those flags decide whether it replaces or extends listData.
 * Each request is numbered so that a success from an older request is ignored. Item taps open a
 * preview or share the item's link.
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

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitGroupFragment extends BaseFragment implements GroupAdpater.IItemClickListener {

  @BindView(R.id.rv_container)
  RecyclerView mRecyclerView;

  @BindView(R.id.rl_no_data)
  RelativeLayout mRlNoData;

  @BindView(R.id.tv_no_data)
  TextView mTvNoData;

  @BindView(R.id.tv_release_group_one)
  TextView mTvReleaseRroup;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.avi)
  AVLoadingIndicatorView mAvi;

  private static final String KEY_STATE = "key_state";
  /**
   * Holds the KEY_STATE extra from the host activity's intent, or stays empty when that extra is
   * absent.
   */
  private String state = "";

  private GroupAdpater mGroupAdpater;

  /**
   * Creates a WaitGroupFragment with the given state stored in its arguments.
   */
  public static WaitGroupFragment newInstance(String state) {
    WaitGroupFragment waitGroupFragment = new WaitGroupFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_STATE, state);
    waitGroupFragment.setArguments(bundle);
    return waitGroupFragment;
  }

  /**
   * pageSize is the number of rows per request. pageIndex is the 1-based page to request next.
   * totlaNumber is the TotalRows value from the last successful response.
   */
  private int pageSize = 10;
  private int pageIndex = 1;
  private int totlaNumber = 0;

  /**
   * Accumulates every loaded page. A refresh replaces it, a load-more appends to it, and the
   * adapter positions in onClick index into it.
   */
  private List<ActivityItemBean> listData = new ArrayList<>();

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
  protected void initView() {
    hasExtra();
    mGroupAdpater = new GroupAdpater(getActivity(), this);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(2);
    mRecyclerView.addItemDecoration(spacesItemDecoration);
    mRecyclerView.setAdapter(mGroupAdpater);

    // Pull-down restarts from page 1 and pull-up asks for the next page.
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
   * isRefresh and isloadModels are set so that at most one is true, and they tell the next success
   * how to merge results. requestSeq numbers each request. keyWord keeps the current search so
   * load-more pages stay filtered.
   */
  private boolean isRefresh = true;
  private boolean isloadModels = false;
  private int requestSeq = 0;
  private String keyWord = "";

  private void hasExtra() {
    if (getActivity().getIntent().hasExtra(KEY_STATE)) {
      state = getActivity().getIntent().getStringExtra(KEY_STATE);
    }
  }

  private void refresh() {
    pageIndex = 1;
    isRefresh = true;
    isloadModels = false;
    // A pull-down refresh drops any search keyword and shows the unfiltered list.
    keyWord = "";
    getData("");
  }

  private void loadModels() {
    isloadModels = true;
    isRefresh = false;
    // Example: with TotalRows 23, pages of 10, 10 and 3 bring the size to 23, so the next pull-up
    // only shows the toast. Before any success, both values are 0, so a pull-up sends no request.
    if (totlaNumber == listData.size()) {
      ToastUtils.showShortToast("暂无更多数据！");
      // The load-more footer has to be finished here as well, because getData is skipped and would
      // otherwise never finish it.
      mSmartRefreshLayout.finishLoadMore();
      return;
    }
    getData(keyWord);
  }


  @Override
  protected void onLazyzLoad() {

  }

  @OnClick(value = {R.id.tv_release_group_one})
  public void onAddClick(View view) {
    onMultipleClicks(view);
  }

  private void onMultipleClicks(View view) {
    // The double-click check is keyed by view id, and the release screen opens only when the tap
    // is not a fast repeat.
    if (!ButtonUtils.isFastDoubleClick(view.getId())) {
      ReleaseGroupActivity.goToActivity(getActivity());
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventGroup event) {
    if (event instanceof EventGroup) {
      // Events with any other tabIndex are ignored by this fragment.
      if (event.tabIndex == 1) {
        startAnim();
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        // The search keyword is stored so that later load-more requests repeat the same filter.
        keyWord = event.keyWord;
        getData(event.keyWord);
      }
    }
  }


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
    // The fragment only receives EventGroup posts between onStart and onStop. Events posted while
    // it is stopped are not delivered to it.
    EventBus.getDefault().register(this);//注册
  }

  @Override
  public void onStop() {
    super.onStop();
    stopAnim();
    EventBus.getDefault().unregister(this);//解注册
  }


  private void getData(String keyword) {
    GetActivityListRequest listRequest = new GetActivityListRequest();
    listRequest.ActivityCategory = "GroupBuying";

    // When the keyword is empty, Keyword is left unset and the request is unfiltered.
    if (!StringUtils.isEmpty(keyword)) {
      listRequest.Keyword = keyword;
    }
    listRequest.State = "WaitStart";

    listRequest.PageSize = pageSize;

    listRequest.CurrentPage = pageIndex;
    // Each call takes the next number. Example: if a refresh gets 1 and a search then gets 2, the
    // refresh's late success sees 1 != 2 and is dropped.
    final int seq = ++requestSeq;
    GroupModel.getGroupList(listRequest, new ICommonCallBack() {

      @Override
      public void onError(ApiException e) {
        ToastUtils.showShortToast(e.getMessage());
        stopAnim();
        // The error path finishes whichever gesture is pending, using the same flags as success.
        if (isRefresh) {
          mSmartRefreshLayout.finishRefresh();
        }
        if (isloadModels) {
          mSmartRefreshLayout.finishLoadMore();
        }
      }

      @Override
      public void onSuccess(Object data) {
        if (seq != requestSeq) {
          return;
        }
        if (data instanceof GetActivityListResponse) {
          stopAnim();
          if (data != null) {
            GetActivityListResponse response = (GetActivityListResponse) data;
            // A refresh replaces the list and moves pageIndex from 1 to 2, so the next pull-up
            // requests page 2.
            if (isRefresh) {
              listData.clear();
              listData.addAll(response.List);
              isRefresh = false;
              mSmartRefreshLayout.finishRefresh();
              pageIndex++;
            }

            // A load-more appends the page and advances pageIndex past it.
            if (isloadModels) {
              pageIndex++;
              isloadModels = false;
              mSmartRefreshLayout.finishLoadMore();
              listData.addAll(response.List);
            }
            totlaNumber = response.TotalRows;
            mGroupAdpater.notifyDataSetChanged(listData);
          }
          showData();
        }
      }
    });
  }

  private void showData() {
    // An empty list shows the placeholder. Under it, the stored "key_is_data" flag, which defaults
    // to false, chooses between a "no data" text and an underlined link for publishing an
    // activity.
    if (listData.size() > 0) {
      mRlNoData.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
    } else {
      mRlNoData.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);

      if ((Boolean) SPUtils.get(getActivity(), "key_is_data", false)) {
        mTvNoData.setText("暂无数据");
      } else {
        mTvReleaseRroup.setVisibility(View.VISIBLE);
        mTvReleaseRroup.setText("发布活动");
        mTvReleaseRroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvReleaseRroup.getPaint().setAntiAlias(true);//抗锯齿
      }

    }
  }


  @Override
  public void onClick(int position, int type) {
    // Type 1 opens the preview for the tapped item. Any other type shares that item's JsShareLink
    // as plain text through the system share sheet.
    if (type == 1) {
      PreviewGroupActivity.goToActivity(getActivity(), listData.get(position));
    } else {
      new Share2.Builder(getActivity())
              .setContentType("text/plain")
              .setTextContent(listData.get(position).JsShareLink)
              .setTitle("Share Image")
              .build().shareBySystem();
    }
  }


}
