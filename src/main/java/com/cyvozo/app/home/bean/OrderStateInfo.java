/*
 * Three int order counts; HomeIndexBean holds one as TodayOrder.
 */
package com.cyvozo.app.home.bean;

public class OrderStateInfo {

    public int NewOrdersCount;
    public int WaitShipOrdersCount;
    public int WaitSelfUpCount;
}
