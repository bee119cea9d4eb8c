/*
 * On any broadcast it receives, finishes every activity tracked by ActivityCollector, then clears
 * the stored user info.
 */
package com.cyvozo.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvozo.common.utils.UserManagerUtils;

public class LoginOutBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityCollector.finishAll();
        UserManagerUtils.clearUserInfo();
    }
}
