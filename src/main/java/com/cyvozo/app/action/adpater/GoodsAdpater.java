/*
 * RecyclerView adapter that shows one row per ActionGoodsBatchBean, each with an editable goods
 * count and batch number, and writes what the user types straight back into the beans of the list
 * it was given. notifyDataSetChanged(List) swaps in that list and redraws. onBindViewHolder fills
 * both fields and attaches new text watchers tied to the bound position. It keeps the previous
 * watcher in each field's tag so it can be removed when the holder is bound to another row.
 */
package com.cyvozo.app.action.adpater;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActionGoodsBatchBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdpater extends RecyclerView.Adapter<GoodsAdpater.ViewHolder> {

    private Context mContext;
    private List<ActionGoodsBatchBean> mList = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * Keeps the caller's list object itself, not a copy, so edits made in the rows show up in that
     * list.
     */
    public void notifyDataSetChanged(List<ActionGoodsBatchBean> dateList) {
        this.mList = dateList;
        this.notifyDataSetChanged();
    }

    public GoodsAdpater(Context context, OnItemClickListener listener) {
        mContext = context;
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public GoodsAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAdpater.ViewHolder viewHolder, final int position) {
        // The old watcher still writes to the row this holder showed before; removing it before
        // setText stops the new text from being stored into that other bean.
        if (viewHolder.mEdtGoodsCount.getTag() instanceof TextWatcher) {
            viewHolder.mEdtGoodsCount.removeTextChangedListener((TextWatcher) viewHolder.mEdtGoodsCount.getTag());
        }
        // A count of 0 shows as an empty field rather than "0"; for example, GoodsCount 5 shows
        // "5".
        viewHolder.mEdtGoodsCount.setText(mList.get(position).GoodsCount == 0 ? "" : mList.get(position).GoodsCount + "");
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves the stored value unchanged, so clearing the text does not
                // reset GoodsCount to 0.
                if (!TextUtils.isEmpty(editable)) {
                    mList.get(position).GoodsCount = Integer.valueOf(editable.toString());
                }
            }
        };
        // The watcher is added only after setText, so filling the field here does not fire it.
        viewHolder.mEdtGoodsCount.addTextChangedListener(countWatcher);
        // The next bind of this holder reads the tag to find this watcher and remove it.
        viewHolder.mEdtGoodsCount.setTag(countWatcher);

        if (viewHolder.mEdtGoodsNumBatch.getTag() instanceof TextWatcher) {
            viewHolder.mEdtGoodsNumBatch.removeTextChangedListener((TextWatcher) viewHolder.mEdtGoodsNumBatch.getTag());
        }
        viewHolder.mEdtGoodsNumBatch.setText(mList.get(position).NumBatch);
        TextWatcher batchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    mList.get(position).NumBatch = editable.toString();
                }
            }
        };
        viewHolder.mEdtGoodsNumBatch.addTextChangedListener(batchWatcher);
        viewHolder.mEdtGoodsNumBatch.setTag(batchWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edt_goods_count)
        EditText mEdtGoodsCount;
        @BindView(R.id.edt_goods_num_batch)
        EditText mEdtGoodsNumBatch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, int parentPosition, String type);
    }
}
