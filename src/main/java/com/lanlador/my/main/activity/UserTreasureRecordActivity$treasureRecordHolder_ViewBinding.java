/*
 * Binds the two header text views of the treasure record screen by id and clears them on unbind. A
 * missing view fails when the binding is constructed.
 */
package com.lanlador.my.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class UserTreasureRecordActivity$treasureRecordHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private UserTreasureRecordActivity.treasureRecordHolder target;

  @UiThread
  public UserTreasureRecordActivity$treasureRecordHolder_ViewBinding(UserTreasureRecordActivity.treasureRecordHolder target,
      View source) {
    this.target = target;

    target.utrh_treasure_desc = Utils.findRequiredViewAsType(source, R.id.utrh_treasure_desc, "field 'utrh_treasure_desc'", TextView.class);
    target.utrh_treasure_sum_money = Utils.findRequiredViewAsType(source, R.id.utrh_treasure_sum_money, "field 'utrh_treasure_sum_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTreasureRecordActivity.treasureRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.utrh_treasure_desc = null;
    target.utrh_treasure_sum_money = null;
  }
}
