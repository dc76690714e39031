/*
 * Butter Knife binding for MatchRatingCompletedActivity. It fills two view fields from the layout
 * and sends clicks on return_home to onViewClicked along with the clicked view.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MatchRatingCompletedActivity_ViewBinding implements Unbinder {
  private MatchRatingCompletedActivity target;

  private View view_return_home;

  @UiThread
  public MatchRatingCompletedActivity_ViewBinding(final MatchRatingCompletedActivity target, View source) {
    this.target = target;
    View view;
    // A required lookup: a missing id or a wrong view type throws here, and the message names the
    // field.
    target.find_empty_network = Utils.findRequiredViewAsType(source, R.id.find_empty_network, "field 'find_empty_network'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_home, "field 'return_home' and method 'onViewClicked'");
    target.return_home = Utils.castView(view, R.id.return_home, "field 'return_home'", TextView.class);
    // Kept so that unbind can remove the listener later.
    view_return_home = view;
    // The debouncing listener ignores a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRatingCompletedActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.find_empty_network = null;
    target.return_home = null;

    // Removing the listener drops the click handler's reference to the activity.
    view_return_home.setOnClickListener(null);
    view_return_home = null;
  }
}
