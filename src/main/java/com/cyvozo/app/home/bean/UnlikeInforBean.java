/*
 * Same shape as LikeInforBean: a single int LikeCount field.
 */
package com.cyvozo.app.home.bean;

public class UnlikeInforBean {
    public int LikeCount;
}
