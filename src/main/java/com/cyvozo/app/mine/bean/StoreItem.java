/*
 * Minimal store reference made of an Id and a Name string.
 */
package com.cyvozo.app.mine.bean;

public class StoreItem {
    public String Id;
    public String Name;

}
