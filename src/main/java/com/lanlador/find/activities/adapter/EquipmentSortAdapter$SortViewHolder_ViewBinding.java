/*
 * Binds the single image view of an EquipmentSortAdapter.SortViewHolder by id from the source view
 * and clears it on unbind. A second unbind throws, because target is already null by then.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class EquipmentSortAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private EquipmentSortAdapter.SortViewHolder target;

  @UiThread
  public EquipmentSortAdapter$SortViewHolder_ViewBinding(EquipmentSortAdapter.SortViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: the constructor throws if item_sort_img is missing or is not an
    // ImageView.
    target.itemsortimg = Utils.findRequiredViewAsType(source, R.id.item_sort_img, "field 'itemsortimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSortAdapter.SortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the image view be released while the holder lives on.
    target.itemsortimg = null;
  }
}
