/*
 * Shows toasts with BaseApplication's context and keeps the latest Toast in a static field. After
 * init(true), show cancels that toast before showing the next one. Every public method funnels
 * into show, and showLongToastSafe first posts to the main looper.
 */
package com.cyvozo.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvozo.common.base.BaseApplication;

/**
 * Toasts with the application context. After init(true) a new toast replaces the one showing
 * instead of queueing behind it.
 */
public class ToastUtils {
    /**
     * Stays false until init is called, so by default toasts queue behind each other.
     */
    private static boolean replace;
    private static Toast toast;

    public static void init(boolean replaceShowing) {
        replace = replaceShowing;
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        show(BaseApplication.getAppContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        show(BaseApplication.getAppContext().getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * From any thread: shown on the main thread.
     */
    public static void showLongToastSafe(final String msg) {
        // Posts rather than runs directly, so even when called on the main thread the toast
        // appears after the current work finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showLongToast(msg);
            }
        });
    }

    private static void show(String msg, int duration) {
        if (replace && toast != null) {
            toast.cancel();
        }
        // The field is overwritten on each call, so only the most recent toast can ever be
        // cancelled.
        toast = Toast.makeText(BaseApplication.getAppContext(), msg, duration);
        toast.show();
    }
}
