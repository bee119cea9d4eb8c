/*
 * Wraps one SpikeBean under Activity, and FlashSaleModel also parses detail replies into it.
 */
package com.cyvozo.app.action.bean.request;

import com.cyvozo.app.action.bean.SpikeBean;

public class ReleaseSpikeActivityRequest {
    public SpikeBean Activity;
}
