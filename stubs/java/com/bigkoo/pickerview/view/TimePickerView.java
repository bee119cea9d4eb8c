// Stand-in for the Android-PickerView library (not served by the registry): written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A wheel for each of year, month, day, hours, minutes, seconds that setType shows; fields without
 * a wheel keep the value of setDate (default now). The choice never leaves setRangDate's range.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private Calendar mSelected;

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final String unit = UNITS[i];
            NumberPicker picker = new NumberPicker(options.context);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    onWheel();
                }
            });
            mWheels.addView(picker);
            mPickers[i] = picker;
        }
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mSelected = (Calendar) date.clone();
        showSelected();
    }

    private void onWheel() {
        Calendar c = (Calendar) mSelected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] != null && i != 2) {
                c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mPickers[2] != null ? mPickers[2].getValue() : mSelected.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected = c;
        showSelected();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mSelected.getTime());
        }
    }

    /** Puts the choice into the range and the wheels on it. */
    private void showSelected() {
        if (mOptions.startDate != null && mSelected.before(mOptions.startDate)) {
            mSelected = (Calendar) mOptions.startDate.clone();
        }
        if (mOptions.endDate != null && mSelected.after(mOptions.endDate)) {
            mSelected = (Calendar) mOptions.endDate.clone();
        }
        // The wheels keep the full 1–12 month and 1-to-month-end day ranges even in the first or
        // last year of setRangDate, where the library narrows the month and day wheels to the
        // range. Here a choice outside the range is instead moved back to the range's edge by the
        // clamp above.
        int[] min = {mOptions.startDate != null ? mOptions.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {mOptions.endDate != null ? mOptions.endDate.get(Calendar.YEAR) : 2100, 12,
                mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] != null) {
                mPickers[i].setMaxValue(max[i]);
                mPickers[i].setMinValue(min[i]);
                mPickers[i].setValue(mSelected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), v);
        }
    }
}
