/*
 * Shows the about page: a fixed title, the app's version name prefixed with "版本号：V", and a back
 * text that finishes the screen.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.SystemInfoUtils;

/**
 * 关于我们：shows the app's version name.
 */
public class AboutUsActivity extends BaseActivity {

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_content)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + SystemInfoUtils.getAppVersionName(this));
        // These views are looked up directly rather than bound by annotation, so a layout without
        // one of these ids fails with a NullPointerException here.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Same status-bar setup as the flash-sale and news screens: dark text and icons, with the
        // toolbar as the title bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(findViewById(R.id.toolbar), false)
                .init();
    }

    @Override
    protected void initData() {
    }
}
