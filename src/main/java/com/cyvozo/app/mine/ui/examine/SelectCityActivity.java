/*
 * Shows a screen with a toolbar and a title whose only interaction is a back control that closes
 * it. Other code opens it through goToActivity with a plain intent carrying no extras.
 */
package com.cyvozo.app.mine.ui.examine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.common.base.BaseActivity;

public class SelectCityActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitle;

    /**
     * Only the back view is bound here, so the switch has a single case, and any other id passes
     * through with no effect.
     */
    @OnClick({R.id.tv_back})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("选择城市");
    }

    /**
     * Starts the screen without asking for a result, so the caller receives nothing back when it
     * finishes.
     */
    public static void goToActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets dark status-bar text and dark navigation icons, turns off keyboard adjustment, and
        // pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }
}
