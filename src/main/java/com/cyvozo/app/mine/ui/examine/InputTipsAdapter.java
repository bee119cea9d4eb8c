/*
 * Feeds a list of AMap Tip suggestions to a list view, one row per tip showing its name and, when
 * present, its address. The list reference passed in is kept rather than copied, so the caller can
 * change that list and call notifyDataSetChanged to refresh the rows.
 */
package com.cyvozo.app.mine.ui.examine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.cyvozo.app.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Tip> mListTips;
    public InputTipsAdapter(Context context,List<Tip> tips) {
        this.mContext = context;
        this.mListTips = tips;
    }
    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are shown.
        return mListTips != null ? mListTips.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mListTips != null ? mListTips.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled: a new row is inflated and its two text views are cached in a Holder
        // tag, while a reused row gets its Holder back from the tag.
        Holder holder = null;
        View rowView = view;
        if(rowView == null) {
            holder = new Holder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rowView=inflater.inflate(R.layout.view_holder_result, null);
            holder.mName = rowView.findViewById(R.id.text_title);
            holder.mAddress = rowView.findViewById(R.id.text_title_address);
            rowView.setTag(holder);

        } else {
            holder = (Holder) rowView.getTag();
        }
        if (mListTips == null) {
            return rowView;
        }
        holder.mName.setText(mListTips.get(i).getName());

        String address=mListTips.get(i).getAddress();
        // Visibility is set in both branches because a recycled row may still show the previous
        // tip's address; a null or empty address hides the line.
        if(address!=null&&!address.equals("")){
            holder.mAddress.setVisibility(View.VISIBLE);
            holder.mAddress.setText(address);
        }else{
            holder.mAddress.setVisibility(View.GONE);
        }
        return rowView;
    }
    class Holder{
        TextView mName;
        TextView mAddress;
    }
}
