/*
 * Serializable data holder with public capitalised fields; NeedPay defaults to false, every other
 * field to null.
 */
package com.cyvozo.common.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {
    public String ActivityId;

    public String Tel;
    public String Url;
    public String Status;

    public String StoreStatus;

    public boolean NeedPay = false;
    /**
     * 资质申请拒绝原因
     */
    public String RefuseDesc;

    public String StoreName;

}
