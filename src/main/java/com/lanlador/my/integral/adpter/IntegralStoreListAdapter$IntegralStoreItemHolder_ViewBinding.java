/*
 * Binds the store-list row holder's four view fields by id from the row view and nulls them on
 * unbind. A view missing from the layout, or of the wrong type, fails when the holder is built.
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

public class IntegralStoreListAdapter$IntegralStoreItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private IntegralStoreListAdapter.IntegralStoreItemHolder target;

  @UiThread
  public IntegralStoreListAdapter$IntegralStoreItemHolder_ViewBinding(IntegralStoreListAdapter.IntegralStoreItemHolder target,
      View source) {
    this.target = target;

    target.integral_right_item_layout = Utils.findRequiredViewAsType(source, R.id.integral_right_item_layout, "field 'integral_right_item_layout'", RelativeLayout.class);
    target.commodityPic = Utils.findRequiredViewAsType(source, R.id.integral_list_commodity_pic, "field 'commodityPic'", ImageView.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.integral_list_item_commodity_name, "field 'commodityName'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.integral_list_item_condition, "field 'condition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralStoreListAdapter.IntegralStoreItemHolder target = this.target;
    // unbind may run only once, and the cleared target shows that it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral_right_item_layout = null;
    target.commodityPic = null;
    target.commodityName = null;
    target.condition = null;
  }
}
