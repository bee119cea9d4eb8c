/*
 * Supplies the views for a spinner backed by a string array. The closed spinner shows the plain
 * text of the item, while each drop-down row is centered, 16 sp and black. The row at index type
 * is drawn in a highlight color instead. The caller moves the highlight with setType; type starts
 * at 0, so the first row is highlighted until then.
 */
package com.cyvozo.app.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvozo.app.R;

public class SpinnerAdapter extends ArrayAdapter<String> {


    private Context mContext;
    private String[] mStringArray;
    private int type;

    public SpinnerAdapter(Context context, String[] stringArray) {
        super(context, android.R.layout.simple_spinner_item, stringArray);
        mContext = context;
        mStringArray = stringArray;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(mStringArray[position]);
        textView.setTextSize(16);
        // Reset to black on every call because convertView is reused; otherwise a recycled row
        // that was highlighted would keep the highlight color.
        textView.setTextColor(Color.BLACK);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        if(position==type) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_6D9AF7));
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(mStringArray[position]);
        return convertView;
    }

    /**
     * 设置下拉列表中高亮显示的项的位置
     * @param mType
     */
    public void setType(int mType) {
        type=mType;
    }

}
