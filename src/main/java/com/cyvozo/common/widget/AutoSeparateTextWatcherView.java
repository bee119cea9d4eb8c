/*
 * Rebuilds the field's whole text after every change. It strips separators, re-inserts one between
 * RULES groups, and writes the result back only when it differs. The formatting flag stops that
 * write-back from re-entering the watcher. Rules and separator apply from the next change on.
 */
package com.cyvozo.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups what is typed into an EditText by RULES, e.g. {3, 4, 4} with ' ' shows
 * "138 1234 5678". Text past the last group is kept unseparated.
 */
public class AutoSeparateTextWatcherView implements TextWatcher {
    private final EditText editText;
    private int[] RULES = {3, 4, 4};
    private char separator = ' ';
    private boolean formatting;

    public AutoSeparateTextWatcherView(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] rules) {
        RULES = rules;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.replace below fires afterTextChanged again, and the flag makes that nested call return
        // at once.
        if (formatting) {
            return;
        }
        String raw = s.toString().replace(String.valueOf(separator), "");
        StringBuilder grouped = new StringBuilder();
        int index = 0;
        // The loop stops once the digits run out, so no trailing separator appears: "1381" becomes
        // "138 1".
        for (int i = 0; i < RULES.length && index < raw.length(); i++) {
            if (i > 0) {
                grouped.append(separator);
            }
            int end = Math.min(raw.length(), index + RULES[i]);
            grouped.append(raw, index, end);
            index = end;
        }
        // Keeps whatever lies past the last group: with {3, 4, 4}, "138123456789" gives "138 1234
        // 5678" followed by "9".
        grouped.append(raw.substring(index));
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            // The cursor moves to the end after any rewrite, even when the edit was made in the
            // middle.
            editText.setSelection(s.length());
        }
    }
}
