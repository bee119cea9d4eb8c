/*
 * Empty response type for staff deletion; it declares no fields.
 */
package com.cyvozo.app.mine.bean;

public class DeleteStaffResponse {
    //该响应无内容
}
