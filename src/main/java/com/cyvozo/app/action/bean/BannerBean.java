package com.cyvozo.app.action.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * Banner entry for XBanner. The view takes its source from Pic and its title from PicName.
 */
public class BannerBean extends SimpleBannerInfo {

    /**
     * BannerId : 2
     * PicName : 社区展示2
     * Pic : https://img.example/image/cb6d9efed46c44fca394df0c87152c0b_yj.jpg
     * Url : https://shop.example/
     * Index : 2
     */

    public String BannerId;
    public String PicName;
    public String Pic;
    public String Url;
    public int Index;

    @Override
    public Object getXBannerUrl() {
        return Pic;
    }

    @Override
    public String getXBannerTitle() {
        return PicName;
    }

}
