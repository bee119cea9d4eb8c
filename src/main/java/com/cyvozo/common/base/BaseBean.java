/*
 * Empty class; it declares no fields or methods.
 */
package com.cyvozo.common.base;

public class BaseBean {


}
