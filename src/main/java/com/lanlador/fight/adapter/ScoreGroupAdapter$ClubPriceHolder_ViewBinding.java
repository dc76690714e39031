/*
 * Wires the round title, the not-yet-reported placeholder and the nested RecyclerView of a score
 * group holder to views in its row, and clears them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view type differs.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ScoreGroupAdapter$ClubPriceHolder_ViewBinding implements Unbinder {
  private ScoreGroupAdapter.ClubPriceHolder target;

  @UiThread
  public ScoreGroupAdapter$ClubPriceHolder_ViewBinding(
      ScoreGroupAdapter.ClubPriceHolder target, View source) {
    this.target = target;

    target.tv_rount_name = Utils.findRequiredViewAsType(source, R.id.tv_rount_name, "field 'tv_rount_name'", TextView.class);
    target.not_yet_reported_gold = Utils.findRequiredViewAsType(source, R.id.not_yet_reported_gold, "field 'not_yet_reported_gold'", TextView.class);
    target.tv_round_recyclerview = Utils.findRequiredViewAsType(source, R.id.tv_round_recyclerview, "field 'tv_round_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGroupAdapter.ClubPriceHolder target = this.target;
    // Clearing the holder reference first makes any repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rount_name = null;
    target.not_yet_reported_gold = null;
    target.tv_round_recyclerview = null;
  }
}
