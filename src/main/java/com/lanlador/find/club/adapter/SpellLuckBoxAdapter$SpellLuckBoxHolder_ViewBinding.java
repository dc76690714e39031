/*
 * Butter Knife binding that finds the box ImageView in a SpellLuckBoxHolder row and sets it back
 * to null on unbind. The first unbind also clears target, so a second call throws
 * IllegalStateException.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SpellLuckBoxAdapter$SpellLuckBoxHolder_ViewBinding implements Unbinder {
  private SpellLuckBoxAdapter.SpellLuckBoxHolder target;

  @UiThread
  public SpellLuckBoxAdapter$SpellLuckBoxHolder_ViewBinding(SpellLuckBoxAdapter.SpellLuckBoxHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no view with this id, or if that view is not an ImageView.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellLuckBoxAdapter.SpellLuckBoxHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.box = null;
  }
}
