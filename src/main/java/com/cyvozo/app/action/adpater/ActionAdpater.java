/*
 * Feeds a RecyclerView with rows of marketing tools and chooses between two row layouts by how
 * many tools a row holds. A row whose items list has exactly two entries becomes the top layout
 * with two tappable tool cards, and any other count becomes a content layout with a title and
 * three labels. Data comes in through notifyDataSetChanged(List), which swaps the list reference
 * and redraws. Taps on the top cards reach the caller through IActionItems with index 0 or 1,
 * while the content labels only show a toast.
 */
package com.cyvozo.app.action.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActivityToolsBean;
import com.cyvozo.app.action.bean.MarketingToolBean;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销活动-首页的适配器
 */
public class ActionAdpater extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before data arrives; notifyDataSetChanged(List)
     * replaces this reference with the caller's list.
     */
    private List<ActivityToolsBean> mData = new ArrayList<>();
    private final int TYPE_TOP = 1;
    private final int TYPE_CONTENT = 2;
    /**
     * Receives taps from the top row's two cards and is set once in the constructor.
     */
    private IActionItems mIActionItems;

    public ActionAdpater(Context mContext, IActionItems mIActionItems) {
        this.mContext = mContext;
        this.mIActionItems = mIActionItems;
    }

    /**
     * Stores the caller's list reference and redraws every row, with no per-item diffing.
     */
    public void notifyDataSetChanged(List<ActivityToolsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so TYPE_TOP means that row has exactly two items.
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.items_action_top, parent, false);
            return new ViewHolderTop(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.items_action_content, parent, false);
            return new ViewHolderContent(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The holder's class, not the view type, picks the binding, and both bindings read the
        // items list of the row at this position.
        if (holder instanceof ViewHolderTop) {
            ((ViewHolderTop) holder).initFlashSale(mData.get(position).items);

        } else if (holder instanceof ViewHolderContent) {

            ((ViewHolderContent) holder).initGroup(mData.get(position).items, position);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // For example, rows with item counts 2, 3 and 3 give types 1, 2 and 2, and a row with 3 or
        // 0 items is a content row.
        if (mData.get(position).items.size() == 2) {
            return TYPE_TOP;
        } else {
            return TYPE_CONTENT;
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_action_one)
        TextView mtvActionOne;
        @BindView(R.id.tv_action_two)
        TextView mtvActionTwo;
        @BindView(R.id.tv_action_three)
        TextView mtvActionThree;
        @BindView(R.id.tv_tools_title)
        TextView mTvToolsTitle;

        @OnClick({R.id.tv_action_one, R.id.tv_action_three, R.id.tv_action_two})
        public void onItemsClick() {
            ToastUtils.showShortToast("即将上架敬请期待！");
        }


        public ViewHolderContent(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The title comes from the adapter's list at this position, while mDatas is that row's
         * items; the labels get new texts only when there are at least three items, and otherwise
         * they keep their previous text.
         */
        public void initGroup(List<MarketingToolBean> mDatas, int position) {
            // 显示title
            mTvToolsTitle.setText(mData.get(position).title);
            if (mDatas != null && mDatas.size() >= 3) {
                mtvActionOne.setText(mDatas.get(0).title);
                mtvActionTwo.setText(mDatas.get(1).title);
                mtvActionThree.setText(mDatas.get(2).title);
            }
            // Icons depend on adapter position, not on row content: positions 1 and 2 each have
            // their own set, 3 and 4 share one, and any other position leaves the icons unchanged.
            switch (position) {
                case 1:
                    setDrawable(mtvActionOne, R.mipmap.ic_distribution);
                    setDrawable(mtvActionTwo, R.mipmap.ic_poster_promotion);
                    setDrawable(mtvActionThree, R.mipmap.ic_mission_treasure);
                    break;
                case 2:
                    setDrawable(mtvActionOne, R.mipmap.ic_advance_sale);
                    setDrawable(mtvActionTwo, R.mipmap.ic_assemble);
                    setDrawable(mtvActionThree, R.mipmap.ic_mission_treasure);
                    break;
                case 3:
                case 4:
                    setDrawable(mtvActionOne, R.mipmap.ic_distribution);
                    setDrawable(mtvActionTwo, R.mipmap.ic_draw_lots);
                    setDrawable(mtvActionThree, R.mipmap.ic_full_reduction);
                    break;

            }
        }

        private void setDrawable(TextView tv, int id) {
            // setCompoundDrawables needs the drawable's bounds, which are set here to its minimum
            // size; the icon is placed above the text.
            Drawable drawable = mContext.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, drawable, null, null);
        }
    }

    class ViewHolderTop extends RecyclerView.ViewHolder {
        @BindView(R.id.img_flash_sale_tool_icon)
        ImageView mImageFalshSaleToolIcon;
        @BindView(R.id.tv_flash_sale_tool_name)
        TextView mTvFlashSaleToolName;
        @BindView(R.id.img_group_tool_icon)
        ImageView mIamgeGroupToolIcon;
        @BindView(R.id.tv_group_tool_name)
        TextView mTvGroupToolName;
        @OnClick({R.id.ly_action_flash_sale, R.id.ly_action_assemble})
        public void onClickItems(View view) {
            // Maps the tapped container to the index sent to the listener: flash sale gives 0 and
            // assemble gives 1.
            switch (view.getId()) {
                case R.id.ly_action_flash_sale:
                    onMultipleClicks(view, 0);
                    break;
                case R.id.ly_action_assemble:
                    onMultipleClicks(view, 1);
                    break;
            }
        }

        private void onMultipleClicks(View view, int mType) {
            // This check comes on top of the click listener's own debounce, and the listener
            // receives the card type, not the adapter position.
            if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                mIActionItems.onClickListenerItems(view, mType);
            }
        }

        public ViewHolderTop(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds only when at least two tools exist: entry 0 fills the flash sale card, entry 1
         * fills the group card, and each icon or name is set only when its string is non-empty.
         */
        public void initFlashSale(List<MarketingToolBean> mFlashSaleData) {
            if (mFlashSaleData != null && mFlashSaleData.size() >= 2) {
                if (!StringUtils.isEmpty(mFlashSaleData.get(0).ToolIcon)) {
                    ImageLoader.setCirclePicture(mContext, mImageFalshSaleToolIcon, mFlashSaleData.get(0).ToolIcon);
                }
                if (!StringUtils.isEmpty(mFlashSaleData.get(0).ToolName)) {
                    mTvFlashSaleToolName.setText(mFlashSaleData.get(0).ToolName);
                }

                if (!StringUtils.isEmpty(mFlashSaleData.get(1).ToolIcon)) {
                    ImageLoader.setCirclePicture(mContext, mIamgeGroupToolIcon, mFlashSaleData.get(1).ToolIcon);
                }
                if (!StringUtils.isEmpty(mFlashSaleData.get(1).ToolName)) {
                    mTvGroupToolName.setText(mFlashSaleData.get(1).ToolName);
                }
            }
        }

    }

    /**
     * 点击事件的
     */
    public interface IActionItems {

        /**
         * position is the card index from onClickItems, 0 or 1, not the row's adapter position.
         */
        void onClickListenerItems(View view, int position);
    }
}
