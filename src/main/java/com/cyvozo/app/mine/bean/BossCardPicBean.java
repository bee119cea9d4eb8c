/*
 * Pairs two picture strings, Front and Back, nested as BossCardPic in certification beans.
 */
package com.cyvozo.app.mine.bean;

public class BossCardPicBean {
    public String Front;//正反面
    public String Back;
}
