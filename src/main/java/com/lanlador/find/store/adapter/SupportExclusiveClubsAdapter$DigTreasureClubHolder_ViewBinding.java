/*
 * Wires the four views of one club row into a DigTreasureClubHolder and clears them again on
 * unbind. Each lookup is required, so the layout must contain all four ids with the stated view
 * types.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SupportExclusiveClubsAdapter$DigTreasureClubHolder_ViewBinding implements Unbinder {
  private SupportExclusiveClubsAdapter.DigTreasureClubHolder target;

  @UiThread
  public SupportExclusiveClubsAdapter$DigTreasureClubHolder_ViewBinding(SupportExclusiveClubsAdapter.DigTreasureClubHolder target,
      View source) {
    this.target = target;

    target.club_name = Utils.findRequiredViewAsType(source, R.id.club_name, "field 'club_name'", TextView.class);
    target.club_address = Utils.findRequiredViewAsType(source, R.id.club_address, "field 'club_address'", TextView.class);
    target.club_distance = Utils.findRequiredViewAsType(source, R.id.club_distance, "field 'club_distance'", TextView.class);
    target.current_club_flag = Utils.findRequiredViewAsType(source, R.id.current_club_flag, "field 'current_club_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportExclusiveClubsAdapter.DigTreasureClubHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.club_name = null;
    target.club_address = null;
    target.club_distance = null;
    target.current_club_flag = null;
  }
}
