package com.cyvozo.app.action.bean.response;

public class GetMarketingToolInfoResponse {



    /**
     * ToolName : 限时折扣
     * Price : 0
     * ToolDesc : 限时折扣
     * ToolDetail : 限时折扣
     */

    public String ToolName;
    /**
     * Price arrives as text, such as 0, so parse it before doing arithmetic.
     */
    public String Price;
    public String ToolDesc;
    public String ToolDetail;
}
