/*
 * Shows a paged, searchable list of goods fetched through GoodsModel.getGoodsList, with
 * pull-to-refresh, load-more, an empty-state placeholder and links to GoodsAddActivity for adding
 * or editing an item. Refresh, load-more, search edits and an OK result from a started screen all
 * go through getGoodsList, after setting pageIndex and the isRefresh and isloadModels flags. Those
 * flags decide in the success callback whether the reply replaces listData or is appended to it.
 * pageIndex, totlaNumber, listData and mRequestSeq are shared across all of these paths. A
 * sequence number makes only the reply to the newest request update the list.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.adapter.GoodsAdpater;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.app.mine.bean.response.GoodsListResponse;
import com.cyvozo.app.mine.model.GoodsModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.TextViewUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements GoodsAdpater.IClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleAdd;
    @BindView(R.id.tv_add_goods)
    TextView mTvAddGoogds;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_goods_search)
    EditText mEdtSearch;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    private Context mContext;
    /**
     * Receives listData through notifyDataSetChanged after each successful reply.
     */
    private GoodsAdpater mGoodsAdpater;
    private List<GoodsBean> listData = new ArrayList<>();
    /**
     * pageSize is fixed at 10 rows per request; pageIndex is the next page to ask for, starting at
     * 1; totlaNumber holds the server's TotalRows from the last successful reply and is compared
     * with listData.size() in loadModels.
     */
    private int pageSize = 10,pageIndex = 1,totlaNumber = 0;

    @OnClick({R.id.tv_add_goods, R.id.tv_title_right})
    public void onClickAddGoods(View view) {
        // The double-click check is keyed by view id, so the title button and the placeholder
        // button are checked separately.
        if (!ButtonUtils.isFastDoubleClick(view.getId()))
            GoodsAddActivity.goToActivity(this);
    }

    @OnClick({R.id.tv_back})
    public void onBck() {
        finish();
    }

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, GoodsListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initView() {
        mContext = this;
        mTvTitleContent.setText("商品列表");
        mTvTitleAdd.setVisibility(View.VISIBLE);
        initRecyclerView();
        // afterTextChanged runs after every edit, so each keystroke starts a new page-1 request.
        mEdtSearch.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        // isRefresh starts as true and pageIndex as 1, so this first reply replaces the empty list
        // and moves pageIndex to 2.
        startAnim();
        getGoodsList("");
    }

    private void initRecyclerView() {
        // The activity is passed both as context and as the IClickListener that receives
        // onItemClick.
        mGoodsAdpater = new GoodsAdpater(this,this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mGoodsAdpater);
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

    private void getGoodsList(String goodsName) {
        // Each request takes the next number, and the callback keeps its own copy. Example: typing
        // "a" then "ab" sends requests 1 and 2; if reply 1 arrives after request 2 started,
        // mRequestSeq is already 2, so reply 1 is dropped.
        final int seq = ++mRequestSeq;
        GoodsModel.getGoodsList(goodsName, pageIndex, pageSize, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
                stopAnim();
                // Error replies are not checked against the sequence number; they close whichever
                // spinner's flag is still set but leave the flags and pageIndex unchanged.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (isloadModels) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // Only the reply to the latest request is shown.
                if (seq != mRequestSeq) {
                    return;
                }
                stopAnim();
                if (obj != null && obj instanceof GoodsListResponse) {
                    GoodsListResponse response = (GoodsListResponse) obj;
                    // After a refresh the list is replaced and pageIndex advances past page 1, so
                    // the next load-more asks for page 2.
                    if (isRefresh) {
                        Log.i("tag", isRefresh + "<======");
                        listData.clear();
                        listData.addAll(response.List);
                        isRefresh = false;
                        mSmartRefreshLayout.finishRefresh();
                        pageIndex++;
                    }

                    // Load-more appends the reply and advances pageIndex. Example: after page 2 is
                    // added, pageIndex is 3. If neither flag is set, the list is left as it is,
                    // and only the total and the adapter are updated.
                    if (isloadModels) {
                        pageIndex++;
                        isloadModels = false;
                        mSmartRefreshLayout.finishLoadMore();
                        listData.addAll(response.List);
                    }
                    totlaNumber = response.TotalRows;
                    mGoodsAdpater.notifyDataSetChanged(listData);
                }
                // Runs even when the reply is null or not a GoodsListResponse, so the placeholder
                // still reflects the current list.
                showNoData();
            }
        });
    }

    /**
     * A non-empty list shows the RecyclerView and gives the title button its label and icon; an
     * empty list hides the RecyclerView and shows the placeholder with its add-goods text
     * underlined.
     */
    private void showNoData() {
        if (listData.size() > 0) {
            mTvTitleAdd.setText("新增");
            TextViewUtil.setDRrawable(mContext, mTvTitleAdd, R.mipmap.ic_small_add_store);
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mTvAddGoogds.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvAddGoogds.getPaint().setAntiAlias(true);
        }
    }

    @Override
    public void onItemClick(View view, GoodsBean bean) {
        GoodsAddActivity.goToActivity(mContext, bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started screen reloads page 1 with the current search text.
        if (resultCode == RESULT_OK) {
            startAnim();
            // Page 1 with isRefresh set makes the reply replace the list, as in refresh.
            pageIndex = 1;
            isRefresh = true;
            getGoodsList(mEdtSearch.getText().toString().trim());
        }
    }


    /**
     * 刷新
     */
    private void refresh() {
        // Clearing isloadModels makes the reply take only the replace branch in onSuccess.
        pageIndex = 1;
        isRefresh = true;
        isloadModels = false;
        getGoodsList(mEdtSearch.getText().toString().trim());
    }

    /**
     * 加载更多数据
     */
    private void loadModels() {
        isloadModels = true;
        isRefresh = false;
        // Only exact equality between the loaded count and the server total stops paging. In that
        // case no request is sent, the flag is cleared and the load-more spinner is closed here.
        if (totlaNumber == listData.size()) {
            isloadModels = false;
            ToastUtils.showShortToast("暂无更多数据！");
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        getGoodsList(mEdtSearch.getText().toString().trim());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading indicator whenever the screen leaves the foreground.
        stopAnim();
    }

    void startAnim() {
        // mAvi is null once the binding's unbind has run, so the check keeps later calls from
        // failing.
        if (mAvi != null)
            mAvi.show();
    }

    void stopAnim() {
        if (mAvi != null)
            mAvi.hide();
    }

    /**
     * isRefresh starts as true so the reply to the first request from initData replaces the list.
     */
    private boolean isRefresh = true;
    private boolean isloadModels = false;
    /**
     * Incremented by each getGoodsList call and compared in onSuccess to drop replies from older
     * requests.
     */
    private int mRequestSeq = 0;
    /**
     * 搜索框内容变化后，按输入内容从第一页重新加载列表
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("tag", "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("tag", "onTextChanged");

        }

        @Override
        public void afterTextChanged(Editable s) {
            String strContent = s.toString().trim();
            // A changed search restarts at page 1 and replaces the list, so no load-more is
            // pending.
            pageIndex = 1;
            isRefresh = true;
            isloadModels = false;
            // The new request raises mRequestSeq, so the reply to any pending load-more is dropped
            // before it can close its spinner; the spinner is closed here instead.
            mSmartRefreshLayout.finishLoadMore();
            getGoodsList(strContent);
        }
    };
}
