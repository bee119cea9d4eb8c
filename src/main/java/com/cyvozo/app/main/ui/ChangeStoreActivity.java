/*
 * Screen where the user either creates a first store or picks one of several stores to enter. The
 * two static goChangeStoreActivity launchers write the static fields before starting it, and
 * initView and initData read those fields to choose the layout and data source. A launch from home
 * fetches the list with switchStore; otherwise the list passed by the launcher is shown as is.
 * Entering or creating a store saves a UserBean as JSON and opens MainActivity. A back press needs
 * a second press within two seconds before the app is sent to the launcher.
 */
package com.cyvozo.app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.common.LoadingDialog;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.main.adpater.StoreGridAdapter;
import com.cyvozo.app.main.bean.CreateStoreResponse;
import com.cyvozo.app.main.bean.EnterStoreResponse;
import com.cyvozo.app.main.bean.StoreListBean;
import com.cyvozo.app.main.model.MainModel;
import com.cyvozo.app.user.bean.StoreInfo;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.SignBean;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.utils.TextViewUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class ChangeStoreActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.change_store_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.first_create_layout)
    LinearLayout mFirstCreateLayout;

    /**
     * Created in initData; its item taps call enterStore with the tapped position.
     */
    private StoreGridAdapter mAdapter;

    /**
     * True makes initData show the toolbar and back button, clear isFirst and load the list from
     * the server.
     */
    static boolean mFromHome;//由首页自动跳转进入首页判定
    /**
     * List the adapter shows and enterStore indexes by position. It is set by the four-argument
     * launcher and replaced by each switchStore reply.
     */
    static ArrayList<StoreInfo> mStoreInfoBeans;
    /**
     * Sign sent with the enter and create requests. It stays empty until a launcher or switchStore
     * sets it.
     */
    static String mSign = "";
    /**
     * True shows the create prompt instead of the grid and hides the toolbar. Because it is
     * static, it keeps its value across instances: the from-home path clears it, and only the
     * four-argument launcher sets it again.
     */
    static boolean isFirst = true;

    private LoadingDialog mLoadingDialog = null;
    /**
     * Time of the back press that last showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long firstClick;//退出app提示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_store;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initView() {
        // The dialog cannot be cancelled by the user, so only the request callbacks close it.
        mLoadingDialog = new LoadingDialog(this, R.style.TransparentDialog);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);

        // This reads the static isFirst before initData has run, so the from-home branch there may
        // show the toolbar afterwards.
        toolbar.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        mTvBack.setVisibility(View.GONE);

        changeView(isFirst);

        mTvTitleContent.setText("店铺基础信息");
        mTvTitleRight.setText("新增");
        TextViewUtil.setDRrawable(this, mTvTitleRight, R.mipmap.ic_small_add_store);
    }

    @Override
    protected void initData() {
        mAdapter = new StoreGridAdapter(this);
        // The adapter position is used directly as the index into mStoreInfoBeans.
        mAdapter.setOnSwipeListener(new StoreGridAdapter.onSwipeListener() {
            @Override
            public void onClick(int adapterPosition) {
                enterStore(adapterPosition);
            }
        });

        // Two columns scrolling vertically, with items spaced by SpacesItemDecoration(24).
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        SpacesItemDecoration mItemDecoration = new SpacesItemDecoration(24);


        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(final RecyclerView.ViewHolder holder) {
            }
        });


        // isFirst is cleared before switchStore so that its success callback calls
        // changeView(false) and shows the grid. Without this, a first-launch prompt would stay up
        // after the list loads.
        if (mFromHome) {
            toolbar.setVisibility(View.VISIBLE);
            mTvBack.setVisibility(View.VISIBLE);
            isFirst = false;
            switchStore();
        } else {
            mAdapter.setData(mStoreInfoBeans);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back stops the default handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit();
            return true;
        } else {
            return false;
        }
    }

    public void onAppExit() {
        // For example, a press at 10000 ms shows the toast and stores 10000. A second press at
        // 11500 ms (a gap of 1500, not over 2000) goes to the launcher, while one at 12500 ms
        // shows the toast again.
        if (System.currentTimeMillis() - firstClick > 2000) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            goToDesktop(this);
        }
    }

    /**
     * Opens the launcher with ACTION_MAIN and CATEGORY_HOME, which acts like pressing Home; this
     * activity is not finished.
     */
    public static void goToDesktop(Context context) {
        //这里模拟实现Home键效果
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(home);
    }

    void showDialog() {
        // The null check guards calls made before initView has created the dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows exactly one of the grid or the first-create layout. The parameter hides the static
     * field of the same name.
     */
    private void changeView(boolean isFirst) {

        mRecyclerView.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        mFirstCreateLayout.setVisibility(isFirst ? View.VISIBLE : View.GONE);


    }

    /**
     * Time of the last accepted click in onItemsClick, starting at 0.
     */
    private long mLastClickTime = 0;// 上次点击的时间

    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.first_create_layout})
    public void onItemsClick(View view) {
        // Clicks within 1000 ms of the last accepted one are dropped. For example, a click
        // accepted at 5000 causes one at 5600 to be ignored and one at 6100 to be accepted.
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            //不处理快速点击
        } else {
            mLastClickTime = System.currentTimeMillis();
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_title_right:
                    createStore();//新增店铺
                    break;
                // The first-create layout and the title-right button both start the same create
                // flow.
                case R.id.first_create_layout:
                    createStore();//新增店铺
                    break;

            }
        }
    }

    /**
     * 根据选取的门店进入
     */
    private void enterStore(final int adapterPosition) {
        // The store id is looked up by adapter position in the static list, so that list must be
        // the one the adapter is showing.
        showDialog();
        MainModel.enterStore(mStoreInfoBeans.get(adapterPosition).StoreId, mSign, new SimpleCallBack<EnterStoreResponse>() {
            @Override
            public void onError(ApiException e) {
                // The dialog is closed only inside the non-null branch.
                if (e != null) {
                    dismissDialog();
                    ToastUtils.showLongToast(e.getMessage().toString());
                }
            }

            @Override
            public void onSuccess(EnterStoreResponse userBean) {
                dismissDialog();
                // Every response field is copied into a UserBean and saved as JSON, so later
                // screens read the new token and store before MainActivity opens.
                UserBean bean = new UserBean();
                bean.certification = userBean.Certification;
                bean.storeId = userBean.StoreId;
                bean.token = userBean.Token;
                bean.uid = userBean.StaffId;
                bean.mobile = userBean.Tel;
                bean.stroeName = userBean.StoreName;
                UserManagerUtils.saveUserInfo(new Gson().toJson(bean));
                MainActivity.goToMainActivity(ChangeStoreActivity.this);
            }
        });
    }

    /**
     * 切换门店返回
     */
    private void switchStore() {
        // On success, the new Sign is kept both through UserManagerUtils and in mSign, the view is
        // switched to match isFirst, and the static list is replaced before the adapter gets it.
        showDialog();
        MainModel.switchStore(new SimpleCallBack<StoreListBean>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    dismissDialog();
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(StoreListBean storeListBean) {
                dismissDialog();
                SignBean signBean = new SignBean();
                signBean.Sign = storeListBean.Sign;
                UserManagerUtils.saveUserSign(new Gson().toJson(signBean));
                changeView(isFirst);
                // Replacing the shared list here keeps enterStore's positions in step with what
                // the adapter shows.
                mStoreInfoBeans = storeListBean.List;
                Log.e("======111", "onSuccess: " + mStoreInfoBeans.size());
                mSign = storeListBean.Sign;
                mAdapter.setData(mStoreInfoBeans);
            }
        });
    }

    /**
     * 创建新的门店
     */
    private void createStore() {
        // Sends the current mSign and records an analytics event for the click before the request.
        showDialog();
        MobclickAgent.onEvent(this, "creat_click");

        MainModel.createStore(mSign,  new SimpleCallBack<CreateStoreResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    dismissDialog();
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(CreateStoreResponse createStoreResponse) {
                dismissDialog();
                UserBean bean = new UserBean();
                // The create reply has no certification field, so the new store is saved as "No".
                bean.certification = "No";
                bean.storeId = createStoreResponse.StoreId;
                bean.token = createStoreResponse.Token;
                bean.uid = createStoreResponse.StaffId;
                bean.stroeName = createStoreResponse.StoreName;
                bean.mobile = createStoreResponse.Tel;
                UserManagerUtils.saveUserInfo(new Gson().toJson(bean));
                MainActivity.goToMainActivity(ChangeStoreActivity.this);
            }
        });
    }

    /**
     * Sets only mFromHome; isFirst, the list and the sign keep whatever earlier launches left in
     * the static fields.
     */
    public static void goChangeStoreActivity(Context context, boolean fromHome) {
        Intent intent = new Intent(context, ChangeStoreActivity.class);
        mFromHome = fromHome;
        context.startActivity(intent);
    }

    public static void goChangeStoreActivity(Context context, String sign, ArrayList<StoreInfo> storeInfos, int loginType) {
        mFromHome = false;
        // loginType 0 makes isFirst true and shows the create prompt; any other value shows the
        // passed list. All static fields are set before startActivity because initView and
        // initData read them.
        isFirst = loginType == 0;
        mStoreInfoBeans = storeInfos;
        mSign = sign;
        Intent intent = new Intent(context, ChangeStoreActivity.class);
        context.startActivity(intent);
    }
}
