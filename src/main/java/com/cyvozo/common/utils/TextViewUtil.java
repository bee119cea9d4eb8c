/*
 * Puts a drawable on the left or right of a TextView at its intrinsic size. Both setters replace
 * all four compound drawable slots at once.
 */
package com.cyvozo.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Sets a TextView's compound drawable; resource 0 removes it.
 */
public class TextViewUtil {

    public static void setDRrawable(Context context, TextView textView, int drawableRes) {
        // Passing null for the other three sides clears any drawable already set there.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(context, drawableRes), null, null, null);
    }

    public static void setDRrawableRight(Context context, TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(context, drawableRes), null);
    }

    private static Drawable drawable(Context context, int drawableRes) {
        // 0 is never a valid resource id, so it maps to null and clears the slot instead of
        // attempting a lookup.
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }
}
