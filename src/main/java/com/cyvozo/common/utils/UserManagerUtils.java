package com.cyvozo.common.utils;

import com.cyvozo.common.base.BaseApplication;
import com.cyvozo.common.bean.SignBean;
import com.cyvozo.common.bean.UserBean;
import com.google.gson.Gson;

/**
 * The signed-in user (after entering a store) and the sign from login, kept as JSON with SPUtils,
 * so SPUtils.clear removes them too.
 */
public class UserManagerUtils {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_SIGN = "user_sign";

    public static void saveUserInfo(String json) {
        SPUtils.put(BaseApplication.getAppContext(), KEY_USER_INFO, json);
    }

    /**
     * Null when nobody is signed in.
     */
    public static UserBean getUserInfo() {
        return new Gson().fromJson((String) SPUtils.get(BaseApplication.getAppContext(), KEY_USER_INFO, ""), UserBean.class);
    }

    public static void saveUserSign(String json) {
        SPUtils.put(BaseApplication.getAppContext(), KEY_USER_SIGN, json);
    }

    /**
     * Never null; mobile is the number logged in with (SPUtils "mobile") when the sign has none.
     */
    public static SignBean getUserSign() {
        SignBean sign = new Gson().fromJson((String) SPUtils.get(BaseApplication.getAppContext(), KEY_USER_SIGN, ""), SignBean.class);
        if (sign == null) {
            sign = new SignBean();
        }
        if (sign.mobile == null) {
            sign.mobile = (String) SPUtils.get(BaseApplication.getAppContext(), "mobile", "");
        }
        return sign;
    }

    public static void clearUserInfo() {
        SPUtils.put(BaseApplication.getAppContext(), KEY_USER_INFO, "");
        SPUtils.put(BaseApplication.getAppContext(), KEY_USER_SIGN, "");
    }
}
