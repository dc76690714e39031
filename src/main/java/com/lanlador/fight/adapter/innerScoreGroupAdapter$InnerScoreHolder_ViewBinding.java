/*
 * Butter Knife binding for InnerScoreHolder. It fills the time, description and bonus text views
 * and sets all three to null on unbind.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class innerScoreGroupAdapter$InnerScoreHolder_ViewBinding implements Unbinder {
  private innerScoreGroupAdapter.InnerScoreHolder target;

  @UiThread
  public innerScoreGroupAdapter$InnerScoreHolder_ViewBinding(innerScoreGroupAdapter.InnerScoreHolder target, View source) {
    this.target = target;

    // Each view is required; a missing id or a view that is not a TextView throws here, and the
    // message names the field.
    target.scoreGoldTime = Utils.findRequiredViewAsType(source, R.id.score_gold_time, "field 'scoreGoldTime'", TextView.class);
    target.scoreGoldDescription = Utils.findRequiredViewAsType(source, R.id.score_gold_description, "field 'scoreGoldDescription'", TextView.class);
    target.scoreGoldBonus = Utils.findRequiredViewAsType(source, R.id.score_gold_bonus, "field 'scoreGoldBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    innerScoreGroupAdapter.InnerScoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.scoreGoldTime = null;
    target.scoreGoldDescription = null;
    target.scoreGoldBonus = null;
  }
}
