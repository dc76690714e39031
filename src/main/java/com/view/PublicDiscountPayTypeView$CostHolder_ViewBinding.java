/*
 * Binds the four cost views of a CostHolder from a source view by id. unbind hands them back by
 * nulling the holder's fields, so the binding keeps the holder only between those two calls.
 */
package com.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class PublicDiscountPayTypeView$CostHolder_ViewBinding implements Unbinder {
  private PublicDiscountPayTypeView.CostHolder target;

  @UiThread
  public PublicDiscountPayTypeView$CostHolder_ViewBinding(PublicDiscountPayTypeView.CostHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must carry all four ids.
    target.costBg = Utils.findRequiredViewAsType(source, R.id.cost_bg, "field 'costBg'", ImageView.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.cost_text, "field 'costText'", TextView.class);
    target.costBtn = Utils.findRequiredViewAsType(source, R.id.cost_btn, "field 'costBtn'", TextView.class);
    target.costLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'costLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicDiscountPayTypeView.CostHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costBg = null;
    target.costText = null;
    target.costBtn = null;
    target.costLayout = null;
  }
}
