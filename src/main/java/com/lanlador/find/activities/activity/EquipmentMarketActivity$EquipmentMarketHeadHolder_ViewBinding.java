/*
 * Binds the equipment market header holder's banner container and banner carousel to views found
 * under the given root, and clears both fields on unbind. findRequiredViewAsType fails if either
 * view is missing or has another type.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.R;

public class EquipmentMarketActivity$EquipmentMarketHeadHolder_ViewBinding implements Unbinder {
  private EquipmentMarketActivity.EquipmentMarketHeadHolder target;

  @UiThread
  public EquipmentMarketActivity$EquipmentMarketHeadHolder_ViewBinding(EquipmentMarketActivity.EquipmentMarketHeadHolder target,
      View source) {
    this.target = target;

    target.pb_rela = Utils.findRequiredViewAsType(source, R.id.pb_rela, "field 'pb_rela'", RelativeLayout.class);
    target.pb_banner = Utils.findRequiredViewAsType(source, R.id.pb_banner, "field 'pb_banner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentMarketActivity.EquipmentMarketHeadHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_rela = null;
    target.pb_banner = null;
  }
}
