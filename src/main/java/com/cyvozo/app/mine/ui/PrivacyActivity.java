/*
 * Full-screen page that shows the privacy agreement from a fixed web address in a WebView, with a
 * title bar and a back button. BaseActivity drives the lifecycle: it supplies the layout through
 * getLayoutId and then calls initView and initData, which styles the bars and then loads the page.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.common.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.privacy_content)
    WebView mPrivacyContent;

    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;


    /**
     * Starts the page with a plain explicit intent; it needs no extras and returns no result.
     */
    public static void goToActivity(Context context) {
        Intent mIntent = new Intent(context, PrivacyActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // The title is a fixed literal here rather than a string resource.
        mTvTitleContent.setText("药极推隐私协议");
        // Applies dark status bar text, dark navigation icons and no keyboard adjustment, and uses
        // the toolbar as the title bar so it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        initWebView();

    }

    @OnClick({R.id.tv_back})
    public void onItemsClick(View view) {
        // tv_back is the only id bound by @OnClick, so any other id falls through to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every link the page follows is loaded into the same WebView; returning true tells the
     * WebView the host handled the navigation.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * JavaScript and file access are switched on before the load. The client is attached right
     * after loadUrl, so later link taps stay inside the view.
     */
    private void initWebView() {
        WebSettings settings = mPrivacyContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        mPrivacyContent.loadUrl("https://www.company.example/assets/yjt/privacy-agreement.html");
        mPrivacyContent.setWebViewClient(new webViewClient());
    }

}
