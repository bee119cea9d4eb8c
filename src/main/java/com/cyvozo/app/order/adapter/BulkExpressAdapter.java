/*
 * Shows one row per batch-shipment item with the pickup contact's name, phone and address. Each
 * row also has editable courier company and tracking number fields that write back into the same
 * item objects the caller passed to setData. Each row's scan button reports its position through
 * onSwipeListener.onScan and remembers that position, so a later nofityItem call can store the
 * scanned number in that item. The list is kept by reference, so edits show up in the caller's
 * list directly.
 */
package com.cyvozo.app.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponseItem;

import java.util.ArrayList;

public class BulkExpressAdapter extends RecyclerView.Adapter<BulkExpressAdapter.FullDelDemoVH>{
    private onSwipeListener mOnSwipeListener;
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Null until setData is called; getItemCount reports zero until then.
     */
    ArrayList<OrderSetDeliverBatchResponseItem> mDatas;
    /**
     * Position of the last row whose scan button was tapped while a listener was set. It starts at
     * 0, so a nofityItem call before any scan writes into the first item.
     */
    private int mPos;

    public BulkExpressAdapter(Context context) {
        mContext = context;
        mInfalter = LayoutInflater.from(mContext);
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_bulk_express, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        holder.name.setText(mDatas.get(position).PickUpGoodsManName);
        holder.tell.setText(mDatas.get(position).PickUpGoodsManPhone);
        holder.address.setText(mDatas.get(position).PickUpGoodsManAddress);
        // The previous watcher is taken from the view's tag and removed before setText. Otherwise,
        // setting this row's text on a reused view would fire the old watcher and write the text
        // into the item that view was bound to earlier.
        if (holder.company.getTag() instanceof TextWatcher){
            holder.company.removeTextChangedListener((TextWatcher) holder.company.getTag());
        }
        holder.company.setText(mDatas.get(position).ExpressName);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves the last non-empty company
                // name in the item.
                if (!TextUtils.isEmpty(s)){
                    mDatas.get(position).ExpressName = s.toString();
                }
            }
        };
        holder.company.addTextChangedListener(textWatcher);
        // Stored in the tag so the next bind of this view can find the watcher and remove it.
        holder.company.setTag(textWatcher);
        if (holder.number.getTag() instanceof TextWatcher){
            holder.number.removeTextChangedListener((TextWatcher) holder.number.getTag());
        }
        holder.number.setText(mDatas.get(position).ExpressNumber);
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the company field: clearing the number keeps the previous non-empty
                // value in the item.
                if (!TextUtils.isEmpty(s)){
                    mDatas.get(position).ExpressNumber = s.toString();
                }
            }
        };
        holder.number.addTextChangedListener(textWatcher1);
        holder.number.setTag(textWatcher1);
        holder.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null){
                    // Recorded before the callback, so the callee can call nofityItem from inside
                    // onScan and hit the right row.
                    mPos = holder.getAdapterPosition();
                    mOnSwipeListener.onScan(holder.getAdapterPosition());
                }
            }
        });
    }
    public void setData(ArrayList<OrderSetDeliverBatchResponseItem> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }
    public void nofityItem(String msg){
        // Overwrites the tracking number of the remembered row and rebinds every row. The rebind
        // removes each watcher before setText, so the refresh does not echo back into the data.
        mDatas.get(mPos).ExpressNumber = msg;
        notifyDataSetChanged();
    }
    public void setNumber(int pos){

    }

    @Override
    public int getItemCount() {
        return mDatas != null ?mDatas.size():0;
    }

    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView name;
        TextView tell;
        TextView address;
        EditText company;
        EditText number;
        ImageView scan;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.express_name);
            tell = itemView.findViewById(R.id.express_tell);
            address = itemView.findViewById(R.id.express_address);
            scan = itemView.findViewById(R.id.express_scan);
            company = itemView.findViewById(R.id.express_company_name);
            number = itemView.findViewById(R.id.express_company_number);
        }
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener{
        void onScan(int pos);
    }
}
