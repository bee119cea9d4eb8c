package com.cyvozo.common.base;

import android.app.Application;
import android.content.Context;

import com.cyvozo.app.mine.custom.AuthLogin;
import com.cyvozo.common.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.interceptor.CustomInterceptor;

/**
 * Sets up the HTTP client (server address from the string resource server_url) and the WeChat
 * sign-in/share API once per process.
 */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Same settings as LoginActivity's environment switch.
        EasyHttp.getInstance()
                .debug("RxEasyHttp", true)
                .setReadTimeOut(30 * 1000)
                .setWriteTimeOut(30 * 1000)
                .setConnectTimeout(30 * 1000)
                .setRetryCount(1)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setBaseUrl(getString(R.string.server_url))
                .addInterceptor(new CustomInterceptor());
        AuthLogin.getInstance().initUMShare(this);
    }
}
