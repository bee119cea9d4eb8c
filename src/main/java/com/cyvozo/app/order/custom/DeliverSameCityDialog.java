/*
 * Shows a recipient's name, phone and address together with two editable text fields, laid out by
 * dialog_deliver_same_city. The constructor arguments and the button-label setters only store
 * strings. Dialog runs onCreate before the first show; it inflates the layout, and initView then
 * binds the views and copies the strings onto them. The edit fields are bound only at that point,
 * so setCompany, setNumber, getCompany and getNumber depend on the dialog having been shown.
 * onClick passes confirm or cancel to the listener, and only cancel dismisses.
 */
package com.cyvozo.app.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvozo.app.R;

public class DeliverSameCityDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String name;
    private String tell;
    private String address;

    private TextView nameText;
    private TextView tellText;
    private TextView addressText;
    private EditText expressCompany;
    private EditText expressNumber;

    /** 确定按钮文字 */
    private String positiveName;
    private TextView submitTxt;
    /** 取消按钮文字 */
    private String negativeName;
    private TextView cancelTxt;
    private OnCloseListener listener;

    public DeliverSameCityDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public DeliverSameCityDialog(Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.name = content;
    }

    /**
     * content becomes the text shown in the deliver_name view, tell goes to deliver_tell and
     * address goes to deliver_address.
     */
    public DeliverSameCityDialog(Context mContext, int themeResId, String content, String tell, String address,
                                 OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.name = content;
        this.tell = tell;
        this.address = address;
        this.listener = listener;
    }

    protected DeliverSameCityDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        this.mContext = mContext;
    }

    /**
     * Overwrites any text already typed. It works only after the first show, because
     * expressCompany is assigned in initView.
     */
    public DeliverSameCityDialog setCompany(String company){
        expressCompany.setText(company);
        return this;
    }

    public DeliverSameCityDialog setNumber(String number){
        expressNumber.setText(number);
        return this;
    }

    /**
     * Read these in the confirm callback to get what the user entered; a field the user never
     * touched returns whatever text the layout or setCompany/setNumber put there.
     */
    public String getCompany(){
        return  expressCompany.getText().toString();
    }

    public String getNumber(){
        return expressNumber.getText().toString();
    }

    public DeliverSameCityDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DeliverSameCityDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deliver_same_city);
        // Touches outside the window are ignored, so the dialog closes through its buttons, the
        // back key unless made non-cancelable, or a listener-driven dismiss.
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        expressCompany = findViewById(R.id.express_company);
        expressNumber = findViewById(R.id.express_number);
        submitTxt = findViewById(R.id.failure_ok);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.failure_back);
        cancelTxt.setOnClickListener(this);
        nameText = findViewById(R.id.deliver_name);
        tellText = findViewById(R.id.deliver_tell);
        addressText = findViewById(R.id.deliver_address);
        // A null or empty label keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        nameText.setText(name);
        tellText.setText(tell);
        addressText.setText(address);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm leaves the dialog open; the listener receives this dialog and must dismiss
            // it when done.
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
