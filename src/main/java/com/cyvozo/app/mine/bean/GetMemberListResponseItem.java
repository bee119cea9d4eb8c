/*
 * Summary row of one member: id, name, phone and last consumption date.
 */
package com.cyvozo.app.mine.bean;

public class GetMemberListResponseItem {
    public String Id;
    public String Name;
    public String LastConsumptionDate;
    public String Phone;
}
