/*
 * Connects the six views of a two-player match row to a MatchFieldAreaAdapter.PlaysRankingsHolder,
 * three per side: a name label, a score label and a marker image. The constructor finds each
 * required id under source and casts the view to the field type; unbind clears every field and the
 * stored holder.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MatchFieldAreaAdapter$PlaysRankingsHolder_ViewBinding implements Unbinder {
  private MatchFieldAreaAdapter.PlaysRankingsHolder target;

  @UiThread
  public MatchFieldAreaAdapter$PlaysRankingsHolder_ViewBinding(MatchFieldAreaAdapter.PlaysRankingsHolder target,
      View source) {
    this.target = target;

    // The left and right fields are bound in matching order, and the adapter's setView uses all
    // six without null checks once this constructor has run.
    target.user_name_left = Utils.findRequiredViewAsType(source, R.id.user_name_left, "field 'user_name_left'", TextView.class);
    target.user_score_left = Utils.findRequiredViewAsType(source, R.id.user_score_left, "field 'user_score_left'", TextView.class);
    target.user_mark_left = Utils.findRequiredViewAsType(source, R.id.user_mark_left, "field 'user_mark_left'", ImageView.class);
    target.user_name_right = Utils.findRequiredViewAsType(source, R.id.user_name_right, "field 'user_name_right'", TextView.class);
    target.user_score_right = Utils.findRequiredViewAsType(source, R.id.user_score_right, "field 'user_score_right'", TextView.class);
    target.user_mark_right = Utils.findRequiredViewAsType(source, R.id.user_mark_right, "field 'user_mark_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFieldAreaAdapter.PlaysRankingsHolder target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name_left = null;
    target.user_score_left = null;
    target.user_mark_left = null;
    target.user_name_right = null;
    target.user_score_right = null;
    target.user_mark_right = null;
  }
}
