// Stand-in for the NiceDialog library (not served by the registry): written from the app's calls.
package com.shehuan.nicedialog;

import android.view.View;
import android.widget.TextView;

/** The dialog's inflated layout, with shortcuts by view id. */
public class ViewHolder {

    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public void setText(int viewId, String text) {
        ((TextView) mConvertView.findViewById(viewId)).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        mConvertView.findViewById(viewId).setOnClickListener(listener);
    }
}
