// Stand-in for the Umeng social SDK (sharing and WeChat sign-in are outside services; the SDK is not
// served by the registry): written from the app's calls.
// WeChat would open this with its answer; with no WeChat there is nothing to handle, so it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
