/*
 * Connects the views of one equipment collect row to the fields of its holder by looking up each
 * id under the row's root view, and clears those fields again on unbind. The stored target shows
 * whether the bindings are live. The constructor fills it, and unbind may then run once.
 */
package com.lanlador.my.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;

public class EquipmentCollectAdapter$EquipmentCollectHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, so null here means the bindings have
   * already been cleared.
   */
  private EquipmentCollectAdapter.EquipmentCollectHolder target;

  @UiThread
  public EquipmentCollectAdapter$EquipmentCollectHolder_ViewBinding(
      EquipmentCollectAdapter.EquipmentCollectHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated view type; the quoted field
    // name goes into the exception text if it doesn't.
    target.ecil_img = Utils.findRequiredViewAsType(source, R.id.ecil_img, "field 'ecil_img'", ImageView.class);
    target.ecil_name = Utils.findRequiredViewAsType(source, R.id.ecil_name, "field 'ecil_name'", TextView.class);
    target.ecil_desc = Utils.findRequiredViewAsType(source, R.id.ecil_desc, "field 'ecil_desc'", TextView.class);
    target.ecil_real_price = Utils.findRequiredViewAsType(source, R.id.ecil_real_price, "field 'ecil_real_price'", TextView.class);
    target.ecil_price = Utils.findRequiredViewAsType(source, R.id.ecil_price, "field 'ecil_price'", TextView.class);
    target.ecil_btn = Utils.findRequiredViewAsType(source, R.id.ecil_btn, "field 'ecil_btn'", TextView.class);
    target.ecil_tag_layout = Utils.findRequiredViewAsType(source, R.id.ecil_tag_layout, "field 'ecil_tag_layout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentCollectAdapter.EquipmentCollectHolder target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.ecil_img = null;
    target.ecil_name = null;
    target.ecil_desc = null;
    target.ecil_real_price = null;
    target.ecil_price = null;
    target.ecil_btn = null;
    target.ecil_tag_layout = null;
  }
}
