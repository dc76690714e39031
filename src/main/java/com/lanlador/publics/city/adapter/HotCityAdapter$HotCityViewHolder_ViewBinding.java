/*
 * Looks up the hot city cell's single TextView by id and stores it in the holder, then clears it
 * on unbind. A second unbind throws because the target reference is already null.
 */
package com.lanlador.publics.city.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class HotCityAdapter$HotCityViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.HotCityViewHolder target;

  @UiThread
  public HotCityAdapter$HotCityViewHolder_ViewBinding(HotCityAdapter.HotCityViewHolder target, View source) {
    this.target = target;

    target.pgitg_text = Utils.findRequiredViewAsType(source, R.id.pgitg_text, "field 'pgitg_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.HotCityViewHolder target = this.target;
    // Nulling target right after this check makes it reject any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgitg_text = null;
  }
}
