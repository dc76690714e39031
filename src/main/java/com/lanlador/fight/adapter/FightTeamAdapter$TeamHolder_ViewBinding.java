/*
 * Binds each view field of FightTeamAdapter.TeamHolder to the matching child of an inflated team
 * row, and later clears those fields again. The constructor looks up every id in the source view,
 * casts it to the field's type and keeps the holder as target. unbind then nulls the same fields
 * and the target reference, so the holder no longer points at the row's views. Calls must come in
 * that order: construct first, then unbind at most once.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

public class FightTeamAdapter$TeamHolder_ViewBinding implements Unbinder {
  private FightTeamAdapter.TeamHolder target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view is not
   * of the requested class, so the layout must contain all nineteen ids. The quoted string names
   * the field in that error.
   */
  @UiThread
  public FightTeamAdapter$TeamHolder_ViewBinding(FightTeamAdapter.TeamHolder target,
      View source) {
    this.target = target;

    // parent_layout is the only id taken from the core module's R class. Every other id comes from
    // com.lanlador.activity.R.
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
    target.playsHeader1 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_header_1, "field 'playsHeader1'", ImageView.class);
    target.playsName1 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_name_1, "field 'playsName1'", TextView.class);
    target.playsIntegral1 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_integral_1, "field 'playsIntegral1'", TextView.class);
    target.playsHeader2 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_header_2, "field 'playsHeader2'", ImageView.class);
    target.playsName2 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_name_2, "field 'playsName2'", TextView.class);
    target.playsIntegral2 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_integral_2, "field 'playsIntegral2'", TextView.class);
    target.playsHeader3 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_header_3, "field 'playsHeader3'", ImageView.class);
    target.playsName3 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_name_3, "field 'playsName3'", TextView.class);
    target.playsIntegral3 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_integral_3, "field 'playsIntegral3'", TextView.class);
    target.playsHeader4 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_header_4, "field 'playsHeader4'", ImageView.class);
    target.playsName4 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_name_4, "field 'playsName4'", TextView.class);
    target.playsIntegral4 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_integral_4, "field 'playsIntegral4'", TextView.class);
    target.group_rank = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.group_rank, "field 'group_rank'", TextView.class);
    target.group_totle_integral = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.group_totle_integral, "field 'group_totle_integral'", TextView.class);
    target.team_tag = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.team_tag, "field 'team_tag'", ImageView.class);
    target.playsWard = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_ward, "field 'playsWard'", TextView.class);
    target.playsStatue = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.plays_statue, "field 'playsStatue'", TextView.class);
    // line_vertical is declared as a plain View, so the untyped lookup is used and no class check
    // is made.
    target.line_vertical = Utils.findRequiredView(source, com.lanlador.activity.R.id.line_vertical, "field 'line_vertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FightTeamAdapter.TeamHolder target = this.target;
    // A second call to unbind fails here rather than passing quietly, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call is stopped by the guard above.
    this.target = null;

    target.parent_layout = null;
    target.playsHeader1 = null;
    target.playsName1 = null;
    target.playsIntegral1 = null;
    target.playsHeader2 = null;
    target.playsName2 = null;
    target.playsIntegral2 = null;
    target.playsHeader3 = null;
    target.playsName3 = null;
    target.playsIntegral3 = null;
    target.playsHeader4 = null;
    target.playsName4 = null;
    target.playsIntegral4 = null;
    target.group_rank = null;
    target.group_totle_integral = null;
    target.team_tag = null;
    target.playsWard = null;
    target.playsStatue = null;
    target.line_vertical = null;
  }
}
