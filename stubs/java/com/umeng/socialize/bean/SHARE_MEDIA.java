// Stand-in for the Umeng social SDK (sharing and WeChat sign-in are outside services; the SDK is not
// served by the registry): written from the app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
