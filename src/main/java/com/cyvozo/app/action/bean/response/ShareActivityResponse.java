/*
 * Share data for one activity, with its name, time, picture, int price and mini-program user name,
 * path and QR code.
 */
package com.cyvozo.app.action.bean.response;

public class ShareActivityResponse {
    public String ActivityId;
    public String ActivityTime;
    public String ActivityName;
    public String ActivityPic;
    public int ActivityPrice;
    public String MiniProgramUserName;
    public String MiniProgramPath;
    public String MiniProgramQRCode;
}
