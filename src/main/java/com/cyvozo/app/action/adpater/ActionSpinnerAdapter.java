/*
 * Supplies spinner rows for a string array. The closed spinner view is inflated from the platform
 * simple_spinner_item layout and returned as is. Each drop-down row is styled here as 14sp black
 * centered text taken from the array at that position.
 */
package com.cyvozo.app.action.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 营销活动配置的spinner适配器
 */
public class ActionSpinnerAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private String[] mStringArray;

    public ActionSpinnerAdapter(@NonNull Context context,  String[] mStringArray) {
        super(context, android.R.layout.simple_spinner_item, mStringArray);
        this.mContext = context;
        this.mStringArray = mStringArray;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when one is given; in both cases the text and style are reset for
        // this position.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        // setTextSize with one argument uses sp units.
        tv.setTextSize(14);
        tv.setTextColor(Color.BLACK);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);                // 居中显示
        return convertView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent,false);
        }
        return convertView;
    }
}
