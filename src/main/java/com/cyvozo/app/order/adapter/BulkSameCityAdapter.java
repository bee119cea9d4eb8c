/*
 * Shows one row per same-city delivery item with the pickup contact details and two editable
 * fields for the courier's name and phone. Each keystroke is copied into the item's ExpressMan and
 * ExpressPhone. The list is given at construction and kept by reference, so edits land in the
 * caller's items. Each view holder keeps its own two watchers, so a rebind can remove them before
 * loading new text.
 */
package com.cyvozo.app.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponseItem;

import java.util.ArrayList;

public class BulkSameCityAdapter extends RecyclerView.Adapter<BulkSameCityAdapter.FullDelDemoVH>{
    private onSwipeListener mOnSwipeListener;
    private Context mContext;
    private LayoutInflater mInfalter;
    ArrayList<OrderSetDeliverBatchResponseItem> mDatas;

    /**
     * The list is not copied; later changes to it by the caller appear after a refresh.
     */
    public BulkSameCityAdapter(Context context,ArrayList<OrderSetDeliverBatchResponseItem> datas) {
        mContext = context;
        mInfalter = LayoutInflater.from(mContext);
        mDatas = datas;
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_bulk_same_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        holder.name.setText(mDatas.get(position).PickUpGoodsManName);
        holder.tell.setText(mDatas.get(position).PickUpGoodsManPhone);
        holder.address.setText(mDatas.get(position).PickUpGoodsManAddress);
        // Detaching before setText matters here. A reused holder's watchers still write to the
        // item it showed before, and setText would overwrite that item's values with this row's
        // text.
        if (holder.nameWatcher != null) holder.personName.removeTextChangedListener(holder.nameWatcher);
        if (holder.tellWatcher != null) holder.personTell.removeTextChangedListener(holder.tellWatcher);
        holder.personName.setText(mDatas.get(position).ExpressMan);
        holder.personTell.setText(mDatas.get(position).ExpressPhone);
        // The assignment inside the call keeps the new watcher on the holder, so the next rebind
        // can remove it.
        holder.personName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is written, including an empty field, so clearing the input also
                // clears the item's value.
                mDatas.get(position).ExpressMan = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.personTell.addTextChangedListener(holder.tellWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDatas.get(position).ExpressPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero when the adapter was constructed with a null list.
        return mDatas != null ?mDatas.size():0;
    }

    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView name;
        TextView tell;
        TextView address;
        EditText personName;
        EditText personTell;
        /**
         * Null until the first bind of this holder, which is why the removal steps check for null.
         */
        TextWatcher nameWatcher;
        TextWatcher tellWatcher;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.express_name);
            tell = itemView.findViewById(R.id.express_tell);
            address = itemView.findViewById(R.id.express_address);
            personName = itemView.findViewById(R.id.express_person_name);
            personTell = itemView.findViewById(R.id.express_person_tell);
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
