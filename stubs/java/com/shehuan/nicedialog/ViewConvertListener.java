// Stand-in for the NiceDialog library (not served by the registry): written from the app's calls.
package com.shehuan.nicedialog;

/** Fills a NiceDialog's inflated layout. */
public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
