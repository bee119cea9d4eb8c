// Stand-in for the XBanner library (not served by the registry): written from the app's calls.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Shows one banner at a time, each in an ImageView that the caller's XBannerAdapter fills; a click
 * reports the shown banner; with autoplay on, the next one comes every 3 seconds.
 */
public class XBanner extends FrameLayout {

    private static final int AUTO_PLAY_MS = 3000;

    private List<? extends SimpleBannerInfo> mData;
    private OnItemClickListener mClickListener;
    private XBannerAdapter mAdapter;
    private boolean mAutoPlay = true;
    private int mCurrent;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            showPage((mCurrent + 1) % getChildCount());
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        removeCallbacks(mNext);
        removeAllViews();
        mData = data;
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(XBanner.this, mData.get(position), v, position);
                    }
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(this, data.get(i), page, i);
            }
        }
        showPage(0);
        if (mAutoPlay && data.size() > 1) {
            postDelayed(mNext, AUTO_PLAY_MS);
        }
    }

    /**
     * Switches pages only by visibility, with no swipe, slide animation or page indicator, unlike
     * the library's XBanner, which pages through a ViewPager.
     */
    private void showPage(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
