/*
 * Reply holding the banner list, with one BannerBean per entry.
 */
package com.cyvozo.app.action.bean.response;

import com.cyvozo.app.action.bean.BannerBean;

import java.util.List;

public class BannerResponse {
    public List<BannerBean> List;
}
