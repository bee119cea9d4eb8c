/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.cyvozo.app.home.bean;

public class NoDataBean {
}
