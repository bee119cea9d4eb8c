/*
 * Lets the user choose between two delivery types with a radio group in the dialog_select layout,
 * alongside a title and confirm/cancel buttons. The title and label setters only store strings,
 * which initView applies when onCreate runs before the first show. Each change of the checked
 * radio button is reported at once through onType, with the string SameCity or Express. Confirm
 * and cancel arrive separately through onClick and carry no type. A listener therefore has to
 * remember the last type itself if it needs that type when confirm is tapped.
 */
package com.cyvozo.app.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvozo.app.R;

public class SelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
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

    private RadioGroup mRadioGroupType;
    private RadioButton mRadioButtonCity;
    private RadioButton mRadioButtonExpress;
    /**
     * The last chosen type, written by the radio listener; it is null until the user makes a
     * selection.
     */
    private String type;

    public SelectDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public SelectDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    /**
     * This is the only constructor that sets a listener; without it, selections and button taps
     * are not reported.
     */
    public SelectDialog(Context mContext, int themeResId,
                        OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.listener = listener;
    }

    protected SelectDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        this.mContext = mContext;
    }

    public SelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public SelectDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        mRadioGroupType = findViewById(R.id.rg_type);
        mRadioButtonCity = findViewById(R.id.rb_same_city);
        mRadioButtonExpress = findViewById(R.id.rb_express);
        titleTxt = findViewById(R.id.failure_title);
        submitTxt = findViewById(R.id.failure_ok);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.failure_back);
        cancelTxt.setOnClickListener(this);

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        // The callback fires only on a change, so a button that the layout checks by default
        // produces no onType call until the user picks another option.
        mRadioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids are compared against the bound buttons rather than against constants; any
                // other id, such as -1 when the group is cleared, leaves type unchanged and
                // notifies nobody.
                if (checkedId == mRadioButtonCity.getId()) {
                    type = "SameCity";
                    if (listener != null) {
                        listener.onType(type);
                    }
                } else if (checkedId == mRadioButtonExpress.getId()) {
                    type = "Express";
                    if (listener != null) {
                        listener.onType(type);
                    }
                }
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);

        void onType(String type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm neither dismisses nor passes the type; the listener gets only the dialog and
            // true.
            case R.id.failure_ok:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.failure_back:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                // Dismiss runs after the listener, so the listener still sees the dialog showing.
                this.dismiss();
                break;
        }
    }

}
