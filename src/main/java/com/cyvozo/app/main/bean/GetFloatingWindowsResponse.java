/*
 * Plain holder of four public strings: icon URL, link, state and title.
 */
package com.cyvozo.app.main.bean;

/**
 * 首页浮窗返回数据
 */
public class GetFloatingWindowsResponse {
    public String IconURL;
    public String Link;
    /**
     * 状态
     */
    public String State;
    public String Title;
}
