/*
 * Wraps the Umeng UMShareAPI for WeChat authorization behind a singleton. initUMShare must run
 * first because it stores the API in a static field; until then authLogin and deleteOauth do
 * nothing and isInstall returns false. Every call targets SHARE_MEDIA.WEIXIN, and results reach
 * the caller through AuthListenr callbacks.
 */
package com.cyvozo.app.mine.custom;

import android.app.Activity;
import android.app.Application;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AuthLogin {

    /**
     * Static, so one API handle is shared by all callers once initUMShare has set it.
     */
    private static UMShareAPI umShareAPI;

    public static AuthLogin getInstance() {
        return SingletonHolder.sInstance;
    }



    /**
     * The holder class is initialized only when getInstance first reads it, which creates the
     * single instance lazily through class initialization.
     */
    public static class SingletonHolder {
        private static final AuthLogin sInstance = new AuthLogin();
    }


    public void initUMShare(Application application){
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI = UMShareAPI.get(application);
    }


    public void authLogin(Activity activity, AuthListenr authListenr){
        if(umShareAPI != null){
            // No value is returned; the fetched WeChat user info or an error arrives through the
            // listener callbacks.
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN,authListenr);
        }

    }

    public boolean isInstall(Activity activity){
        if(umShareAPI != null){
            return umShareAPI.isInstall(activity,SHARE_MEDIA.WEIXIN);
        }
        // Reports false both when WeChat is absent and when initUMShare has not yet run.
        return false;
    }


    public void deleteOauth(Activity activity,AuthListenr authListenr){
        if(umShareAPI != null){
            // Removes the stored WeChat authorization; the outcome is reported through the
            // listener.
            umShareAPI.deleteOauth(activity,SHARE_MEDIA.WEIXIN,authListenr);
        }
    }



}
