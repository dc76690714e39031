/*
 * Binds FoundingActivity's list field to the view with id f_lv, cast to SocListView, throwing if
 * it is absent. Unbind clears the field and throws if it is called a second time.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class FoundingActivity_ViewBinding implements Unbinder {
  private FoundingActivity target;

  @UiThread
  public FoundingActivity_ViewBinding(FoundingActivity target, View source) {
    this.target = target;

    target.fLv = Utils.findRequiredViewAsType(source, R.id.f_lv, "field 'fLv'", SocListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fLv = null;
  }
}
