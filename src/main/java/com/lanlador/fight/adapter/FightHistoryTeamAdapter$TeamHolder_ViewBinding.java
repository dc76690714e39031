/*
 * Looks up the item layout's nineteen views by id and stores them in a
 * FightHistoryTeamAdapter.TeamHolder, then clears those fields again in unbind. The fields are
 * assigned here directly, so TeamHolder must keep them non-private. Every lookup is required, so
 * the layout must contain each id with a matching view type.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

/**
 * The dollar sign follows Java's binary name for the nested TeamHolder class, and ButterKnife
 * finds a binding by appending _ViewBinding to that name.
 */
public class FightHistoryTeamAdapter$TeamHolder_ViewBinding implements Unbinder {
    private FightHistoryTeamAdapter.TeamHolder target;

    @UiThread
    public FightHistoryTeamAdapter$TeamHolder_ViewBinding(FightHistoryTeamAdapter.TeamHolder target, View source) {
        this.target = target;

        // The quoted description only appears in the exception that is thrown when the id is
        // absent or the view has the wrong type.
        target.plays_team_number = Utils.findRequiredViewAsType(source, R.id.plays_team_number, "field 'plays_team_number'", TextView.class);
        // The four player slots each have a header, name and integral view, numbered 1 to 4. The
        // adapter fills them for list positions 0 to 3.
        target.playsHeader1 = Utils.findRequiredViewAsType(source, R.id.plays_header_1, "field 'playsHeader1'", ImageView.class);
        target.playsName1 = Utils.findRequiredViewAsType(source, R.id.plays_name_1, "field 'playsName1'", TextView.class);
        target.playsIntegral1 = Utils.findRequiredViewAsType(source, R.id.plays_integral_1, "field 'playsIntegral1'", TextView.class);
        target.playsHeader2 = Utils.findRequiredViewAsType(source, R.id.plays_header_2, "field 'playsHeader2'", ImageView.class);
        target.playsName2 = Utils.findRequiredViewAsType(source, R.id.plays_name_2, "field 'playsName2'", TextView.class);
        target.playsIntegral2 = Utils.findRequiredViewAsType(source, R.id.plays_integral_2, "field 'playsIntegral2'", TextView.class);
        target.playsHeader3 = Utils.findRequiredViewAsType(source, R.id.plays_header_3, "field 'playsHeader3'", ImageView.class);
        target.playsName3 = Utils.findRequiredViewAsType(source, R.id.plays_name_3, "field 'playsName3'", TextView.class);
        target.playsIntegral3 = Utils.findRequiredViewAsType(source, R.id.plays_integral_3, "field 'playsIntegral3'", TextView.class);
        target.playsHeader4 = Utils.findRequiredViewAsType(source, R.id.plays_header_4, "field 'playsHeader4'", ImageView.class);
        target.playsName4 = Utils.findRequiredViewAsType(source, R.id.plays_name_4, "field 'playsName4'", TextView.class);
        target.playsIntegral4 = Utils.findRequiredViewAsType(source, R.id.plays_integral_4, "field 'playsIntegral4'", TextView.class);
        // The group rank, total score, bonus, prize status, match tag and trophy views are filled
        // once per row, not once per slot.
        target.group_rank = Utils.findRequiredViewAsType(source, R.id.group_rank, "field 'group_rank'", TextView.class);
        target.group_totle_integral = Utils.findRequiredViewAsType(source, R.id.group_totle_integral, "field 'group_totle_integral'", TextView.class);
        target.playsWard = Utils.findRequiredViewAsType(source, R.id.plays_ward, "field 'playsWard'", TextView.class);
        target.playsStatue = Utils.findRequiredViewAsType(source, R.id.plays_statue, "field 'playsStatue'", TextView.class);
        target.team_tag = Utils.findRequiredViewAsType(source, R.id.team_tag, "field 'team_tag'", ImageView.class);
        target.htr_trophy = Utils.findRequiredViewAsType(source, R.id.htr_trophy, "field 'htr_trophy'", ImageView.class);
    }

    /**
     * Like other unbinders, this one must not be called twice. The first call clears target and
     * the second throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FightHistoryTeamAdapter.TeamHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this runs, the holder no longer refers to any of the nineteen views through its
        // fields.
        target.plays_team_number = null;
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
        target.playsWard = null;
        target.playsStatue = null;
        target.team_tag = null;
        target.htr_trophy = null;
    }
}
