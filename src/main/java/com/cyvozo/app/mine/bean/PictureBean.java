/*
 * Picture item with an id and delete-button flag; picture starts as an empty string, not null.
 */
package com.cyvozo.app.mine.bean;

public class PictureBean {

    public String picture = "";
    public int id; // 图片ID
    public boolean isClose; // 是否展示删除按钮
}
