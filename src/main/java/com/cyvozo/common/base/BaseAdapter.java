/*
 * Empty class that declares no fields or methods.
 */
package com.cyvozo.common.base;

public class BaseAdapter {


}
