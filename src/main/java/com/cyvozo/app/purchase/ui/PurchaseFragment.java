/*
 * Fragment that shows a shop page in a WebView below a toolbar titled for purchasing. initView
 * hides the back control, sets the title and lays the status bar over the toolbar. initData then
 * configures the WebView and loads a page whose query carries the stored user's uid. Links the
 * page opens stay inside the same WebView.
 */
package com.cyvozo.app.purchase.ui;

import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.utils.UserManagerUtils;

/**
 * 采购
 */

public class PurchaseFragment extends BaseFragment {
    @BindView(R.id.service_content)
    WebView mServiceContent;
    @BindView(R.id.tv_back)
    TextView mTVBack;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    @Override
    protected void onLazyzLoad() {

    }

    @Override
    protected void initView() {
        // This screen has no back navigation, so the shared toolbar's back control is hidden.
        mTVBack.setVisibility(View.GONE);
        mTvTitleContent.setText("采购");
        // titleBar(toolbar, false) pads the toolbar to sit below the status bar, and the dark font
        // and icons keep the status and navigation bars readable on a light background.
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

    private void initWebView() {
        // If getUserInfo returns null, uid keeps its initial value and the _ac_uid parameter is
        // sent without a user id.
        String uid = "";
        if (UserManagerUtils.getUserInfo() != null) {
            uid = UserManagerUtils.getUserInfo().uid;
        }
        WebSettings webSettings = mServiceContent.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js
        // DOM storage lets the page's scripts use web storage, and enabling JavaScript on the line
        // above is needed for those scripts to run at all.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        mServiceContent.loadUrl("https://m.shop.example/index?_ac_source=yjt&_ac_uid=" + uid);
        //为WebView设置客户端
        mServiceContent.setWebViewClient(new webViewClient());

        Log.i("tag","https://m.shop.example/index?_ac_source=yjt&_ac_uid=" + uid);
    }

    /**
     * Loads every navigated URL in this same WebView and returns true to mark it as handled, so
     * the page never hands links to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
