package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

/**
 * Binds the one text view of a style-choice row to SelectGoodsStyleAdapter.RushSelectStyleHolder
 * using the core library's textColorPrimary_15 ID, and clears it on unbind. The lookup throws if
 * the ID is missing or is not a TextView, and a second unbind throws because target is already
 * null.
 */
public class SelectGoodsStyleAdapter$RushSelectStyleHolder_ViewBinding implements Unbinder {
  private SelectGoodsStyleAdapter.RushSelectStyleHolder target;

  @UiThread
  public SelectGoodsStyleAdapter$RushSelectStyleHolder_ViewBinding(
      SelectGoodsStyleAdapter.RushSelectStyleHolder target, View source) {
    this.target = target;

    target.textColorPrimary_15 = Utils.findRequiredViewAsType(source, R.id.textColorPrimary_15, "field 'textColorPrimary_15'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsStyleAdapter.RushSelectStyleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textColorPrimary_15 = null;
  }
}
