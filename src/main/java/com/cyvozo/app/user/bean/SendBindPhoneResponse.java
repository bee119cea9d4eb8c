/*
 * Empty reply type for sendBindPhone, so Gson ignores any fields present in the reply.
 */
package com.cyvozo.app.user.bean;

public class SendBindPhoneResponse {
}
