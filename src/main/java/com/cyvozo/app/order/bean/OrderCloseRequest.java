package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderCloseRequest
 * @Desc: 订单关闭接口请求
 */

public class OrderCloseRequest {
    /**
     * One close request can carry several order ids at once.
     */
    public ArrayList<String> OrderIdList;
}
