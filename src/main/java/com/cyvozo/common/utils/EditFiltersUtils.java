/*
 * Supplies input controls for EditText fields. One shared InputFilter rejects any inserted chunk
 * that holds a surrogate or other-symbol character. EdFilters installs a decimal-place filter
 * followed by a length filter. setPricePoint adds a watcher that tidies a leading point or zero
 * after each change. The filters act before an edit is applied, by returning a replacement for the
 * incoming text, while the watcher edits the Editable after it has changed.
 */
package com.cyvozo.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input filters for names and prices.
 */
public class EditFiltersUtils {

    /**
     * Drops typed or pasted text that holds emoji or other symbols.
     */
    public static InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole incoming range is checked, and one bad character rejects the entire paste,
            // not just that character. Surrogates catch emoji outside the basic plane, which are
            // stored as surrogate pairs.
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                    // Empty text replaces the inserted range with nothing, so the field keeps its
                    // old content.
                    return "";
                }
            }
            // null tells the framework to accept the source unchanged.
            return null;
        }
    };

    /**
     * 控制输入最大小数位数: at most decimals digits after the point and maxLength characters in all.
     */
    public static void EdFilters(EditText editText, final int decimals, int maxLength) {
        InputFilter decimalFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept head, the new
                // characters, then the kept tail. For example, dest "12.3" with "4" typed at
                // position 4 gives "12.34".
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // Rejects the edit when the digits after the first point exceed decimals or a
                // second point appears. With decimals 2 and "12.345", the point is at 2, and
                // 6-2-1=3 is more than 2, so the edit is rejected.
                if (point >= 0 && (result.length() - point - 1 > decimals || result.indexOf('.', point + 1) >= 0)) {
                    // Handing back the slice of dest being replaced restores it, which undoes the
                    // edit.
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the field, including any inputFilter set
        // earlier.
        editText.setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 限制输入框小数点特殊逻辑: a leading point becomes "0.", and a leading zero is dropped when a
     * digit follows it.
     */
    public static void setPricePoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Inserting "0" fires afterTextChanged again. On that pass the text starts with
                // "0.", so neither branch runs.
                if (s.length() > 0 && s.charAt(0) == '.') {
                    s.insert(0, "0");
                } else if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    // "05" becomes "5", while "0." is kept because the point follows the zero.
                    s.delete(0, 1);
                }
            }
        });
    }
}
