/*
 * Binds the three banner header views of ClubsActivity.ClubHeadHolder from a source view and
 * clears them again on unbind. The constructor looks up each id in the core library's resources
 * and casts the view to the field's type, throwing if a required view is absent. Unbind nulls the
 * three fields.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.R;

public class ClubsActivity$ClubHeadHolder_ViewBinding implements Unbinder {
  private ClubsActivity.ClubHeadHolder target;

  @UiThread
  public ClubsActivity$ClubHeadHolder_ViewBinding(ClubsActivity.ClubHeadHolder target,
      View source) {
    this.target = target;

    target.pb_rela = Utils.findRequiredViewAsType(source, R.id.pb_rela, "field 'pb_rela'", RelativeLayout.class);
    target.item_container = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'item_container'", RelativeLayout.class);
    target.pb_banner = Utils.findRequiredViewAsType(source, R.id.pb_banner, "field 'pb_banner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsActivity.ClubHeadHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_rela = null;
    target.item_container = null;
    target.pb_banner = null;
  }
}
