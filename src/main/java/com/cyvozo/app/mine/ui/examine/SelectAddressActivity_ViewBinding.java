/*
 * Wires a SelectAddressActivity's view fields and its click, focus and text callbacks to views
 * found under a source view, and undoes that wiring in unbind. The constructor looks up each
 * required view and stores it into the activity's field. It also keeps its own reference to every
 * view that received a listener, so unbind can detach exactly those listeners later. An instance
 * is single-use: unbind nulls the target, and a second call throws.
 */
package com.cyvozo.app.mine.ui.examine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyvozo.app.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private SelectAddressActivity target;

  private View view7f0900eb;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a new watcher would
   * not match, and the original would stay attached.
   */
  private TextWatcher view7f0900ebTextWatcher;

  private View view7f090391;

  private View view7f0903b0;

  private View view7f09033d;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches from the window's decor view, so this form works only once the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // The quoted description ends up in the error if the view is missing. This view gets three
    // kinds of listener, so it is fetched untyped first and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.edt_map_goods_search, "field 'medtSearch', method 'onItemClick', method 'onFocusChange', and method 'onTextChangedMobile'");
    target.medtSearch = Utils.castView(view, R.id.edt_map_goods_search, "field 'medtSearch'", EditText.class);
    view7f0900eb = view;
    // ButterKnife's debouncing listener ignores a rapid repeat tap, so onItemClick is not entered
    // twice for one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards anything, and it passes just the current text; the start and
    // count arguments are dropped.
    view7f0900ebTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedMobile(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900ebTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_select_addredd_name, "field 'mTvAddressName' and method 'onItemClick'");
    target.mTvAddressName = Utils.castView(view, R.id.tv_select_addredd_name, "field 'mTvAddressName'", TextView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitle'", TextView.class);
    target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
    target.mLyamapList = Utils.findRequiredViewAsType(source, R.id.lay_map_list, "field 'mLyamapList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvCance' and method 'onItemClick'");
    target.mTvCance = Utils.castView(view, R.id.tv_title_right, "field 'mTvCance'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The back view has no field, only a click handler, so this reference exists just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onItemClick'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the stored view references after
    // they were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, so the activity no longer holds its views once unbinding is done.
    target.listView = null;
    target.mapView = null;
    target.medtSearch = null;
    target.mTvAddressName = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mInputListView = null;
    target.mLyamapList = null;
    target.mTvCance = null;

    // Each listener is detached before the stored reference is dropped, since after nulling there
    // is no way left to reach the view.
    view7f0900eb.setOnClickListener(null);
    view7f0900eb.setOnFocusChangeListener(null);
    ((TextView) view7f0900eb).removeTextChangedListener(view7f0900ebTextWatcher);
    view7f0900ebTextWatcher = null;
    view7f0900eb = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
  }
}
