/*
 * Wires ChooseActivity's annotated fields and click handlers to a layout's views and undoes that
 * wiring on unbind. The constructor looks up each required view by id, assigns the fields, and
 * attaches debouncing listeners that forward clicks to onClickItems or onAddGoods. Each clicked
 * view is also kept in a field here so unbind can detach its listener. unbind may run only once:
 * it clears the target's fields and the listeners, and a second call throws.
 */
package com.cyvozo.app.action.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ChooseActivity_ViewBinding implements Unbinder {
    private ChooseActivity target;
    /**
     * Views that hold listeners, kept so unbind can remove them. The back, submit and add-goods
     * views are held only here, never as activity fields.
     */
    private View view7b86,view9143,viewa270,view7db2,view96ed;

    public ChooseActivity_ViewBinding(ChooseActivity activity) {
        // The window's decor view is the search root, so ids anywhere in the activity's content
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        // One lookup serves both the field and the click listener. The description text names both
        // and is used in the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName' and method 'onClickItems'");
        target.mTvChooseGoodsName = Utils.castView(view, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName'", TextView.class);
        view7b86 = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClickItems.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItems(p0);
            }
        });
        target.mEdtGoodsSalePrice = Utils.findRequiredViewAsType(source, R.id.edt_goods_sale_price, "field 'mEdtGoodsSalePrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_prouduct_data, "field 'mTvProuductData' and method 'onClickItems'");
        target.mTvProuductData = Utils.castView(view, R.id.tv_prouduct_data, "field 'mTvProuductData'", TextView.class);
        view9143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItems(p0);
            }
        });
        // The submit button and the back view are wired only for clicks; the activity keeps no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.btn_sure_submit, "method 'onClickItems'");
        viewa270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItems(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickItems'");
        view7db2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItems(p0);
            }
        });
        // tv_add_goods goes to onAddGoods instead of onClickItems.
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onAddGoods'");
        view96ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddGoods();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseActivity target = this.target;
        // A second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.toolbar = null;
        target.mTvTitleContent = null;
        target.mTvChooseGoodsName = null;
        target.mEdtGoodsSalePrice = null;
        target.mTvProuductData = null;

        // Each listener is detached before its reference is dropped, so these views stop calling
        // into the activity.
        view7b86.setOnClickListener(null);
        view7b86 = null;
        view9143.setOnClickListener(null);
        view9143 = null;
        viewa270.setOnClickListener(null);
        viewa270 = null;
        view7db2.setOnClickListener(null);
        view7db2 = null;
        view96ed.setOnClickListener(null);
        view96ed = null;
    }
}
