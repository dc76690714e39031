/*
 * Binds the entrance view of the treasure record screen by id, casts it to a relative layout, and
 * sends its clicks to gotoTreasure. The click listener is a debouncing one that drops rapid repeat
 * clicks. unbind removes the listener and clears the references.
 */
package com.lanlador.my.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class UserTreasureRecordActivity_ViewBinding implements Unbinder {
  private UserTreasureRecordActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the target's field is nulled.
   */
  private View gotoTreasureView;

  @UiThread
  public UserTreasureRecordActivity_ViewBinding(UserTreasureRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.utrl_goto_treasure, "field 'utrl_goto_treasure' and method 'gotoTreasure'");
    target.utrl_goto_treasure = Utils.castView(view, R.id.utrl_goto_treasure, "field 'utrl_goto_treasure'", RelativeLayout.class);
    gotoTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTreasure(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTreasureRecordActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.utrl_goto_treasure = null;

    gotoTreasureView.setOnClickListener(null);
    gotoTreasureView = null;
  }
}
