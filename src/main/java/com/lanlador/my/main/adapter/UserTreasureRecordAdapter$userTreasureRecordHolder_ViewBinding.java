/*
 * Connects the four views of one treasure record row to its holder's fields, and clears them on
 * unbind. The stored target records whether the bindings are live, so unbind may run only once
 * after construction.
 */
package com.lanlador.my.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class UserTreasureRecordAdapter$userTreasureRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private UserTreasureRecordAdapter.userTreasureRecordHolder target;

  @UiThread
  public UserTreasureRecordAdapter$userTreasureRecordHolder_ViewBinding(
      UserTreasureRecordAdapter.userTreasureRecordHolder target, View source) {
    this.target = target;

    // Each id must exist under source with the stated type, or an exception naming the quoted
    // field is thrown.
    target.treasure_desc = Utils.findRequiredViewAsType(source, R.id.treasure_desc, "field 'treasure_desc'", TextView.class);
    target.treasure_create_date = Utils.findRequiredViewAsType(source, R.id.treasure_create_date, "field 'treasure_create_date'", TextView.class);
    target.treasure_club_name = Utils.findRequiredViewAsType(source, R.id.treasure_club_name, "field 'treasure_club_name'", TextView.class);
    // The content view is the container whose padding the adapter changes for the first row.
    target.utri_content_view = Utils.findRequiredViewAsType(source, R.id.utri_content_view, "field 'utri_content_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTreasureRecordAdapter.userTreasureRecordHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treasure_desc = null;
    target.treasure_create_date = null;
    target.treasure_club_name = null;
    target.utri_content_view = null;
  }
}
