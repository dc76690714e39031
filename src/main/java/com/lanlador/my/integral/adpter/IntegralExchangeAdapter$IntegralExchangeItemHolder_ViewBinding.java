/*
 * Binds the exchange-record row holder's fields to views found in the given row view, and clears
 * them again on unbind. Each view is looked up by resource id and cast to the field's type. A view
 * that is missing or of the wrong type fails when the holder is bound, not at first use.
 */
package com.lanlador.my.integral.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class IntegralExchangeAdapter$IntegralExchangeItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private IntegralExchangeAdapter.IntegralExchangeItemHolder target;

  @UiThread
  public IntegralExchangeAdapter$IntegralExchangeItemHolder_ViewBinding(IntegralExchangeAdapter.IntegralExchangeItemHolder target,
      View source) {
    this.target = target;

    // Each quoted description names the field in the error raised when its view is absent or has
    // the wrong type.
    target.commodityPic = Utils.findRequiredViewAsType(source, R.id.integral_exchange_commodity_pic, "field 'commodityPic'", ImageView.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.integral_exchange_commodity_name, "field 'commodityName'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.integral_exchange_condition, "field 'condition'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.integral_exchange_date, "field 'date'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.integral_exchange_state, "field 'state'", TextView.class);
    target.integral_right_item_layout = Utils.findRequiredViewAsType(source, R.id.integral_right_item_layout, "field 'integral_right_item_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeAdapter.IntegralExchangeItemHolder target = this.target;
    // A second unbind finds the holder already cleared, so it is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityPic = null;
    target.commodityName = null;
    target.condition = null;
    target.date = null;
    target.state = null;
    target.integral_right_item_layout = null;
  }
}
