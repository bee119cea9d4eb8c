/*
 * Hosts the app's five bottom tabs, each backed by a fragment placed in the fl_content container.
 * Tab taps go through onTabSelected to selectedFragment, which hides every fragment created so far
 * and then either adds the chosen one the first time or shows it again, so each fragment is built
 * once and kept alive. initData reads an optional "id" extra to choose the starting tab and asks
 * the server for the latest app version, opening a blocking dialog and an updater only when a
 * forced update is reported. The back key is taken over so that two presses within two seconds
 * send the app to the home screen.
 */
package com.cyvozo.app.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.gyf.immersionbar.ImmersionBar;
import com.king.app.updater.AppUpdater;
import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.ActionFragment;
import com.cyvozo.app.home.ui.HomeFragment;
import com.cyvozo.app.mine.bean.CheckAppVersionResponse;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.app.mine.ui.MineFragment;
import com.cyvozo.app.order.custom.VersionDialog;
import com.cyvozo.app.order.ui.OrderFragment;
import com.cyvozo.app.purchase.ui.PurchaseFragment;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.SystemInfoUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * @Description 主页面
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Assigned by MainActivity_ViewBinding from the layout view with this id, so it must not be
     * used before binding has run.
     */
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Plain launch with no "id" extra, so initData falls back to tab 0.
     */
    public static void goToMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    /**
     * Starts the launcher home screen instead of finishing this activity, so the app stays alive
     * in the background.
     */
    public static void goToDesktop(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(home);
    }

    /**
     * index is the tab position read back in initData, 0 to 4 in the order the items are added;
     * CLEAR_TOP removes any activities stacked above an existing MainActivity.
     */
    public static void goToMainTab(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("id", index);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Each tab fragment stays null until its tab is first selected, and hideFragment uses null to
     * skip tabs never opened.
     */
    private HomeFragment homeFragment;
    private ActionFragment actionFragment;
    private MineFragment mineFragment;
    private PurchaseFragment purchaseFragment;
    private OrderFragment orderFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Built in initView and only shown from checkVersion; its close listener does nothing, so the
     * dialog offers no way to dismiss the forced-update notice.
     */
    private VersionDialog mVersionDialog = null;

    @Override
    protected void initView() {
        //版本提示Dialog
        mVersionDialog = new VersionDialog(this,
                R.style.dialogs,
                "为确保正常使用，请务必升级！",
                new VersionDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                }).setTitle("版本升级");
        mBottomNavigationBar.setTabSelectedListener(this)
                .setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor("#FF107FFD")
                .setInActiveColor("#e9e6e6")
                .setBarBackgroundColor("#ffffff");
        // Item order fixes the tab positions used by selectedFragment and goToMainTab: 0 home, 1
        // activity, 2 order, 3 purchase, 4 mine.
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_home_pro, "首页")
                        .setActiveColorResource(R.color.color_3471D5)
                        .setInactiveIconResource(R.mipmap.ic_tab_home_nor)
                        .setInActiveColorResource(R.color.color_9B))
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_action_pro, "活动")
                        .setActiveColorResource(R.color.color_3471D5)
                        .setInactiveIconResource(R.mipmap.ic_tab_action_nor)
                        .setInActiveColorResource(R.color.color_9B))
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_order_pre, "订单")
                        .setActiveColorResource(R.color.color_3471D5)
                        .setInactiveIconResource(R.mipmap.ic_tab_order_nor)
                        .setInActiveColorResource(R.color.color_9B))
                .addItem(new BottomNavigationItem(R.mipmap.ic_purchase_selected, "采购")
                        .setActiveColorResource(R.color.color_3471D5)
                        .setInactiveIconResource(R.mipmap.ic_purchase_unselected)
                        .setInActiveColorResource(R.color.color_9B))
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_mine_pro, "我的")
                        .setActiveColorResource(R.color.color_3471D5)
                        .setInactiveIconResource(R.mipmap.ic_tab_mine_nor)
                        .setInActiveColorResource(R.color.color_9B))
                .setFirstSelectedPosition(0)
                .initialise();
        // Puts tab 0 on screen right away; initData later selects the tab from the intent again,
        // and hideFragment hides this one if a different tab is chosen.
        selectedFragment(0);
    }


    @Override
    protected void initData() {
        // Missing extra defaults to 0, so a plain goToMainActivity launch opens the home tab.
        int id = getIntent().getIntExtra("id", 0);
        mBottomNavigationBar.setFirstSelectedPosition(id).initialise();
        selectedFragment(id);
        checkVersion();
    }

    //弹出更新提示
    void showDialog() {
        // Guard because onDestroy clears the dialog, and a version response could arrive after
        // that.
        if (mVersionDialog != null) {
            mVersionDialog.show();
        }
    }

    void dismissDialog() {
        if (mVersionDialog != null) {
            mVersionDialog.dismiss();
        }
    }

    /**
     * The first argument names the app to the version service and the second is the installed
     * version name; the server decides whether an update is required.
     */
    void checkVersion() {
        MineModel.checkAppVersion("yaojitui", SystemInfoUtils.getAppVersionName(this), new SimpleCallBack<CheckAppVersionResponse>() {
            @Override
            public void onError(ApiException e) {
                // Failed checks only show the error text; the user stays on the current screen.
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(CheckAppVersionResponse response) {
                // Only a Status of "ForciblyUpdate" with a non-empty TrackViewUrl does anything;
                // any other status, or an empty URL, leaves the app as it is.
                if (response != null && !StringUtils.isEmpty(response.Status)) {
                    if (response.Status.equals("ForciblyUpdate")) {//强制更新
                        if (!StringUtils.isEmpty(response.TrackViewUrl)) {
                            showDialog();
                            ToastUtils.showLongToast("即将更新最新版本");
                            // Hands the download URL from the response to AppUpdater and starts
                            // it, while the dialog stays on screen.
                            new AppUpdater(MainActivity.this, response.TrackViewUrl).start();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onTabSelected(int position) {
        selectedFragment(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Builds a single transaction: hide all existing tabs, then add or show the chosen one, then
     * commit. For example, moving from tab 0 to tab 2 the first time hides homeFragment and adds a
     * new OrderFragment; going back shows homeFragment again without recreating it. A position
     * outside 0 to 4 matches no case, so every tab is hidden and the container is left empty.
     */
    private void selectedFragment(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Must run before the switch, otherwise the previously visible fragment would stay shown
        // underneath the new one.
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                // Home is the only tab with light status bar text (dark font false); the other
                // four use dark text.
                ImmersionBar.with(this).
                        keyboardEnable(false).
                        statusBarDarkFont(false).
                        init();
                // First visit adds the fragment to the container; later visits only show it, so
                // its views and state survive tab switches.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                ImmersionBar.with(this).
                        keyboardEnable(false).
                        statusBarDarkFont(true).
                        init();
                if (actionFragment == null) {
                    actionFragment = new ActionFragment();
                    fragmentTransaction.add(R.id.fl_content, actionFragment);
                } else {
                    fragmentTransaction.show(actionFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).
                        keyboardEnable(false).
                        statusBarDarkFont(true).
                        init();
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                    fragmentTransaction.add(R.id.fl_content, orderFragment);
                } else {
                    fragmentTransaction.show(orderFragment);
                }
                break;
            case 3:
                ImmersionBar.with(this).
                        keyboardEnable(false).
                        statusBarDarkFont(true).
                        init();
                if (purchaseFragment == null) {
                    purchaseFragment = new PurchaseFragment();
                    fragmentTransaction.add(R.id.fl_content, purchaseFragment);
                } else {
                    fragmentTransaction.show(purchaseFragment);
                }
                break;
            case 4:
                ImmersionBar.with(this).
                        keyboardEnable(false).
                        statusBarDarkFont(true).
                        init();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl_content, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
        }
        // Everything queued above is applied only at this commit.
        fragmentTransaction.commit();
    }

    /**
     * Only fragments already created are hidden, since a null one was never added to the
     * container.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (actionFragment != null) {
            ft.hide(actionFragment);
        }
        if (orderFragment != null) {
            ft.hide(orderFragment);
        }
        if (purchaseFragment != null) {
            ft.hide(purchaseFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no space while hidden.
     */
    public void setBarVisible(boolean visible) {
        mBottomNavigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    // 返回键退出程序
    private long firstClick = 0;

    /**
     * Every back press is consumed here and routed to onAppExit; all other keys return false
     * without passing to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onAppExit();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 退出应用
     */
    public void onAppExit() {
        // firstClick starts at 0, so the first press always lands here. Example: a press at time t
        // records t and shows the hint; a second press at t+1500 ms goes to the desktop, while one
        // at t+2500 ms records a new time and shows the hint again.
        if ((System.currentTimeMillis() - firstClick) > 2000) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            goToDesktop(MainActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so its window is not left
        // attached to a destroyed activity.
        dismissDialog();
        mVersionDialog = null;
    }

}
