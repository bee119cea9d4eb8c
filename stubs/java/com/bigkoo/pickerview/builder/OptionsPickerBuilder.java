// Stand-in for the Android-PickerView library (not served by the registry): written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions mOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions.context = context;
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        mOptions.title = title;
        return this;
    }

    /** The option shown first. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        mOptions.option1 = option1;
        return this;
    }

    /** Looks of the original wheels; the plain wheel here ignores it. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Looks of the original wheels; the plain wheel here ignores it. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Looks of the original wheels; the plain wheel here ignores it. */
    public OptionsPickerBuilder setOutSideColor(int color) {
        return this;
    }

    /** Linked wheels only (one level here): ignored. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    /** Labels only: ignored. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mOptions);
    }
}
