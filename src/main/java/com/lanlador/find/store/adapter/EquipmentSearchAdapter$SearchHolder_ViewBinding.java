/*
 * Looks up the one text view of a search-record row in source and stores it in the holder's
 * textview field, then clears that field on unbind; the lookup throws if the ID is missing or is
 * not a TextView.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

public class EquipmentSearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private EquipmentSearchAdapter.SearchHolder target;

  @UiThread
  public EquipmentSearchAdapter$SearchHolder_ViewBinding(EquipmentSearchAdapter.SearchHolder target,
      View source) {
    this.target = target;

    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSearchAdapter.SearchHolder target = this.target;
    // Clearing target before the field makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
