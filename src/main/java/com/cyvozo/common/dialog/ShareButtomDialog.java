/*
 * Bottom sheet offering two share targets plus cancel. create stores the FragmentManager, chained
 * setters change the listener, dim amount and tag, and show() displays the sheet with the stored
 * manager. bindView reports SHARE_WECHAT or SHARE_PYQ to the listener according to the tapped row
 * and dismisses only on cancel.
 */
package com.cyvozo.common.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cyvozo.common.R;

public class ShareButtomDialog extends BaseBottomDialog {
    /**
     * 分享到微信
     */
    public static final int SHARE_WECHAT = 1;
    /**
     * 分享到朋友圈
     */
    public static final int SHARE_PYQ = 2;


    /**
     * These start from BaseBottomDialog's defaults, since field initializers run after the
     * superclass constructor; the overridden getters below then return these copies.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private String mTag = super.getFragmentTag();
    private float mDimAmount = super.getDimAmount();


    private IViewListener mViewListener;
    private FragmentManager mFragmentManager;

    public static ShareButtomDialog create(FragmentManager manager) {
        ShareButtomDialog dialog = new ShareButtomDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.share_layout;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.lay_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a share row leaves the sheet open; closing it is left to the listener or
                // the cancel row.
                if (mViewListener != null) {
                    mViewListener.onItemClick(SHARE_WECHAT);
                }
            }
        });
        v.findViewById(R.id.lay_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewListener != null) {
                    mViewListener.onItemClick(SHARE_PYQ);
                }
            }
        });
        v.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public ShareButtomDialog setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public ShareButtomDialog setViewListener(IViewListener listener) {
        mViewListener = listener;
        return this;
    }


    public ShareButtomDialog setDimAmount(float amount) {
        mDimAmount = amount;
        return this;
    }

    public ShareButtomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    /**
     * Needs a manager from create or setFragmentManager; otherwise null is passed to the base
     * show.
     */
    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }

    public interface IViewListener {
        /**
         * item 的点击事件
         */
        void onItemClick(int type);
    }
}
