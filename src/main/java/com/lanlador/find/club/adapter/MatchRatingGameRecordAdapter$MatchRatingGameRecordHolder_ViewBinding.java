/*
 * Butter Knife binding for one two-player game record row. The constructor finds six views in the
 * row by id and stores them in the holder's fields; unbind sets the same fields back to null. The
 * holder is kept in target between the two calls, so unbind can run only once: the first call
 * clears target and any later call throws.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MatchRatingGameRecordAdapter$MatchRatingGameRecordHolder_ViewBinding implements Unbinder {
  private MatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target;

  @UiThread
  public MatchRatingGameRecordAdapter$MatchRatingGameRecordHolder_ViewBinding(MatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not of the
    // given class. The quoted field name appears in that error message.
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
    MatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.user_name_left = null;
    target.user_score_left = null;
    target.user_mark_left = null;
    target.user_name_right = null;
    target.user_score_right = null;
    target.user_mark_right = null;
  }
}
