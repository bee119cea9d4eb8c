/*
 * Confirmation dialog for activity actions. newInstance stores the type in the arguments bundle
 * and keeps the listener on the instance, onCreate reads the type back, and convertView chooses
 * title and message text by type. Both buttons notify the listener, cancel through onCancel and ok
 * through onSure, and then dismiss the dialog.
 */
package com.cyvozo.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvozo.common.R;

public class ConfirmDialog extends BaseNiceDialog {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * Shows the same title as TYPE_TWO; only the position of the line break in the message
     * differs.
     */
    public static final int TYPE_DOUBLE_TWO = 22;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    private static final String KEY_TYPE = "key_type";
    private int typeIndex;
    private OnDialogCancelListener mCancelListener;

    public static ConfirmDialog newInstance(int type, OnDialogCancelListener cancelListener) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        ConfirmDialog fragment = new ConfirmDialog();
        // The listener is a plain field rather than a bundle entry, so a dialog the system
        // recreates after a configuration change has a null listener and its buttons only dismiss.
        fragment.mCancelListener = cancelListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments typeIndex stays 0, which matches no case below, so no title or message
        // text is set.
        if (bundle == null) {
            return;
        }
        typeIndex = bundle.getInt(KEY_TYPE);
    }

    @Override
    public int intLayoutId() {
        return R.layout.confirm_layout;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // A type matching no case sets no text, but the buttons are still wired below.
        switch (typeIndex) {
            case TYPE_ONE:
                holder.setText(R.id.title, "确认发布");
                holder.setText(R.id.message, "确定核实活动内容之后再发布哦");
                break;
            case TYPE_TWO:
                holder.setText(R.id.title, "终止活动");
                holder.setText(R.id.message, "该活动已有用户下单\n，终止后，活动将不能恢复哦！");
                break;
            case TYPE_DOUBLE_TWO:
                holder.setText(R.id.title, "终止活动");
                holder.setText(R.id.message, "该活动已有用户下单，\n终止后，活动将不能恢复哦！");
                break;
            case TYPE_THREE:
                holder.setText(R.id.title, "删除活动");
                holder.setText(R.id.message, "删除之后，数据将无法恢复哦！");
                break;
            case TYPE_FOUR:
                holder.setText(R.id.title, "关闭活动");
                holder.setText(R.id.message, "关闭后，活动将不能恢复哦！");
                break;
        }

        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onSure();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Receives both button outcomes: onCancel from cancel, onSure from ok; dismissal follows
     * either.
     */
    public interface OnDialogCancelListener {
        void onCancel();

        void onSure();
    }
}
