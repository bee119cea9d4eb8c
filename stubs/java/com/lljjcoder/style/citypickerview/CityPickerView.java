// Stand-in for the CityPicker library (not served by the registry): written from the app's calls.
// The app only makes one and calls init(Context); it never shows it, so this holds no place list.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

public class CityPickerView {

    private Context mContext;

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
