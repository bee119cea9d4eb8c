/*
 * Plain data holder for one information item; both adapters read Title, Pic and Id, and every
 * field except LikeCount is a String.
 */
package com.cyvozo.app.home.bean;

public class InformationDetailBean {
    public String Id;
    public String Title;
    public String Content;
    public String Pic;
    public int LikeCount;
    public String IsLiked;
    public String IsViewed;
    public String CreateTime;
    public String Creator;
    public String UpdateTime;
    public String State;
    public String PushStartTime;
    public String PushEndTime;



}
