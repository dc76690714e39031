/*
 * Wires the six child views of a recommended-club row onto a FindRecommendHolder. The constructor
 * resolves each id in source and casts the view to the field's widget type, so a layout that lacks
 * any of these ids, or uses another widget type for one, fails at bind time. unbind releases every
 * field and the holder so that it no longer holds those views.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FindRecommendAdapter$FindRecommendHolder_ViewBinding implements Unbinder {
  private FindRecommendAdapter.FindRecommendHolder target;

  @UiThread
  public FindRecommendAdapter$FindRecommendHolder_ViewBinding(FindRecommendAdapter.FindRecommendHolder target,
      View source) {
    this.target = target;

    target.findClubImg = Utils.findRequiredViewAsType(source, R.id.find_club_img, "field 'findClubImg'", ImageView.class);
    target.findClubName = Utils.findRequiredViewAsType(source, R.id.find_club_name, "field 'findClubName'", TextView.class);
    target.findClubStatue = Utils.findRequiredViewAsType(source, R.id.find_club_statue, "field 'findClubStatue'", TextView.class);
    target.findClubAddress = Utils.findRequiredViewAsType(source, R.id.find_club_address, "field 'findClubAddress'", TextView.class);
    target.findClubDistance = Utils.findRequiredViewAsType(source, R.id.find_club_distance, "field 'findClubDistance'", TextView.class);
    target.no_more_tip = Utils.findRequiredViewAsType(source, R.id.no_more_tip, "field 'no_more_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendAdapter.FindRecommendHolder target = this.target;
    // Guards against a double release: after the first call target is null, so a repeat call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findClubImg = null;
    target.findClubName = null;
    target.findClubStatue = null;
    target.findClubAddress = null;
    target.findClubDistance = null;
    target.no_more_tip = null;
  }
}
