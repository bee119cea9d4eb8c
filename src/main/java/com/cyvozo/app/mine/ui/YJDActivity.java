/*
 * Shows a web page in a WebView under a toolbar, with the page title and address supplied by the
 * caller through goToActivity.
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

public class YJDActivity extends BaseActivity {

	@BindView(R.id.privacy_content)
	WebView mPrivacyContent;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_title_content)
	TextView mTvTitleContent;

	/**
	 * The title and URL arrive in the Intent extras, so each screen keeps its own.
	 */
	private String mTitle ;
	private String mUrl ;

	/**
	 * Puts the two values under the keys title and url, which initView reads back; a null title
	 * leaves the title text empty.
	 */
	public static void goToActivity(Context context,String mTitle1,String mUrl1) {
		context.startActivity(new Intent(context, YJDActivity.class).putExtra("title", mTitle1).putExtra("url", mUrl1));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_yjd;
	}

	@Override
	protected void initView() {
		mTitle = getIntent().getStringExtra("title");
		mUrl = getIntent().getStringExtra("url");
		mTvTitleContent.setText(mTitle);
		// Uses dark status-bar text and navigation icons, with the toolbar registered as the title
		// bar so ImmersionBar keeps it clear of the status bar.
		ImmersionBar.with(this)
				.statusBarDarkFont(true, 0.2f)
				.navigationBarDarkIcon(true)
				.keyboardEnable(false)
				.titleBar(toolbar, false)
				.init();
	}

	@Override
	protected void initData() {
		// Depends on mUrl, which initView sets, so initView must run before this.
		initWebView();
	}

	@OnClick({R.id.tv_back})
	public void onItemsClick(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
		}
	}

	private void initWebView() {
		WebSettings webSettings = mPrivacyContent.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);

		mPrivacyContent.loadUrl(mUrl);
		mPrivacyContent.setWebViewClient(new webViewClient());
	}

	// Keeps link navigation inside this WebView
	private class webViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading tells the WebView the URL is handled here, so it is not
			// passed to another app.
			view.loadUrl(url);
			return true;
		}
	}

}
