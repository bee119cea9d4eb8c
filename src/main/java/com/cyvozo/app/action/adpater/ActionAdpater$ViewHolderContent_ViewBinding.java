/*
 * Connects a content-row holder of the action list to its inflated layout with ButterKnife's
 * helpers, and later undoes that. The constructor looks up four text views by id and stores them
 * in the holder's fields. It also wires the three action labels to one debounced click handler,
 * while unbind clears those fields and listeners. The constructor must run before unbind, and
 * unbind may run only once per binding, because a second call finds no target and throws.
 */
package com.cyvozo.app.action.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

public class ActionAdpater$ViewHolderContent_ViewBinding implements Unbinder {
  private ActionAdpater.ViewHolderContent target;

  /**
   * Kept so unbind can detach the click listener set on the first action label; the other two view
   * fields do the same for the second and third labels.
   */
  private View view2131297075;

  private View view2131297078;

  private View view2131297077;

  @UiThread
  public ActionAdpater$ViewHolderContent_ViewBinding(final ActionAdpater.ViewHolderContent target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description, naming
    // the field and the method, is used only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_action_one, "field 'mtvActionOne' and method 'onItemsClick'");
    target.mtvActionOne = Utils.castView(view, R.id.tv_action_one, "field 'mtvActionOne'", TextView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_two, "field 'mtvActionTwo' and method 'onItemsClick'");
    target.mtvActionTwo = Utils.castView(view, R.id.tv_action_two, "field 'mtvActionTwo'", TextView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_three, "field 'mtvActionThree' and method 'onItemsClick'");
    target.mtvActionThree = Utils.castView(view, R.id.tv_action_three, "field 'mtvActionThree'", TextView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick();
      }
    });
    // The title view gets no listener, so no view field is kept for it.
    target.mTvToolsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tools_title, "field 'mTvToolsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdpater.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvActionOne = null;
    target.mtvActionTwo = null;
    target.mtvActionThree = null;
    target.mTvToolsTitle = null;

    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
