/*
 * Binds a list of order items into RecyclerView rows for an order search screen, mapping each
 * item's Status string to a status label and to which of two action buttons show, and formatting
 * Amount as a two-decimal currency value. The caller hands in the list with setData and registers
 * an onSwipeListener. Row taps and button taps are reported back through that listener as adapter
 * positions. The list is held by reference, so checkbox changes write Checked straight into the
 * caller's items. All three click handlers share one timestamp, so an accepted click blocks every
 * other click in the adapter for one second.
 */
package com.cyvozo.app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.order.bean.GetOrderListResponseItem;
import com.cyvozo.common.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderSearchAdapter extends RecyclerView.Adapter<OrderSearchAdapter.FullDelDemoVH> {

    private LayoutInflater mInfalter;
    private onSwipeListener mOnSwipeListener;
    private Context mContext;
    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click pass.
     */
    private long mLastClickTime =0;
    /**
     * Null until setData is called; getItemCount treats null as empty, so no row is bound before
     * then.
     */
    ArrayList<GetOrderListResponseItem> mDatas;

    public OrderSearchAdapter(Context context) {
        mContext = context;
        mInfalter = (LayoutInflater) LayoutInflater.from(context);
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws every row.
     */
    public void setData(ArrayList<GetOrderListResponseItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public FullDelDemoVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself, while layout
        // params still come from the parent.
        return new FullDelDemoVH(mInfalter.inflate(R.layout.order_item, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, @SuppressLint("RecyclerView") int position) {
        // "0.00" always prints exactly two decimals and at least one integer digit.
        DecimalFormat df = new DecimalFormat("0.00");
        //订单状态
        String status = "";
        // Status picks the label and buttons; a value matching none of the five branches leaves
        // the label empty and does not change the visibility of close or custom on this row.
        if (mDatas.get(position).Status.equals("PendingPayment")) {
            status = "待付款";
            holder.close.setVisibility(View.VISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            holder.custom.setText("确认付款");
        }
        else if(mDatas.get(position).Status.equals("ToBeShipped")||
                mDatas.get(position).Status.equals("WaitingForDelivery")){
            status = "待发货";
            holder.close.setVisibility(View.VISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            // Both statuses share the label and the visible close button; only the custom button
            // text differs.
            if(mDatas.get(position).Status.equals("WaitingForDelivery")){
                holder.custom.setText("核销");
            }else if(mDatas.get(position).Status.equals("ToBeShipped")){
                holder.custom.setText("确认发货");
            }
        }
        else if(mDatas.get(position).Status.equals("GoodsToBeReceived")){
            status = "待收货";
            // INVISIBLE keeps the button's space in the row layout, unlike GONE.
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.VISIBLE);
            holder.custom.setText("确认收货");
        }
        else if(mDatas.get(position).Status.equals("Completed")){
            status = "已完成";
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.INVISIBLE);
        }else if(mDatas.get(position).Status.equals("Closed")){
            status = "已关闭";
            holder.close.setVisibility(View.INVISIBLE);
            holder.custom.setVisibility(View.INVISIBLE);
        }

        holder.status.setText(status);
        holder.time.setText(mDatas.get(position).CreateDate);
        holder.buyerName.setText(mDatas.get(position).BuyerName);
        holder.buyerTell.setText(mDatas.get(position).BuyerPhone);
        ImageLoader.setPicture(mContext,holder.pic,mDatas.get(position).Img,30,R.drawable.order_pic);
        holder.name.setText(mDatas.get(position).GenericName);
        holder.count.setText("商品数量："+mDatas.get(position).Quantity);
        holder.number.setText("共"+mDatas.get(position).Quantity+"件");
        // Amount is divided by 100 before formatting, so 12345 shows as ¥123.45 and 5 shows as
        // ¥0.05.
        holder.amount.setText("¥"+df.format((float)mDatas.get(position).Amount/100));
        //复选框状态监听
        holder.checkout.setOnCheckedChangeListener(null);
        // The old listener is cleared just above so that setChecked on a reused row does not fire
        // it and write this item's state into the item the row showed before.
        holder.checkout.setChecked(mDatas.get(position).Checked);
        holder.checkout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the choice in the list item, so the checkbox state survives the row being
                // recycled and is restored by setChecked on the next bind.
                mDatas.get(position).Checked = isChecked;
                Log.e("===选择","onCheckedChanged: "+mDatas.get(position).GenericName+"====="+isChecked);
            }
        });
        //显示批量选择
        holder.pitchLayout.setVisibility(mDatas.get(position).ShowPitch?View.VISIBLE:View.GONE);
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks under 1000 ms after the last accepted click on any row or button are
                // dropped; after an accepted click at 1000, a click at 1500 is ignored and one at
                // 2000 passes.
                if ((System.currentTimeMillis() - mLastClickTime) >= 1000) {
                    mLastClickTime = System.currentTimeMillis();
                    if (mOnSwipeListener != null) {
                        // getAdapterPosition is read at click time rather than using the bound
                        // position, so it reflects moves since binding; it is -1 (NO_POSITION)
                        // when the row no longer has data behind it.
                        mOnSwipeListener.onTop(holder.getAdapterPosition());
                    }
                }
            }
        });
        // Same one-second guard as the row click, sharing mLastClickTime.
        holder.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((System.currentTimeMillis() - mLastClickTime) >= 1000) {
                    mLastClickTime = System.currentTimeMillis();
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onCustomClick(holder.getAdapterPosition());
                }
                }
            }
        });
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((System.currentTimeMillis() - mLastClickTime) >= 1000) {
                    mLastClickTime = System.currentTimeMillis();
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onClose(holder.getAdapterPosition());
                }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row so binding does no findViewById; every id
     * used here must exist in R.layout.order_item.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder{

        TextView status,time,buyerName,buyerTell,name,count,number,amount;
        ImageView pic;
        TextView close,custom;
        LinearLayout pitchLayout,contentLayout;
        CheckBox checkout;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            status=itemView.findViewById(R.id.order_status);
            time=itemView.findViewById(R.id.order_time);
            buyerName=itemView.findViewById(R.id.order_buyer_name);
            buyerTell=itemView.findViewById(R.id.order_buyer_tell);
            name=itemView.findViewById(R.id.order_name);
            pic=itemView.findViewById(R.id.order_pic);
            count=itemView.findViewById(R.id.order_count);
            number=itemView.findViewById(R.id.order_number);
            amount=itemView.findViewById(R.id.order_amount);
            close=itemView.findViewById(R.id.order_close_btn);
            custom=itemView.findViewById(R.id.order_custom_btn);
            pitchLayout=itemView.findViewById(R.id.pitch_layout);
            checkout=itemView.findViewById(R.id.pitch_checkout);
            contentLayout=itemView.findViewById(R.id.order_content_layout);

        }
    }

    /**
     * Row callbacks, each given the adapter position at click time: onClose from the close button,
     * onCustomClick from the custom button whose label depends on status, and onTop from the
     * content area.
     */
    public interface onSwipeListener {
        void onClose(int pos);
        void onCustomClick(int pos);
        void onTop(int position);
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * Only one listener is held; setting null turns all three click types into no-ops, since each
     * handler checks for null.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

}
