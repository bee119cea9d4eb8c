// Stand-in for the Umeng social SDK (sharing and WeChat sign-in are outside services; the SDK is not
// served by the registry): written from the app's calls.
package com.umeng.socialize;

/** Sign-in settings; the stand-in always returns the profile, so the flag changes nothing. */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
