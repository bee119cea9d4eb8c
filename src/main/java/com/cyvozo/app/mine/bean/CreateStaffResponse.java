/*
 * Holds the single Id string returned when a staff member is created.
 */
package com.cyvozo.app.mine.bean;

public class CreateStaffResponse {
    public String Id;
}
