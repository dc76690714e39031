/*
 * Connects a MyExclusiveCardsHolder to the views of its item layout and later releases them. The
 * constructor looks up seven views by id in the given root view and stores each one on the holder.
 * unbind clears the holder reference and nulls those same seven fields, so it may run only once
 * per binding.
 */
package com.lanlador.my.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyExclusiveCardsAdapter$MyExclusiveCardsHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MyExclusiveCardsAdapter.MyExclusiveCardsHolder target;

  @UiThread
  public MyExclusiveCardsAdapter$MyExclusiveCardsHolder_ViewBinding(
      MyExclusiveCardsAdapter.MyExclusiveCardsHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class, so the holder never gets a null or mistyped view.
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", RelativeLayout.class);
    target.meciImg = Utils.findRequiredViewAsType(source, R.id.meci_img, "field 'meciImg'", ImageView.class);
    target.meciClubName = Utils.findRequiredViewAsType(source, R.id.meci_club_name, "field 'meciClubName'", TextView.class);
    target.meciBalance = Utils.findRequiredViewAsType(source, R.id.meci_balance, "field 'meciBalance'", TextView.class);
    target.meci_club_tv_card = Utils.findRequiredViewAsType(source, R.id.meci_club_tv_card, "field 'meci_club_tv_card'", TextView.class);
    target.mecei_club_number = Utils.findRequiredViewAsType(source, R.id.mecei_club_number, "field 'mecei_club_number'", TextView.class);
    target.meci_club_time = Utils.findRequiredViewAsType(source, R.id.meci_club_time, "field 'meci_club_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExclusiveCardsAdapter.MyExclusiveCardsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_layout = null;
    target.meciImg = null;
    target.meciClubName = null;
    target.meciBalance = null;
    target.meci_club_tv_card = null;
    target.mecei_club_number = null;
    target.meci_club_time = null;
  }
}
