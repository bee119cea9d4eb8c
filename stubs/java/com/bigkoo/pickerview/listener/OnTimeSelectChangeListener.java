// Stand-in for the Android-PickerView library (not served by the registry): written from the app's calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Each date the wheels pass through before confirming. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
