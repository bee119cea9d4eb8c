package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics agent. The served jar (com.umeng.umsdk:common 9.4.4) cannot be
 * loaded by a desktop JVM (VerifyError: it lacks stack-map frames), so Robolectric can't run it.
 * Analytics is an outside service: these calls record nothing.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }
}
