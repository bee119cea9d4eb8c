/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.cyvozo.app.action.bean;

public class AcBean {
}
