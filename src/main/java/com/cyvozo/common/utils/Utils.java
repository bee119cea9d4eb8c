/*
 * Static helpers: the app context from BaseApplication, reading an asset file as UTF-8, trimmed
 * text and emptiness checks for text views, half-up rounding to two decimals, and Date formatting
 * with fixed patterns in the default locale.
 */
package com.cyvozo.common.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvozo.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text of input fields, date formats and asset reading.
 */
public class Utils {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * An asset file's text (UTF-8); "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the asset stream even when reading throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end. Each pass may fill less than the buffer, so only n bytes
            // are copied.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once after all bytes are gathered keeps multi-byte UTF-8 characters whole
            // even when they span two buffer reads.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTextEdt(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The field's number; 0 when it is empty.
     */
    public static int getTextEdtNum(EditText editText) {
        // Works on the trimmed text, so "  12 " gives 12. Text that is not an integer makes
        // parseInt throw NumberFormatException.
        return isEmptyEdt(editText) ? 0 : Integer.parseInt(getTextEdt(editText));
    }

    public static String getTextTv(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isEmptyEdt(EditText editText) {
        return getTextEdt(editText).isEmpty();
    }

    public static boolean isEmptyTv(TextView textView) {
        return getTextTv(textView).isEmpty();
    }

    /**
     * Rounded half up to 2 decimals.
     */
    public static double formatDouble2(double d) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds to
        // 2.68. Using the exact binary value would sit just below 2.675 and give 2.67.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTime(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String getTimeD(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * "HH:mm"
     */
    public static String getTimeHm(Date date) {
        return format("HH:mm", date);
    }

    /**
     * "HH:mm:ss"
     */
    public static String getTimeHms(Date date) {
        return format("HH:mm:ss", date);
    }

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat is made per call, because one instance is not safe to share
        // across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
