/*
 * Three int member counts (total, new and visitors); HomeIndexBean holds one as TodayMember.
 */
package com.cyvozo.app.home.bean;

public class MemberInfo {

    public int TotalMembersCount;
    public int NewMembersCount;
    public int VisitorsCount;
}
