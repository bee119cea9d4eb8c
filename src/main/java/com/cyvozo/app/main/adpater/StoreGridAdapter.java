/*
 * Renders a list of StoreInfo into grid cells. Each cell shows the store image, or a fallback
 * drawable chosen by certification, plus the store id, the name and an authentication label.
 * setData swaps in the caller's list and redraws everything. Cell clicks pass the bound position
 * to an optional listener, throttled to one per second across all cells.
 */
package com.cyvozo.app.main.adpater;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.user.bean.StoreInfo;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;

import java.util.ArrayList;

public class StoreGridAdapter extends RecyclerView.Adapter<StoreGridAdapter.ListHolder> {
    private onSwipeListener mOnSwipeListener;
    private Activity mContext;
    ArrayList<StoreInfo> mStoreInfoList;
    /**
     * One timestamp for the whole adapter, so a click on any cell blocks clicks on every cell for
     * the next second.
     */
    private long mLastClickTime = 0;

    public StoreGridAdapter(Activity context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public StoreGridAdapter.ListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without a parent, so the item layout's own root layout parameters are not
        // applied from the RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.grid_item, null);
        return new ListHolder(view);
    }

    public void setData(ArrayList<StoreInfo> storeInfoList) {
        // Keeps the caller's list itself; later edits to it show only after another setData or a
        // notify call.
        mStoreInfoList = storeInfoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreGridAdapter.ListHolder listHolder, int i) {
        // A store with an image loads it as a circle; otherwise a Certification ending in "Yes"
        // picks create_store and any other value picks uncreate_store.
        if (!StringUtils.isEmpty(mStoreInfoList.get(i).StoreImg)) {
            ImageLoader.setCirclePicture(mContext, listHolder.icon, mStoreInfoList.get(i).StoreImg);
        } else {
            listHolder.icon.setImageResource(mStoreInfoList.get(i).Certification.endsWith("Yes") ? R.drawable.create_store : R.drawable.uncreate_store);
        }
        listHolder.storeIdView.setText(mStoreInfoList.get(i).StoreShowId);
        listHolder.storeNameView.setText(mStoreInfoList.get(i).StoreName);
        // Passes a string resource id, so the label comes from resources and the same suffix test
        // is used as for the icon.
        listHolder.storeAuthenticationView.setText(mStoreInfoList.get(i).Certification.endsWith("Yes") ? R.string.already_authentication : R.string.no_authentication);
        listHolder.storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // With the last accepted click at 10,000 ms, a click at 10,600 ms is ignored and
                // one at 11,000 ms is accepted and becomes the new reference.
                if (currentTime - mLastClickTime >= 1000) { //快速点击
                    mLastClickTime = System.currentTimeMillis();
                    if (mOnSwipeListener != null) {
                        // Reports the index captured when this cell was bound; clicks are dropped
                        // when no listener is set.
                        mOnSwipeListener.onClick(i);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero items until setData supplies a list.
        return mStoreInfoList != null ? mStoreInfoList.size() : 0;
    }

    class ListHolder extends RecyclerView.ViewHolder {
        LinearLayout storeLayout;
        ImageView icon;
        TextView storeIdView;
        TextView storeAuthenticationView;
        TextView storeNameView;

        public ListHolder(@NonNull View view) {
            super(view);
            storeLayout = view.findViewById(R.id.store_layout);
            icon = view.findViewById(R.id.pic);
            storeIdView = view.findViewById(R.id.store_id);
            storeAuthenticationView = view.findViewById(R.id.store_authentication);
            storeNameView = view.findViewById(R.id.store_name);
        }
    }

    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }

    /**
     * Callback for a throttled cell click, given the adapter position of the store.
     */
    public interface onSwipeListener {

        void onClick(int position);
    }
}
