/*
 * Groups a list of MarketingToolBean items under one left-side label.
 */
package com.cyvozo.app.action.bean;

import java.util.List;

public class ActionIconBean {
    public String leftName;
    public List<MarketingToolBean> items;
}
