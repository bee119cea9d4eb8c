// Stand-in for the XBanner library (not served by the registry): written from the app's calls.
package com.stx.xhb.xbanner.entity;

/** One banner entry: what to show and its title. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
