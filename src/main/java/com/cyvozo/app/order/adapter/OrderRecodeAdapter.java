/*
 * Shows the order list. Each row maps the order's Status to a label and to a set of visible action
 * buttons, and fills in buyer, product, quantity and price. A selection checkbox copies its state
 * into the item's Checked flag. Row taps and the two action buttons are reported by adapter
 * position through onSwipeListener, and the listener decides what each action does. An item's
 * ShowPitch flag controls whether its checkbox area appears, so setting the flag and refreshing
 * toggles it.
 */
package com.cyvozo.app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.GetOrderListResponseItem;
import com.cyvozo.common.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderRecodeAdapter extends RecyclerView.Adapter<OrderRecodeAdapter.FullDelDemoVH> {
    private onSwipeListener mOnSwipeListener;
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Null until setData is called; getItemCount reports zero in the meantime.
     */
    ArrayList<GetOrderListResponseItem> mDatas;

    public OrderRecodeAdapter(Context context) {
        mContext = context;
        mInfalter = LayoutInflater.from(mContext);
    }

    public void setData(ArrayList<GetOrderListResponseItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        String status = "";
        // "0.00" always prints two decimals.
        DecimalFormat df = new DecimalFormat("0.00");
        // Status must be non-null, since equals is called on it directly.
        String type = mDatas.get(position).Status;
        String type1 = mDatas.get(position).PickUpGoodsType;
        // For any Status other than the five handled here, the label stays empty, and the close
        // and custom buttons keep whatever visibility the reused row had.
        if (type.equals("PendingPayment")) {
            status = "待付款";
            holder.close.setVisibility(View.VISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            holder.custom.setText("确认付款");
        } else if (type.equals("ToBeShipped") || type.equals("WaitingForDelivery")) {
            status = "待发货";
            holder.close.setVisibility(View.VISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            if (type.equals("WaitingForDelivery")){
                holder.custom.setText("核销");
            }else if (type.equals("ToBeShipped")){
                holder.custom.setText("确认发货");
            }
        } else if (type.equals("GoodsToBeReceived")) {
            status = "待收货";
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between statuses.
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            holder.custom.setText("确认收货");
        } else if (type.equals("Completed")) {
            status = "已完成";
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.INVISIBLE);
        } else if (type.equals("Closed")) {
            status = "已关闭";
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.INVISIBLE);
        }

        holder.status.setText(status);
        holder.time.setText(mDatas.get(position).CreateDate);
        holder.buyerName.setText(mDatas.get(position).PickUpGoodsManName);
        holder.buyerTell.setText(mDatas.get(position).PickUpGoodsManPhone);
        ImageLoader.setPicture(mContext, holder.pic, mDatas.get(position).Img, 10, R.drawable.order_pic);
        holder.name.setText(mDatas.get(position).GenericName);
        holder.count.setText("商品数量：" + mDatas.get(position).Quantity);
        holder.number.setText("共" + mDatas.get(position).Quantity + "件");
        // The amount is divided by 100 and printed with two decimals: for example, 1999 becomes
        // ¥19.99 and 5 becomes ¥0.05.
        holder.amount.setText("¥" + df.format(mDatas.get(position).Amount / 100f));

        // The old listener is detached before setChecked. Otherwise, restoring this row's state on
        // a reused checkbox would fire the previous listener and change the Checked flag of the
        // item that view showed before.
        if (holder.checkout.getTag() instanceof CompoundButton.OnCheckedChangeListener){
            holder.checkout.setOnCheckedChangeListener(null);
        }
        holder.checkout.setChecked(mDatas.get(position).Checked);
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the position captured at bind time, so the flag goes to the item this row
                // was bound for.
                mDatas.get(position).Checked = isChecked;
            }
        };
        holder.checkout.setOnCheckedChangeListener(listener);
        // The tag only marks that a listener is attached; removal works by setting null, not by
        // looking the listener up.
        holder.checkout.setTag(listener);

        // A false ShowPitch removes the checkbox area from the layout entirely.
        if (!mDatas.get(position).ShowPitch) {
            holder.pitchLayout.setVisibility(View.GONE);
        } else {
            holder.pitchLayout.setVisibility(View.VISIBLE);
        }

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // The position is read at tap time rather than captured at bind, so it follows
                    // later inserts and removals. RecyclerView returns NO_POSITION (-1) if the row
                    // is no longer in the adapter.
                    mOnSwipeListener.onTop(holder.getAdapterPosition());
                }
            }
        });

        holder.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onCustomClick(holder.getAdapterPosition());
                }
            }
        });

        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onClose(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView status;
        TextView time;
        TextView buyerName;
        TextView buyerTell;
        ImageView pic;
        TextView name;
        TextView count;
        TextView number;
        TextView amount;
        TextView close;
        TextView custom;
        LinearLayout pitchLayout;
        CheckBox checkout;
        LinearLayout contentLayout;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.order_status);
            time = itemView.findViewById(R.id.order_time);
            buyerName = itemView.findViewById(R.id.order_buyer_name);
            buyerTell = itemView.findViewById(R.id.order_buyer_tell);
            pic = itemView.findViewById(R.id.order_pic);
            name = itemView.findViewById(R.id.order_name);
            count = itemView.findViewById(R.id.order_count);
            number = itemView.findViewById(R.id.order_number);
            amount = itemView.findViewById(R.id.order_amount);
            close = itemView.findViewById(R.id.order_close_btn);
            custom = itemView.findViewById(R.id.order_custom_btn);
            pitchLayout = itemView.findViewById(R.id.pitch_layout);
            checkout = itemView.findViewById(R.id.pitch_checkout);
            contentLayout = itemView.findViewById(R.id.order_content_layout);
        }
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener {
        void onTop(int position);

        void onCustomClick(int position);

        void onClose(int position);
    }
}
