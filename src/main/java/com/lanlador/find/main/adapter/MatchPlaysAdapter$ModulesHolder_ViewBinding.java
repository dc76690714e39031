/*
 * Attaches the root layout, avatar image and rank image of a player tile to a
 * MatchPlaysAdapter.ModulesHolder. Each view is looked up by id under source and must exist with
 * the expected type. unbind nulls the three fields and the holder reference, and throws if the
 * bindings were already cleared.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MatchPlaysAdapter$ModulesHolder_ViewBinding implements Unbinder {
  private MatchPlaysAdapter.ModulesHolder target;

  @UiThread
  public MatchPlaysAdapter$ModulesHolder_ViewBinding(MatchPlaysAdapter.ModulesHolder target,
      View source) {
    this.target = target;

    // pays_layout is the container whose margins the adapter changes according to position.
    target.pays_layout = Utils.findRequiredViewAsType(source, R.id.pays_layout, "field 'pays_layout'", RelativeLayout.class);
    target.plays_header = Utils.findRequiredViewAsType(source, R.id.plays_header, "field 'plays_header'", ImageView.class);
    target.player_rank = Utils.findRequiredViewAsType(source, R.id.player_rank, "field 'player_rank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPlaysAdapter.ModulesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pays_layout = null;
    target.plays_header = null;
    target.player_rank = null;
  }
}
