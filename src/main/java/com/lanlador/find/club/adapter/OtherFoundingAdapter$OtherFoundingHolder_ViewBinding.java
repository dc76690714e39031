/*
 * Butter Knife binding that finds the one price TextView in an OtherFoundingHolder row and sets it
 * back to null on unbind. The first unbind also clears target, so a second call throws
 * IllegalStateException.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class OtherFoundingAdapter$OtherFoundingHolder_ViewBinding implements Unbinder {
  private OtherFoundingAdapter.OtherFoundingHolder target;

  @UiThread
  public OtherFoundingAdapter$OtherFoundingHolder_ViewBinding(OtherFoundingAdapter.OtherFoundingHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no view with this id, or if that view is not a TextView.
    target.ofIPriceTv = Utils.findRequiredViewAsType(source, R.id.ofI_price_tv, "field 'ofIPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFoundingAdapter.OtherFoundingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ofIPriceTv = null;
  }
}
