/*
 * Lists members in a RecyclerView; each row shows a name, phone and last consumption date, plus a
 * delete button and a tappable content area. setData replaces the list and redraws. Until setData
 * is called the list is null and getItemCount reports 0, so no row is bound. Taps are reported
 * through onSwipeListener by adapter position. Delete calls onDel at once, while content taps call
 * onTop at most once per 1000 ms across all rows.
 */
package com.cyvozo.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.GetMemberListResponseItem;
import com.cyvozo.common.utils.StringUtils;

import java.util.ArrayList;

public class MembershipActivityAdapter extends RecyclerView.Adapter<MembershipActivityAdapter.FullDelDemoVH> {

    private LayoutInflater  mInfalter;
    /**
     * Time of the last content tap that was passed on. Every row shares it, so a tap on one row
     * blocks content taps on any other row for 1000 ms.
     */
    private long mLastClickTime = 0;
    private onSwipeListener mOnSwipeListener;
    ArrayList<GetMemberListResponseItem> mDatas;
    private Context  mContext;
    public MembershipActivityAdapter(Context context ) {
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
    }

    public void setData(ArrayList<GetMemberListResponseItem> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        FullDelDemoVH vh = new FullDelDemoVH(mInfalter.inflate(R.layout.membership_item, parent, false));
        return vh;
    }


    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {

        // Keeps the text before the first space, so "A B" shows "A" and a value with no space
        // shows in full. An empty value shows "".
        String lastConDate = StringUtils.isEmpty(mDatas.get(position).LastConsumptionDate) ? "" : mDatas.get(position).LastConsumptionDate.split(" ")[0];
        String  name = mDatas.get(position).Name;

        // An empty name shows "".
        if (!StringUtils.isEmpty(name)){
            holder.name.setText(name);
        } else {
            holder.name.setText("");
        }


        // Phone is set as is, with no empty check.
        holder.tell.setText(mDatas.get(position).Phone);
        holder.time.setText(lastConDate);

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects moves since binding.
                    // It can be RecyclerView.NO_POSITION (-1) while the row is being removed, and
                    // that value is passed on unchanged.
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap within 1000 ms of the last accepted one does nothing. For example, taps at
                // 0 ms and 600 ms give one onTop, and a third tap at 1200 ms gives another.
                if(System.currentTimeMillis() - mLastClickTime < 1000){
                }else{
                    mLastClickTime = System.currentTimeMillis();
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onTop(holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }



    /**
     * Views are looked up once per holder with findViewById and reused on every bind.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {

        TextView    name;
        TextView    tell;
        TextView    time;

        Button  btnDelete;
        LinearLayout contentLayout;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.member_name);
            tell = itemView.findViewById(R.id.member_tell);
            time = itemView.findViewById(R.id.member_time);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            contentLayout = itemView.findViewById(R.id.member_content_layout);
        }
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }


    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

}
