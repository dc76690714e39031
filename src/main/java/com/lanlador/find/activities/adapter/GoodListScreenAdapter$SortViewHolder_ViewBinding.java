/*
 * Binds the one text view of a GoodListScreenAdapter.SortViewHolder by id from the source view and
 * nulls it on unbind. unbind works once; a later call throws IllegalStateException.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GoodListScreenAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private GoodListScreenAdapter.SortViewHolder target;

  @UiThread
  public GoodListScreenAdapter$SortViewHolder_ViewBinding(
      GoodListScreenAdapter.SortViewHolder target, View source) {
    this.target = target;

    // This is a required lookup: construction fails if item_tv_one is missing from the layout or
    // is not a TextView.
    target.itemTvOne = Utils.findRequiredViewAsType(source, R.id.item_tv_one, "field 'itemTvOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListScreenAdapter.SortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvOne = null;
  }
}
