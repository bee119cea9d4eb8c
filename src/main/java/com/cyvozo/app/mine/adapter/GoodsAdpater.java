/*
 * Shows a list of medicine goods in a RecyclerView and reports row taps to the caller. The caller
 * passes an IClickListener at construction and supplies data through notifyDataSetChanged(List),
 * which replaces the held list and redraws. Each bind hands the item at that position to
 * ViewHolder.initData. initData fills the name, specification and maker texts and the first
 * picture, then attaches a tap handler. The tap goes through onMultipleClicks, which filters
 * repeat taps before calling the listener.
 */
package com.cyvozo.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品列表适配器
 */
public class GoodsAdpater extends RecyclerView.Adapter<GoodsAdpater.ViewHolder> {

    private IClickListener mIClickListener;
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before the first data call. After that it is the caller's
     * own list, held by reference.
     */
    private List<GoodsBean> mData = new ArrayList<>();

    public GoodsAdpater(Context context,IClickListener iClickListener){
        this.mContext = context;
        this.mIClickListener = iClickListener;
    }
    /**
     * beanList must be non-null, since getItemCount calls size() on it. Later changes the caller
     * makes to the same list show only after another notify.
     */
    public void notifyDataSetChanged(List<GoodsBean> beanList){
        this.mData = beanList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null element is allowed here: initData skips the fields but still attaches the click
        // handler.
        holder.initData(mData.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_manufacturer)
        ImageView mImgManufacturer; //药品图片
        @BindView(R.id.tv_generic_name)
        TextView mTvGenericName; //通用名
        @BindView(R.id.tv_specification)
        TextView mTvGSpecification; //规格
        @BindView(R.id.tv_manufacturer_name)
        TextView mTvManufacturerName; //生产厂家
        @BindView(R.id.rl_click)
        RelativeLayout relativeLayout; //点击布局

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through GoodsAdpater$ViewHolder_ViewBinding. It must run
            // before initData touches any view.
            ButterKnife.bind(this,itemView);
        }
        /**
         * An empty text field shows "" and an empty ImgList the default picture, so a reused row
         * keeps nothing of its previous item. isEmpty() is called on GenericName, Specification
         * and ManufacturerName, so they must be non-null. ImgList must also be non-null.
         */
        private void initData(GoodsBean goodsBean,int position) {
            if(goodsBean != null){
                if(!goodsBean.GenericName.isEmpty()){
                    mTvGenericName.setText(goodsBean.GenericName);
                }else{
                    mTvGenericName.setText("");
                }
                if(!goodsBean.Specification.isEmpty()){
                    mTvGSpecification.setText(goodsBean.Specification);
                }else{
                    mTvGSpecification.setText("");
                }
                if(!goodsBean.ManufacturerName.isEmpty()){
                    mTvManufacturerName.setText(goodsBean.ManufacturerName);
                }else{
                    mTvManufacturerName.setText("");
                }
                if(goodsBean.ImgList.size()>0){
                    // Only the first entry of ImgList is shown; further entries are ignored.
                    ImageLoader.setPicture(mImgManufacturer,goodsBean.ImgList.get(0),10,R.mipmap.ic_small_default);
                }else{
                    mImgManufacturer.setImageResource(R.mipmap.ic_small_default);
                }
            }

            // The listener is replaced on every bind, so a tap always reports the item last bound
            // to this row. If goodsBean was null, the callback receives null.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMultipleClicks(v,goodsBean);
                }
            });

        }
    }
    public interface IClickListener{
        void onItemClick(View view, GoodsBean GoodsBean);
    }
    /**
     * Forwards a tap only when ButtonUtils.isFastDoubleClick reports no fast repeat for this
     * view's id. mIClickListener must be non-null, because the constructor stores whatever was
     * passed.
     */
    private void onMultipleClicks(View view, GoodsBean GoodsBean){
        if(!ButtonUtils.isFastDoubleClick(view.getId())){
            mIClickListener.onItemClick(view,GoodsBean);
        }

    }
}
