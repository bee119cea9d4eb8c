package com.cyvozo.app.mine.bean;

/**
 * 查询商家版最新上架版本号响应体
 */
public class CheckAppVersionResponse {
    /**
     * Every field is a string, Version included, so any version comparison must parse it first.
     */
    public String Content;//审核状态
    public String Status;
    public String Version;//版本号
    public String TrackViewUrl;//商店地址
    public String ReleaseNotes;//新版本说明

}
