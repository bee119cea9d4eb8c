/*
 * Collects an express company and an express number in two edit fields while showing a recipient's
 * name, phone and address, using the dialog_deliver_goods layout. Recipient strings and button
 * labels are stored at construction or through setters. They are copied onto the views in
 * initView, which onCreate runs before the first show. The two EditText fields exist only from
 * that point on, so setCompany, setNumber and their getters must be called once the dialog is
 * showing. Taps on confirm, cancel and the scan icon go through onClick to the listener, which can
 * read the entered values back with getCompany and getNumber.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvozo.app.R;

public class DeliverGoodsDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String name;
    private String tell;
    private String address;

    private TextView nameText;
    private TextView tellText;
    private TextView addressText;
    private ImageView scanImage;
    private EditText expressCompany;
    private EditText expressNumber;

    /** 确定按钮文字 */
    private String positiveName;
    private TextView submitTxt;
    /** 取消按钮文字 */
    private String negativeName;
    private TextView cancelTxt;
    private OnCloseListener listener;

    public DeliverGoodsDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Stores content as the recipient name; phone, address and listener stay null, so those views
     * show empty text and no callbacks fire.
     */
    public DeliverGoodsDialog(Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.name = content;
    }

    public DeliverGoodsDialog(Context mContext, int themeResId, String content,String tell,String address,
                              OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.name = content;
        this.tell = tell;
        this.address = address;
        this.listener = listener;
    }

    protected DeliverGoodsDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);
        this.mContext = mContext;
    }

    /**
     * Writes straight into the EditText, so initView must already have run; before the first show
     * expressCompany is still null.
     */
    public DeliverGoodsDialog setCompany(String company){
        expressCompany.setText(company);
        return this;
    }

    public DeliverGoodsDialog setNumber(String number){
        expressNumber.setText(number);
        return this;
    }

    /**
     * Returns the field text exactly as it stands, possibly empty; no trimming or validation
     * happens here.
     */
    public String getCompany(){
        return  expressCompany.getText().toString();
    }

    public String getNumber(){
        return expressNumber.getText().toString();
    }

    public DeliverGoodsDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DeliverGoodsDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deliver_goods);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        scanImage = findViewById(R.id.to_scan);
        scanImage.setOnClickListener(this);
        expressCompany = findViewById(R.id.express_company);
        expressNumber = findViewById(R.id.express_number);
        submitTxt = findViewById(R.id.failure_ok);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.failure_back);
        cancelTxt.setOnClickListener(this);
        nameText = findViewById(R.id.deliver_name);
        tellText = findViewById(R.id.deliver_tell);
        addressText = findViewById(R.id.deliver_address);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        // These three are set unconditionally, so a null value replaces the layout text with empty
        // text.
        nameText.setText(name);
        tellText.setText(tell);
        addressText.setText(address);
    }

    /**
     * scanClick is a separate callback, so the scan icon can be handled without confirming or
     * closing the dialog.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
        void scanClick(Dialog dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            // The dialog stays open after a scan tap, leaving the listener free to fill the fields
            // later through setCompany or setNumber.
            case R.id.to_scan:
                if (listener != null) {
                    listener.scanClick(this);
                }
                break;
        }
    }

}
