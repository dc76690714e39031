/*
 * Binds the four views of the logistics screen into ProductLogisticsActivity fields on
 * construction and sets them back to null on unbind; it attaches no click handlers.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ProductLogisticsActivity_ViewBinding implements Unbinder {
  private ProductLogisticsActivity target;

  @UiThread
  public ProductLogisticsActivity_ViewBinding(ProductLogisticsActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logisticsCompany'", TextView.class);
    target.logisticsOrderNo = Utils.findRequiredViewAsType(source, R.id.logistics_order_no, "field 'logisticsOrderNo'", TextView.class);
    target.logisticsListview = Utils.findRequiredViewAsType(source, R.id.logistics_listview, "field 'logisticsListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLogisticsActivity target = this.target;
    // A second unbind call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.logisticsCompany = null;
    target.logisticsOrderNo = null;
    target.logisticsListview = null;
  }
}
