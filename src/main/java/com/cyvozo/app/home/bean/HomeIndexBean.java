/*
 * Home-page data extending CommonBean: today's member and order counts plus a list of information
 * items.
 */
package com.cyvozo.app.home.bean;

import com.cyvozo.common.bean.CommonBean;

import java.util.ArrayList;

public class HomeIndexBean extends CommonBean {
    public MemberInfo TodayMember;
    public OrderStateInfo TodayOrder;

    public ArrayList<InformationDetailBean> InformationList;
}
