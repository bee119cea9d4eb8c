/*
 * Lists staff in a RecyclerView; each row shows a name, phone and role, plus a delete button and a
 * tappable content area. setData replaces the list and redraws. Until setData is called the list
 * is null and getItemCount is 0. Both buttons report the row's current adapter position through
 * onSwipeListener and share a single 1000 ms throttle. Because of that, a delete tap right after a
 * content tap is ignored, and the reverse is ignored too.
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
import com.cyvozo.app.mine.bean.StaffInforBean;

import java.util.ArrayList;

public class StaffActivityAdapter extends RecyclerView.Adapter<StaffActivityAdapter.FullDelDemoVH> {

    private Context mContext;
    private LayoutInflater  mInfalter;
    /**
     * Time of the last tap passed on by either button in any row.
     */
    private long mLastClickTime = 0;
    private onSwipeListener mOnSwipeListener;
    ArrayList<StaffInforBean> mDatas;
    public StaffActivityAdapter(Context context ) {
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
    }

    public void setData(ArrayList<StaffInforBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        FullDelDemoVH vh = new FullDelDemoVH(mInfalter.inflate(R.layout.staff_item, parent, false));
        return vh;
    }


    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {

        // Texts are set directly; a null value shows as an empty TextView.
        holder.name.setText(mDatas.get(position).StaffName);
        holder.tell.setText(mDatas.get(position).StaffPhone);
        holder.role.setText(mDatas.get(position).StaffRole);

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // For example, after a content tap accepted at 0 ms, a delete tap at 500 ms does
                // nothing because 500 < 1000. A delete tap at 1000 ms goes through.
                if(System.currentTimeMillis() - mLastClickTime < 1000){
                }else{
                    mLastClickTime = System.currentTimeMillis();
                    if (mOnSwipeListener != null) {
                        // The position is read at tap time and can be RecyclerView.NO_POSITION
                        // (-1) while the row is being removed. It is passed on unchanged.
                        mOnSwipeListener.onDel(holder.getAdapterPosition());
                    }
                }
            }
        });
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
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
        // A null list counts as empty, so nothing is bound before setData.
        return mDatas != null ? mDatas.size() : 0;
    }



    class FullDelDemoVH extends RecyclerView.ViewHolder {

        TextView    name;
        TextView    tell;
        TextView    role;

        Button  btnDelete;
        LinearLayout contentLayout;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.staff_name);
            tell = itemView.findViewById(R.id.staff_tell);
            role = itemView.findViewById(R.id.staff_role);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            contentLayout = itemView.findViewById(R.id.content_layout);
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
