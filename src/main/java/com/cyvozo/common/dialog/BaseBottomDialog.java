/*
 * A DialogFragment that sits at the bottom of the screen at full width and its content's height.
 * The style is set in onCreate, the layout is inflated and bound in onCreateView, and the window
 * attributes are applied in onStart, once the dialog's window exists. show(FragmentManager) adds
 * the dialog under the subclass's tag.
 */
package com.cyvozo.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fixed to the bottom of the screen at full width. Subclasses give the layout and bind
 * its views; the getters give the dim amount, whether a touch outside closes it, and its tag.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the no-title style to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // By the time onCreateView runs, DialogFragment has already created the dialog, so
        // getDialog() can be configured here.
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View v = inflater.inflate(getLayoutRes(), container, false);
        // bindView receives the inflated root before it is attached, so the subclass can look up
        // its views and set listeners.
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The attributes are changed and then set again; changing the returned object alone
            // does not update the window.
            WindowManager.LayoutParams params = window.getAttributes();
            // 0 would leave the background undimmed and 1 fully dark; the default is 0.2.
            params.dimAmount = getDimAmount();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public float getDimAmount() {
        return 0.2f;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public String getFragmentTag() {
        return "base_bottom_dialog";
    }

    public void show(FragmentManager fragmentManager) {
        // A subclass that overrides getFragmentTag gets its own tag; otherwise every dialog shares
        // the default one.
        show(fragmentManager, getFragmentTag());
    }
}
