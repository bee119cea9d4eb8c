/*
 * Wraps one GroupBuyingBean under the Activity key.
 */
package com.cyvozo.app.action.bean.request;

import com.cyvozo.app.action.bean.GroupBuyingBean;

public class ReleaseGroupBuyingActivityRequest {
    public GroupBuyingBean Activity;
}
