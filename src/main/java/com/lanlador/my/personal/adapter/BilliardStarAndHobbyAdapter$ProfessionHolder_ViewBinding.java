/*
 * Binds the holder's single text view from the item view when constructed. On unbind it clears
 * that field and the stored holder so the view can be released, which means each binding can be
 * unbound only once.
 */
package com.lanlador.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class BilliardStarAndHobbyAdapter$ProfessionHolder_ViewBinding implements Unbinder {
  private BilliardStarAndHobbyAdapter.ProfessionHolder target;

  @UiThread
  public BilliardStarAndHobbyAdapter$ProfessionHolder_ViewBinding(BilliardStarAndHobbyAdapter.ProfessionHolder target,
      View source) {
    this.target = target;

    target.pgitg_text = Utils.findRequiredViewAsType(source, R.id.pgitg_text, "field 'pgitg_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BilliardStarAndHobbyAdapter.ProfessionHolder target = this.target;
    // A second unbind finds the holder already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgitg_text = null;
  }
}
