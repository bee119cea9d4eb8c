/*
 * Reply to sendCode, made of CommonBean's fields plus one Vcode string.
 */
package com.cyvozo.app.user.bean;

import com.cyvozo.common.bean.CommonBean;

public class CodeBean extends CommonBean {

    public String Vcode;
}
