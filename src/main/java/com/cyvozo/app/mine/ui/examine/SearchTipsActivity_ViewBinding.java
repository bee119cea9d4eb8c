/*
 * Connects SearchTipsActivity's fields and handlers to its layout. The constructor looks up the
 * list, toolbar and title views and stores them in the activity's fields. It routes taps on the
 * back view to onItemClick through a debouncing click listener and forwards each onTextChanged of
 * the search field to onTextChangedMobile. The two event views and the watcher are kept in fields
 * so unbind can detach them; unbind clears everything, and a second call throws.
 */
package com.cyvozo.app.mine.ui.examine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class SearchTipsActivity_ViewBinding implements Unbinder {
    private SearchTipsActivity target;

    private View view7f09033d;
    private View view7f0900eb;
    private TextWatcher view7f0900ebTextWatcher;

    public SearchTipsActivity_ViewBinding(SearchTipsActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SearchTipsActivity_ViewBinding(final SearchTipsActivity target, View source) {
        this.target = target;

        View view;
        target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitle'", TextView.class);
        // The description string names the handler in the error raised when this id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_map_goods_search, "method 'onTextChangedMobile'");
        view7f0900eb = view;
                // Only onTextChanged is forwarded; the before and after callbacks do nothing.
                view7f0900ebTextWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                        target.onTextChangedMobile(p0);
                    }

                    @Override
                    public void afterTextChanged(Editable p0) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }
                };
        ((TextView) view).addTextChangedListener(view7f0900ebTextWatcher);
    }

    @Override
    public void unbind() {
        SearchTipsActivity target = this.target;
        // Setting target to null right after this check makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputListView = null;
        target.toolbar = null;
        target.mTvTitle = null;

        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        ((TextView) view7f0900eb).removeTextChangedListener(view7f0900ebTextWatcher);
        view7f0900ebTextWatcher = null;
        view7f0900eb = null;
    }
}
