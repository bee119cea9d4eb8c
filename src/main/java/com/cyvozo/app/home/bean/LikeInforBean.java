/*
 * Holds a single int, LikeCount, which is the only field.
 */
package com.cyvozo.app.home.bean;

public class LikeInforBean {

    public int LikeCount;
}
