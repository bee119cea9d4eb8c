/*
 * RecyclerView adapter that shows one row per ActivityItemBean, with a status badge, goods and
 * group counts, name, time range and picture, and handles two kinds of row click. onBindViewHolder
 * records the row's position in its holder and calls showData; onItemsClick later reads that
 * position to pick the bean. A tap on the content area goes to the IItemClickListener given to the
 * constructor with type 1. A tap on share opens ShareActivity from the stored Activity, passing
 * the activity id and picture.
 */
package com.cyvozo.app.action.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GroupAdpater extends RecyclerView.Adapter<GroupAdpater.ViewHolder> {

    private Activity mActivity;
    private List<ActivityItemBean> mList = new ArrayList<>();
    private IItemClickListener mItemClickListener;

    /**
     * Keeps the given list itself, not a copy; showData and the share click both read from
     * whichever list is set here.
     */
    public void notifyDataSetChanged(List<ActivityItemBean> dateList) {
        this.mList = dateList;
        this.notifyDataSetChanged();
    }

    public GroupAdpater(Activity activity, IItemClickListener listener) {
        mActivity = activity;
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public GroupAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.items_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupAdpater.ViewHolder viewHolder, final int i) {
        // The holder keeps this index so a later click resolves to the bean that was shown; the
        // index stays as it is until the holder is bound again.
        viewHolder.position = i;
        viewHolder.showData(mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ly_group_bg)
        LinearLayout mLyGroupState;
        @BindView(R.id.tv_group_status)
        TextView mTvGroupStatus;
        @BindView(R.id.tv_group_share)
        TextView mTvGroupShare;
        @BindView(R.id.img_group_picture)
        ImageView mImgGroupPicture;
        @BindView(R.id.tv_group_goods_name)
        TextView mTvGroupGoodsName;
        @BindView(R.id.tv_group_goods_count)
        TextView mTvGroupGoodsCount;
        @BindView(R.id.tv_open_group_goods_count)
        TextView mTvOpenGroupCountData;
        @BindView(R.id.tv_start_end_time_goods_data)
        TextView mTvStartEndTime;

        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void showData(ActivityItemBean itemBean) {
            // When State is empty, the status text is cleared, share is hidden and the background
            // is gray.
            if (!StringUtils.isEmpty(itemBean.State)) {
                // Each branch sets text, share visibility and background together, since a
                // recycled holder would otherwise keep values from its previous row; for example,
                // "Processing" gives the blue background with share visible.
                if (itemBean.State.equals("WaitStart")) {
                    mTvGroupStatus.setText("待开始");
                    mTvGroupShare.setVisibility(View.VISIBLE);
                    mLyGroupState.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                } else if (itemBean.State.equals("Processing")) {
                    mTvGroupStatus.setText("进行中");
                    mTvGroupShare.setVisibility(View.VISIBLE);
                    mLyGroupState.setBackgroundResource(R.drawable.shape_right_radius_blue_bg);
                } else if (itemBean.State.equals("Finished")) {
                    mTvGroupStatus.setText("已结束");
                    // INVISIBLE hides share but keeps its space, so the row layout does not shift
                    // between states.
                    mTvGroupShare.setVisibility(View.INVISIBLE);
                    mLyGroupState.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                } else {
                    mTvGroupStatus.setText("已关闭");
                    mTvGroupShare.setVisibility(View.INVISIBLE);
                    mLyGroupState.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
                }
            } else {
                mTvGroupStatus.setText("");
                mTvGroupShare.setVisibility(View.INVISIBLE);
                mLyGroupState.setBackgroundResource(R.drawable.shape_right_radius_gray_bg);
            }
            mTvGroupGoodsCount.setText("商品数量: " + itemBean.GoodsCount);
            mTvOpenGroupCountData.setText("拼团数: : " + itemBean.OpenGroupCount);
            mTvGroupGoodsName.setText(itemBean.ActivityName);
            mTvStartEndTime.setText(itemBean.BeginTime + " - " + itemBean.EndTime);
            ImageLoader.setPicture(mImgGroupPicture, itemBean.Pic, 10, R.mipmap.ic_small_default);
        }

        @OnClick({R.id.tv_group_share, R.id.rl_group_centent_click})
        public void onItemsClick(View v) {
            int i = v.getId();
            if (i == R.id.rl_group_centent_click) {
                onMultipleClicks(v, 1);
            } else if (i == R.id.tv_group_share) {
                // This uses the isFastDoubleClick that takes no argument, unlike the content
                // click, which passes the view id through onMultipleClicks.
                if (!ButtonUtils.isFastDoubleClick()) {
                    ShareActivity.goToActivity(mActivity, mList.get(position).ActivityId, mList.get(position).Pic);
                }
            }
        }

        /**
         * 防止重复点击事件
         */
        private void onMultipleClicks(View v, int type) {
            // A click rejected by isFastDoubleClick for this view id is dropped without reaching
            // the listener.
            if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                mItemClickListener.onClick(position, type);
            }
        }
    }

    /**
     * Receives the bound position and a click type; the shown code only passes type 1, from the
     * content area.
     */
    public interface IItemClickListener {
        void onClick(int position, int type);
    }
}
