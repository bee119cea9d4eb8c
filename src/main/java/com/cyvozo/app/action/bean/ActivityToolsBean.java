/*
 * Groups a list of MarketingToolBean items under one title.
 */
package com.cyvozo.app.action.bean;

import java.util.List;

public class ActivityToolsBean {
    public String title;
    public List<MarketingToolBean> items;
}
