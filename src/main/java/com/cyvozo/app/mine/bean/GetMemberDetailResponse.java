package com.cyvozo.app.mine.bean;

public class GetMemberDetailResponse {

    public String Name;//姓名
    public String Phone;//电话
    public String LastConsumptionDate;//距离上次消费
    public String Label;//标签
    /**
     * This is a primitive int, so it reads 0 when the value is absent, the same as no orders.
     */
    public int OrderCount;//消费次数
    public String Card;//卡
}
