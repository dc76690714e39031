/*
 * Binds the single textview field of a MyOperationDialogAdapter.OperationHolder to the view with
 * id textview under the row, and clears it again on unbind. A second unbind throws
 * IllegalStateException, since target is already null by then.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

public class MyOperationDialogAdapter$OperationHolder_ViewBinding implements Unbinder {
  private MyOperationDialogAdapter.OperationHolder target;

  @UiThread
  public MyOperationDialogAdapter$OperationHolder_ViewBinding(MyOperationDialogAdapter.OperationHolder target,
      View source) {
    this.target = target;

    // Fails with an IllegalStateException naming the field if the row has no textview id or that
    // view is not a TextView.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOperationDialogAdapter.OperationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
