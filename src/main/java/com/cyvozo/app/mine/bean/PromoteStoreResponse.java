package com.cyvozo.app.mine.bean;

public class PromoteStoreResponse {
    /**
     * Every promotion target arrives as a string, and none of them is parsed or checked here.
     */
    public String MiniProgramQRCode;//小程序二维码
    public String MiniProgramPath;//小程序路径
    public String MiniProgramUserName;//原始ID
    public String Url;//H5链接
    public String Poster;//推广海报
}
