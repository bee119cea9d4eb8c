/*
 * RecyclerView adapter for write-off records, with one row per record showing its creation date,
 * the write-off person's name, the order id and the result text. setData swaps in a new list and
 * redraws, and a null list gives zero rows. Tapping a row's content layout passes its current
 * adapter position to an optional onSwipeListener set through setOnDelListener. The tap does
 * nothing if no listener is set.
 */
package com.cyvozo.app.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.OrderWriteOffRecordResponseItem;

import java.util.ArrayList;

public class WriteOffRecodeAdapter  extends RecyclerView.Adapter<WriteOffRecodeAdapter.FullDelDemoVH> {
    /**
     * May be null until setData is called, and getItemCount guards for that.
     */
    ArrayList<OrderWriteOffRecordResponseItem> mDatas;

    /**
     * Row-tap callback; onTop gets the adapter position, which can be RecyclerView.NO_POSITION if
     * the row is being removed.
     */
    public interface onSwipeListener {
        void onTop(int pos);
    }

    private onSwipeListener mOnSwipeListener;
    private Context mContext;
    private LayoutInflater mInfalter;
    public WriteOffRecodeAdapter(Context context) {
        mContext  = context;
        mInfalter = LayoutInflater.from(context);
    }
    public void setData(ArrayList<OrderWriteOffRecordResponseItem> data){
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row takes its layout params from
        // the RecyclerView.
        return new FullDelDemoVH(mInfalter.inflate(
                R.layout.write_off_recode_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int position) {

        holder.time.setText(mDatas.get(position).CreateDate);
        holder.tell.setText(mDatas.get(position).WriteOffManName);
        holder.number.setText(mDatas.get(position).OrderId);
        holder.status.setText(mDatas.get(position).Result);



        // A fresh listener is set on every bind, and it reads getAdapterPosition at click time
        // rather than the bound position, so the index stays right after items move.
        holder.contentLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onTop(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no binding happens before data arrives.
        return mDatas!=null?mDatas.size():0;
    }


    class FullDelDemoVH extends RecyclerView.ViewHolder {

        TextView time;
        TextView tell;
        TextView number;
        TextView status;

        LinearLayout contentLayout;
        public FullDelDemoVH(View view) {
            super(view);
            time = view.findViewById(R.id.recode_time);
            tell = view.findViewById(R.id.recode_tell);
            number = view.findViewById(R.id.recode_number);
            status = view.findViewById(R.id.recode_status);

            contentLayout = view.findViewById(R.id.record_content_layout);
        }

    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * Passing null turns off row-tap callbacks.
     */
    public void setOnDelListener(onSwipeListener onDelListener) {
        this.mOnSwipeListener = onDelListener;
    }
}
