/*
 * Connects the two header views declared in ExclusiveCardListActivity1.VipCardViewholder to the
 * inflated header, and clears them again on unbind.
 */
package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.R;

public class ExclusiveCardListActivity1$VipCardViewholder_ViewBinding implements Unbinder {
  private ExclusiveCardListActivity1.VipCardViewholder target;

  @UiThread
  public ExclusiveCardListActivity1$VipCardViewholder_ViewBinding(
      ExclusiveCardListActivity1.VipCardViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the stated class. The quoted field name appears in that error.
    target.pbBanner = Utils.findRequiredViewAsType(source, R.id.pb_banner, "field 'pbBanner'", ConvenientBanner.class);
    target.pbRela = Utils.findRequiredViewAsType(source, R.id.pb_rela, "field 'pbRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveCardListActivity1.VipCardViewholder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbBanner = null;
    target.pbRela = null;
  }
}
