/*
 * Shows a list of pictures, each with a close icon, and reports taps by position and a type code.
 * The caller supplies the list with notifyDataSetChanged(List) and the listener with
 * setOnItemClickListener. On each bind the row loads its picture, routes both views to the
 * listener, and shows the close icon only when isClose is true. A picture tap reports type 1 and a
 * close-icon tap reports type 2.
 */
package com.cyvozo.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.PictureBean;
import com.cyvozo.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片适配器
 */
public class PictureTwoAdpater extends RecyclerView.Adapter<PictureTwoAdpater.ViewHolder> {
    private OnItemClickListener listener;

    private Context mContext;

    /**
     * Starts empty. A list passed later is held by reference and must be non-null, because
     * getItemCount calls size() on it.
     */
    private List<PictureBean> mData = new ArrayList<>();

    public PictureTwoAdpater(Context context){
        this.mContext = context;
    }
    public void notifyDataSetChanged(List<PictureBean> beans){
        this.mData = beans;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_goods,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.initData(mData.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_manufacturer)
        ImageView mImgManufacturer;
        @BindView(R.id.img_add_close)
        ImageView mImgAddClose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private void initData(PictureBean bean, int position) {
            ImageLoader.setPicture(mContext,mImgManufacturer,bean.picture,5,R.mipmap.ic_add_picture);

            // position is the index from this bind, so a tap reports where the row stood when last
            // bound. listener is read only at tap time, so a null listener simply drops the tap.
            mImgAddClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onClick(position,2);
                    }
                }
            });

            mImgManufacturer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onClick(position,1);
                    }
                }
            });

            // INVISIBLE keeps the icon's space, so the picture does not move when isClose changes
            // between items.
            mImgAddClose.setVisibility(bean.isClose ? View.VISIBLE : View.INVISIBLE);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener{
        void onClick(int position,int type);
    }
}
