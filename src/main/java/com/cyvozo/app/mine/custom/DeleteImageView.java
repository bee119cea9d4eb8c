/*
 * Compound view that inflates delete_view into itself, holding an image and a delete icon. Callers
 * fill the picture through getImg and handle deletion through setDeleteListener; the view only
 * forwards the icon's click and does not remove itself.
 */
package com.cyvozo.app.mine.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvozo.app.R;

public class DeleteImageView extends RelativeLayout {
    private ImageView mImg;
    private ImageView mIv_delete;
    public DeleteImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation happens in one
        // place whether the view is built in code or from XML.
        this(context,null);
    }

    public DeleteImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DeleteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's children to this RelativeLayout and returns
        // this layout, so findViewById searches its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.delete_view, this);
        mImg = view.findViewById(R.id.iv_img);
        mIv_delete = view.findViewById(R.id.iv_delete);
    }

    public ImageView getImg(){
        return mImg;
    }

    public void setDeleteListener(OnClickListener onClickListener){
        // Replaces any earlier listener on the delete icon; removing the image is left to the
        // caller.
        mIv_delete.setOnClickListener(onClickListener);
    }



}
