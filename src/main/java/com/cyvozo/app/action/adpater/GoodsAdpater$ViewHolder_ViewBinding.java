/*
 * Binding for GoodsAdpater's row holder: the constructor looks up the two required EditText views
 * in the row and assigns them to the holder, and unbind clears them again so the holder no longer
 * refers to the views.
 */
package com.cyvozo.app.action.adpater;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class GoodsAdpater$ViewHolder_ViewBinding implements Unbinder {
	private GoodsAdpater.ViewHolder target;

	@UiThread
	public GoodsAdpater$ViewHolder_ViewBinding(GoodsAdpater.ViewHolder target, View source) {
		this.target = target;

		target.mEdtGoodsCount = Utils.findRequiredViewAsType(source, R.id.edt_goods_count, "field 'mEdtGoodsCount'", EditText.class);
		target.mEdtGoodsNumBatch = Utils.findRequiredViewAsType(source, R.id.edt_goods_num_batch, "field 'mEdtGoodsNumBatch'", EditText.class);
	}

	@Override
	public void unbind() {
		GoodsAdpater.ViewHolder target = this.target;
		// A second unbind throws, because the first call has already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEdtGoodsCount = null;
		target.mEdtGoodsNumBatch = null;
	}
}
