/*
 * Reply with one list of MarketingToolBean items plus a TotalRows count.
 */
package com.cyvozo.app.action.bean.response;

import com.cyvozo.app.action.bean.MarketingToolBean;

import java.util.List;

public class GetMarketingToolListResponse {
    public List<MarketingToolBean> List;
    public int TotalRows;

}
