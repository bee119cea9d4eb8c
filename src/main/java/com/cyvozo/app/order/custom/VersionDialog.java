/*
 * Presents a message with an optional title and two buttons using the dialog_version layout; the
 * window is centered and outside touches are disabled. The constructor and the chained setters
 * store the strings. onCreate runs before the first show, inflates the layout, and initView writes
 * the strings onto the views, so setters called after showing have no visible effect. onClick
 * forwards the tapped button to OnCloseListener as true for confirm and false for cancel.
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

public class VersionDialog extends Dialog implements View.OnClickListener {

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

    public VersionDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public VersionDialog(Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
    }

    /**
     * initView writes content into the content view unconditionally, replacing the layout text
     * even when content is null.
     */
    public VersionDialog(Context mContext, int themeResId, String content,
                        OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }

    protected VersionDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        this.mContext = mContext;
    }

    public VersionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null or empty name keeps the layout's button text; the value is read once, in initView.
     */
    public VersionDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public VersionDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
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
        // Binding happens once per dialog instance, because Dialog calls onCreate only on the
        // first show.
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
            // The dialog stays visible after confirm until the listener dismisses it.
            case R.id.failure_ok:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.failure_back:
                if (listener != null) {
                    // Cancel reports false first and then dismisses, whether or not a listener is
                    // set.
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
        }
    }

}
