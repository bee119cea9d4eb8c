package com.cyvozo.app.action.bean;

/**
 * One marketing tool. Fields missing from the response stay null.
 */
public class MarketingToolBean {
    /**
     * ToolId : 2
     * ToolName : 一元体验
     * ToolDesc : 顾客支付成本价值1元钱购买商品 系统自动...
     * ToolIcon : https://shop.example/images/7d98bd364846470eb1a319fc1821b61e_yj.png
     */

    public String ToolId;
    public String ToolName;
    public String ToolDesc;
    public String ToolIcon;
    public String image;
    public String title;
}
