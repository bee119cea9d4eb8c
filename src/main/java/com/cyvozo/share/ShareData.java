/*
 * Declares a public class in the share package with no members.
 */
package com.cyvozo.share;

public class ShareData {
}
