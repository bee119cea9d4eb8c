package com.cyvozo.common.utils;

public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * The text without spaces ("138 1234 5678" gives "13812345678"); "" for null.
     */
    public static String getString(CharSequence s) {
        return s == null ? "" : s.toString().replace(" ", "");
    }
}
