/*
 * Binds the gridview view of a BaseGridActivity layout to its gridView field on construction and
 * clears that field on unbind.
 */
package com.lanlador.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanlador.activity.R;

public class BaseGridActivity_ViewBinding implements Unbinder {
  private BaseGridActivity target;

  @UiThread
  public BaseGridActivity_ViewBinding(final BaseGridActivity target, View source) {
    this.target = target;
    // Throws, naming the field, if the layout has no view with this id or the view isn't a
    // GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGridActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
