/*
 * Reads display size in pixels from the context's resources, and the app's version name from the
 * package manager.
 */
package com.cyvozo.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemInfoUtils {

    /**
     * Screen height in pixels.
     */
    public static int getPhoneHeight(Context context) {
        // DisplayMetrics describe the current configuration, so height and width swap when the
        // screen rotates.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in pixels.
     */
    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The manifest's versionName; "" when it has none.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 asks only for the basic PackageInfo. NameNotFoundException is checked, so it
            // must be caught, and it yields "" just like a missing name.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
