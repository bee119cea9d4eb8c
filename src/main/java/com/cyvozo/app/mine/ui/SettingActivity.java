/*
 * Settings screen with entries for about, feedback, back and logout. All taps go through
 * onItemsClick, which first applies a one-second throttle and then dispatches on the view id.
 * Logout revokes the third-party authorization, clears stored preferences, broadcasts a logout
 * action and opens the login screen.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.custom.AuthListenr;
import com.cyvozo.app.mine.custom.AuthLogin;
import com.cyvozo.app.user.ui.LoginActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.SPUtils;

import java.util.Map;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;

    @BindView(R.id.about_us)
    LinearLayout mAboutUsLinearLayout;

    @BindView(R.id.feedback)
    LinearLayout mFeedbackLinearLayout;

    /**
     * Time of the last click that was accepted. Starting at 0 lets the first tap always pass,
     * because the current epoch time is far beyond 1000 ms.
     */
    private long mLastClickTime = 0;

    public static void goToActivity(Context context) {
        Intent mIntent = new Intent(context, SettingActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("设置");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {

    }

    /**
     * The throttle is shared by all four views: with an accepted tap at 5000 ms, a tap at 5600
     * gives 600 < 1000 and is dropped, while a tap at 6100 gives 1100 and is handled.
     */
    @OnClick({R.id.about_us, R.id.feedback, R.id.tv_back, R.id.login_out})
    public void onItemsClick(View view) {
        long mCurrentTime = System.currentTimeMillis();
        if (mCurrentTime - mLastClickTime < 1000) {
            return;
        }
        // The timestamp is stored only for accepted clicks, so dropped taps do not extend the
        // window.
        mLastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.about_us:
                AboutUsActivity.goToActivity(this);
                break;
            case R.id.feedback:
                FeedbackActivity.goToActivity(this);
                break;
            case R.id.login_out:
                // Revocation runs asynchronously with callbacks that do nothing. The local cleanup
                // below runs at once, without waiting for the result.
                AuthLogin.getInstance().deleteOauth(this, new AuthListenr() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media, int i) {

                    }
                });
                // Stored preferences are cleared before the broadcast and the login screen, so
                // both see the logged-out state.
                SPUtils.clear(this);
                // The broadcast action string must match whatever receivers listen for it
                // elsewhere.
                sendBroadcast(new Intent("com.gesoft.admin.loginout"));
                // This activity is not finished here; the login screen opens on top of it.
                LoginActivity.goToActivity(this);
                break;
            case R.id.tv_back:
                this.finish();
                break;
            default:
                break;
        }
    }

}
