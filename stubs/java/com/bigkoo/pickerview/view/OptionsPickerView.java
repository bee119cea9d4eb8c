// Stand-in for the Android-PickerView library (not served by the registry): written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** One wheel over setPicker's items (shown by toString); confirm reports the index. */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel;
    private List<T> mItems = new ArrayList<>();
    private int mOption1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOption1 = options.option1;
        mWheel = new NumberPicker(options.context);
        mWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                mOption1 = newVal;
            }
        });
        mWheels.addView(mWheel);
    }

    /** The list is read again at each show(), so items added to it later appear. */
    public void setPicker(List<T> items) {
        mItems = items;
        showItems();
    }

    public void setSelectOptions(int option1) {
        mOption1 = option1;
        showItems();
    }

    /** option2 would pick in a second, linked wheel, which one-level data doesn't have. */
    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
    }

    @Override
    public void show() {
        showItems();
        super.show();
    }

    private void showItems() {
        String[] names = new String[mItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(mItems.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) {
            mWheel.setDisplayedValues(names);
        }
        mWheel.setValue(Math.max(0, Math.min(mOption1, names.length - 1)));
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
    }
}
