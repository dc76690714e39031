/*
 * Connects a cost-dialog holder to its views. The constructor looks up four views in the given
 * root by id and stores them in the holder's fields, and unbind later nulls those same fields. The
 * target field marks whether the bindings are live, so the calls must go constructor first, then a
 * single unbind.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubBuySubmitOrderActivity$CostHolder_ViewBinding implements Unbinder {
  private ClubBuySubmitOrderActivity.CostHolder target;

  @UiThread
  public ClubBuySubmitOrderActivity$CostHolder_ViewBinding(ClubBuySubmitOrderActivity.CostHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // and the quoted field name appears in the message.
    target.costBg = Utils.findRequiredViewAsType(source, R.id.cost_bg, "field 'costBg'", ImageView.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.cost_text, "field 'costText'", TextView.class);
    target.costBtn = Utils.findRequiredViewAsType(source, R.id.cost_btn, "field 'costBtn'", TextView.class);
    target.costLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'costLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubBuySubmitOrderActivity.CostHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costBg = null;
    target.costText = null;
    target.costBtn = null;
    target.costLayout = null;
  }
}
