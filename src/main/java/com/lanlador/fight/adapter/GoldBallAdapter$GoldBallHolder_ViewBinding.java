/*
 * Butter Knife binding for GoldBallHolder. It fills the date text and the records container, and
 * sets both to null on unbind.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GoldBallAdapter$GoldBallHolder_ViewBinding implements Unbinder {
  private GoldBallAdapter.GoldBallHolder target;

  @UiThread
  public GoldBallAdapter$GoldBallHolder_ViewBinding(GoldBallAdapter.GoldBallHolder target, View source) {
    this.target = target;

    // Both views are required; a missing id or another view type throws when this binding is
    // built.
    target.goldBallDate = Utils.findRequiredViewAsType(source, R.id.gold_ball_date, "field 'goldBallDate'", TextView.class);
    target.goldBallRecords = Utils.findRequiredViewAsType(source, R.id.gold_ball_records, "field 'goldBallRecords'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldBallAdapter.GoldBallHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goldBallDate = null;
    target.goldBallRecords = null;
  }
}
