/*
 * Shows a centered confirm/cancel prompt built from the dialog_help layout, with a message, an
 * optional title and optional button labels. The constructor and the chained setters only store
 * strings. Dialog runs onCreate before the first show, which inflates the layout, and initView
 * then copies the stored strings onto the views. Button taps arrive in onClick, which reports the
 * choice to an OnCloseListener. Only the cancel path dismisses the dialog itself.
 */
package com.cyvozo.app.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cyvozo.app.R;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * 提示内容
     */
    private String content;
    private TextView contentTxt;

    /** 标头 */
    private TextView titleTxt;
    private String title;
    /** 确定按钮文字 */
    private String positiveName;
    private TextView submitTxt;
    /** 取消按钮文字 */
    private String negativeName;
    private TextView cancelTxt;
    private OnCloseListener listener;

    public CommomDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Without a listener, the confirm button does nothing and cancel only dismisses.
     */
    public CommomDialog(Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
    }

    public CommomDialog(Context mContext, int themeResId, String content,
                        OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }

    protected CommomDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        this.mContext = mContext;
    }

    /**
     * Takes effect only if called before the first show, because initView reads title once during
     * onCreate; a null or empty title keeps the layout's own title text.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help);
        // Touches outside the window are ignored, so the dialog closes through its buttons, the
        // back key unless made non-cancelable, or a listener-driven dismiss.
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.failure_content);
        titleTxt = findViewById(R.id.failure_title);
        submitTxt = findViewById(R.id.failure_ok);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.failure_back);
        cancelTxt.setOnClickListener(this);
        // The message is set unconditionally, unlike the optional strings below, which leave the
        // layout defaults in place when null or empty.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm does not dismiss, so the listener must call dismiss on the dialog it
            // receives to close it.
            case R.id.failure_ok:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.failure_back:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
        }
    }

}
