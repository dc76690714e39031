/*
 * Looks up the required text view by id and assigns it to the holder when constructed. unbind
 * releases that view and the holder, and throws if it has already been called.
 */
package com.lanlador.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ProfessionAdapter$ProfessionHolder_ViewBinding implements Unbinder {
  private ProfessionAdapter.ProfessionHolder target;

  @UiThread
  public ProfessionAdapter$ProfessionHolder_ViewBinding(ProfessionAdapter.ProfessionHolder target, View source) {
    this.target = target;

    target.pgitg_text = Utils.findRequiredViewAsType(source, R.id.pgitg_text, "field 'pgitg_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionAdapter.ProfessionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.pgitg_text = null;
  }
}
