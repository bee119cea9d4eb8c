/*
 * RecyclerView adapter that lists InformationDetailBean items as a title and a picture with
 * rounded top corners, and opens the detail screen for a tapped item. setData replaces the list
 * and redraws every row. Each holder stores its bound position in the item view's tag, and one
 * shared click listener reads that tag back to find the item's Id. A one-second guard drops
 * repeated taps.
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

public class InformationActivityAdapter extends RecyclerView.Adapter<InformationActivityAdapter.ListHolder> {



    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    ArrayList<InformationDetailBean> mList = new ArrayList<>();

    private Context mContext;

    public InformationActivityAdapter(Context context){
        mContext = context;
    }

    public void setData(ArrayList<InformationDetailBean> list){
        // The caller's list is kept by reference and must not be null, since getItemCount calls
        // size on it.
        mList = list;

        this.notifyDataSetChanged();
    }
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.information_activity_item, null);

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

        TextView title;
        ImageView icon;

        public ListHolder(View view) {
            super(view);
            // Every holder uses this single listener, and the tapped item is found from the view's
            // tag.
            view.setOnClickListener(onClickListener);
            title = view.findViewById(R.id.infor_list_title);
            icon = view.findViewById(R.id.infor_list_pic);
        }

        public void setData(int position){
            // The tag holds the position at bind time; onClick casts it back to int.
            itemView.setTag(position);

            ImageLoader.setPictureTopRadius(icon, mList.get(position).Pic,10, R.drawable.list_no_info);


            title.setText(mList.get(position).Title);
        }
    }


    private long mLastClickTime = 0;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Example: a tap at 1500 ms after one accepted at 1000 ms is ignored because 500 <
            // 1000, while a tap at 2100 ms is accepted.
            if (System.currentTimeMillis() - mLastClickTime < 1000){
                return;
            }

            mLastClickTime = System.currentTimeMillis();
            int position = (int)v.getTag();

            InformationDetailActivity.goToActivity(mContext, mList.get(position).Id);
        }
    };
}
