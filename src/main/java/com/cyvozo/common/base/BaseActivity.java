/*
 * Base for the app's screens. onCreate sets the subclass layout, records the activity in
 * ActivityCollector and ActivityUtils, locks portrait, binds views, then calls initImmersionBar,
 * initView and initData in that order; onDestroy removes it from both again. Each onResume
 * registers a logout receiver and each onPause unregisters it, so it is live only while the screen
 * is in front. destory, resume and pause are empty hooks called after the matching lifecycle work.
 */
package com.cyvozo.common.base;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.common.utils.ActivityUtils;

public abstract class BaseActivity extends AppCompatActivity {
    protected LoginOutBroadcastReceiver locallReceiver;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityCollector.addActivity(this);
        ActivityUtils.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must follow setContentView so the bound views exist before initView uses them.
        ButterKnife.bind(this);
        initImmersionBar();
        initView();
        initData();
    }

    void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gesoft.admin.loginout");
        // A fresh receiver on each resume keeps the field pointing at the one the next onPause
        // unregisters.
        locallReceiver = new LoginOutBroadcastReceiver();
        registerReceiver(locallReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().removeActivity(this);
        ActivityCollector.removeActivity(this);
        destory();

    }

    public void destory() {
    }


    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        initBroadcast();
        MobclickAgent.onResume(this);
        resume();
    }

    public void resume() {
    }

    /**
     * 友盟统计
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Unregistering needs the receiver registered in onResume; otherwise Android throws
        // IllegalArgumentException.
        unregisterReceiver(locallReceiver);
        //软键盘隐藏
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        pause();

    }

    public void pause() {
    }
}
