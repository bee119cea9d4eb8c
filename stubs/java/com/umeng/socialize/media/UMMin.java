// Stand-in for the Umeng social SDK (sharing and WeChat sign-in are outside services; the SDK is not
// served by the registry): written from the app's calls.
package com.umeng.socialize.media;

/** A WeChat mini-program card; url is the page for old WeChat versions. */
public class UMMin {

    public UMMin(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
