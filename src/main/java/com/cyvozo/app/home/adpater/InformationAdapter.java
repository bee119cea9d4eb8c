/*
 * RecyclerView adapter that shows InformationDetailBean items as a name and a picture, and opens
 * the detail screen for the Id of a tapped item. The list is given once in the constructor and
 * used by reference, so it must not be null. Holders tag their item view with the bound position,
 * and one shared listener reads it back, ignoring taps within one second of the last accepted one.
 */
package com.cyvozo.app.home.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.ui.InformationDetailActivity;
import com.cyvozo.common.utils.ImageLoader;

import java.util.ArrayList;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ListHolder> {


    ArrayList<InformationDetailBean> mList;

    private Context mContext;


    public InformationAdapter(Context context, ArrayList<InformationDetailBean> list){
        // Because only the reference is stored, callers that change this list later must notify
        // the adapter themselves.
        mList = list;
        mContext = context;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.information_item, null);

        return new ListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class  ListHolder extends RecyclerView.ViewHolder {

        TextView infoName;
        ImageView icon;
        public ListHolder(View view) {
            super(view);

            view.setOnClickListener(onClickListener);
            infoName = view.findViewById(R.id.info_name);
            icon = view.findViewById(R.id.pic);
        }

        public void setData(int position){
            itemView.setTag(position);
            infoName.setText(mList.get(position).Title);
            ImageLoader.setPicture(mContext, icon,mList.get(position).Pic,10, R.drawable.main_no_info);
        }
    }



    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            if (System.currentTimeMillis() - mLastClickTime < 1000){
                return;
            }

            mLastClickTime = System.currentTimeMillis();
            // The tag was set in setData, and rebinding overwrites it with the new position.
            int position = (int)v.getTag();
            InformationDetailActivity.goToActivity(mContext, mList.get(position).Id);
        }
    };

    /**
     * All rows share this timestamp, so an accepted tap on any row blocks taps on every row for
     * one second.
     */
    private long mLastClickTime = 0;
}
