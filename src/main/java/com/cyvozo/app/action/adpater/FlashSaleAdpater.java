/*
 * Shows flash sale activities in a RecyclerView, using one fixed row layout for each entry. The
 * list is swapped in through notifyDataSetChanged(List). Each bind stores the row's position in
 * the holder and fills the status, background, share visibility, name, goods count, time range and
 * picture. Tapping the row reports that stored position with type 1 to the listener set by
 * setOnItemClickListener, while tapping share opens ShareActivity with the entry's ActivityId and
 * Pic.
 */
package com.cyvozo.app.action.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActivityItemBean;
import com.cyvozo.app.action.ui.share.ShareActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleAdpater extends RecyclerView.Adapter<FlashSaleAdpater.ViewHolder> {

    private Activity mActivity;
    /**
     * Empty until the first data call, so the list shows no rows; the caller's list then replaces
     * it by reference.
     */
    private List<ActivityItemBean> mList = new ArrayList<>();
    private OnItemClickListener listener;

    //条目点击事件
    public interface OnItemClickListener {
        /**
         * type is 1 for a tap on the row's content, and share taps do not reach this listener.
         */
        void onClick(int position, int type);
    }

    public FlashSaleAdpater(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void notifyDataSetChanged(List<ActivityItemBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.items_flash_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored before showData so the click handlers can look up this row's entry later; it
        // holds the position at bind time.
        holder.position = position;
        holder.showData(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_flash_sale_bg)
        LinearLayout mLyFlashSaleBg;
        @BindView(R.id.tv_falsh_sale_status)
        TextView mTvFalshSaleStatus;
        @BindView(R.id.tv_flash_sale_share)
        TextView mTvFalshSaleShare;
        @BindView(R.id.img_flash_sale_picture)
        ImageView mImage;
        @BindView(R.id.tv_flash_sale_goods_name)
        TextView mTvFlashSaleGoodsName;
        @BindView(R.id.tv_flash_sale_goods_count)
        TextView mTvFlashSaleGoodsCount;
        @BindView(R.id.tv_flash_sale_goods_data)
        TextView mTvFlashSaleGoodsData;
        /**
         * Adapter position from the latest bind, used by both click paths.
         */
        private int position;


        @OnClick({R.id.rl_centent_click, R.id.tv_flash_sale_share})
        public void onItemsClick(View v) {
            // Both branches need a listener, so without one even the share label does nothing.
            if (listener != null) {
                switch (v.getId()) {
                    //点击整个条目 type=1
                    case R.id.rl_centent_click:
                        onMultipleClicks(v, 1);
                        break;
                    case R.id.tv_flash_sale_share:
                        // This branch uses the no-argument check, unlike onMultipleClicks, which
                        // passes the view id.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            ShareActivity.goToActivity(mActivity, mList.get(position).ActivityId, mList.get(position).Pic);
                        }
                        break;
                }

            }
        }

        private void onMultipleClicks(View view, int mType) {
            // The tap gets past the click listener's own debounce only when ButtonUtils also
            // reports no fast repeat for this view id.
            if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                listener.onClick(position, mType);
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * State strings are matched exactly and with case. Any other non-empty state shows as
         * closed with share hidden. A null or empty state clears the status text, hides share and
         * sets the gray background.
         */
        private void showData(ActivityItemBean data) {

            if (!StringUtils.isEmpty(data.State)) {
                if (data.State.equals("WaitStart")) {
                    mTvFalshSaleStatus.setText("待开始");
                    mLyFlashSaleBg.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                    mTvFalshSaleShare.setVisibility(View.VISIBLE);
                } else if (data.State.equals("Processing")) {
                    mTvFalshSaleStatus.setText("进行中");
                    mLyFlashSaleBg.setBackgroundResource(R.drawable.shape_right_radius_blue_bg);
                    mTvFalshSaleShare.setVisibility(View.VISIBLE);
                } else if (data.State.equals("Finished")) {
                    mTvFalshSaleStatus.setText("已结束");
                    // Finished and unknown states hide share with INVISIBLE, so the label still
                    // takes up its space in the layout.
                    mTvFalshSaleShare.setVisibility(View.INVISIBLE);
                    mLyFlashSaleBg.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                } else {
                    mTvFalshSaleShare.setVisibility(View.INVISIBLE);
                    mTvFalshSaleStatus.setText("已关闭");
                    mLyFlashSaleBg.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                }
            } else {
                mTvFalshSaleStatus.setText("");
                mTvFalshSaleShare.setVisibility(View.INVISIBLE);
                mLyFlashSaleBg.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
            }
            // GoodsCount is appended to a fixed prefix label.
            mTvFlashSaleGoodsCount.setText("商品数量: " + data.GoodsCount);
            mTvFlashSaleGoodsName.setText(data.ActivityName);
            // Times are shown exactly as given, joined by " - ", so a begin A and an end B show as
            // "A - B".
            mTvFlashSaleGoodsData.setText(data.BeginTime + " - " + data.EndTime);
            ImageLoader.setPicture(mImage, data.Pic, 10, R.mipmap.ic_small_default);
        }
    }
}
