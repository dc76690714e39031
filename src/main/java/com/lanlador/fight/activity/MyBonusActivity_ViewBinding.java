/*
 * Butter Knife binding that fills MyBonusActivity's emptyView from bonus_empty_view and clears it
 * again on unbind.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBonusActivity_ViewBinding implements Unbinder {
  private MyBonusActivity target;

  @UiThread
  public MyBonusActivity_ViewBinding(final MyBonusActivity target, View source) {
    this.target = target;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.bonus_empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusActivity target = this.target;
    // A second unbind throws, because target is cleared before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.emptyView = null;
  }
}
