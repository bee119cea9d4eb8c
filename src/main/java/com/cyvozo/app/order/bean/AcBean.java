package com.cyvozo.app.order.bean;

/**
 * @Name: AcBean
 */

public class AcBean {
}
