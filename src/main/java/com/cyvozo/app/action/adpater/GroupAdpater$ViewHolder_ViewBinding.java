/*
 * Binding for GroupAdpater's row holder: the constructor finds each required view in the row and
 * assigns the eight view fields. It also hooks the share text and the content area to the holder's
 * onItemsClick through debouncing click listeners. unbind sets the fields to null and removes both
 * listeners, using the two view fields kept for that purpose.
 */
package com.cyvozo.app.action.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class GroupAdpater$ViewHolder_ViewBinding implements Unbinder {
	private GroupAdpater.ViewHolder target;

	/**
	 * Holds the share view so unbind can remove its click listener.
	 */
	private View view7f090368;

	/**
	 * Holds the content click area, which has a listener but no holder field, so this is the only
	 * reference unbind has to it.
	 */
	private View view7f090286;

	@UiThread
	public GroupAdpater$ViewHolder_ViewBinding(final GroupAdpater.ViewHolder target, View source) {
		this.target = target;

		View view;
		target.mLyGroupState = Utils.findRequiredViewAsType(source, R.id.ly_group_bg, "field 'mLyGroupState'", LinearLayout.class);
		target.mTvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'mTvGroupStatus'", TextView.class);
		// The share view is both a field and a click target, so it is found untyped first and then
		// cast, and the same View gets the listener.
		view = Utils.findRequiredView(source, R.id.tv_group_share, "field 'mTvGroupShare' and method 'onItemsClick'");
		target.mTvGroupShare = Utils.castView(view, R.id.tv_group_share, "field 'mTvGroupShare'", TextView.class);
		view7f090368 = view;
		// Both listeners call the same onItemsClick, which tells the two apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onItemsClick(clickedView);
			}
		});
		target.mImgGroupPicture = Utils.findRequiredViewAsType(source, R.id.img_group_picture, "field 'mImgGroupPicture'", ImageView.class);
		target.mTvGroupGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_group_goods_name, "field 'mTvGroupGoodsName'", TextView.class);
		target.mTvGroupGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_group_goods_count, "field 'mTvGroupGoodsCount'", TextView.class);
		target.mTvOpenGroupCountData = Utils.findRequiredViewAsType(source, R.id.tv_open_group_goods_count, "field 'mTvOpenGroupCountData'", TextView.class);
		target.mTvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time_goods_data, "field 'mTvStartEndTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_group_centent_click, "method 'onItemsClick'");
		view7f090286 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onItemsClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		GroupAdpater.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLyGroupState = null;
		target.mTvGroupStatus = null;
		target.mTvGroupShare = null;
		target.mImgGroupPicture = null;
		target.mTvGroupGoodsName = null;
		target.mTvGroupGoodsCount = null;
		target.mTvOpenGroupCountData = null;
		target.mTvStartEndTime = null;

		view7f090368.setOnClickListener(null);
		view7f090368 = null;
		// Listeners are cleared before the references are dropped; otherwise the views would keep
		// pointing at the old holder.
		view7f090286.setOnClickListener(null);
		view7f090286 = null;
	}
}
