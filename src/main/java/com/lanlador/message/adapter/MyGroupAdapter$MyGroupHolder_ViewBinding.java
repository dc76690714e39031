/*
 * Wires a MyGroupHolder to its row view. The constructor looks up the two required text views by
 * id and stores them in the holder's fields, and unbind sets them back to null. The binding keeps
 * the holder as target between those two calls.
 */
package com.lanlador.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

/**
 * 我的群adapter的视图绑定
 */
public class MyGroupAdapter$MyGroupHolder_ViewBinding implements Unbinder {
  private MyGroupAdapter.MyGroupHolder target;

  @UiThread
  public MyGroupAdapter$MyGroupHolder_ViewBinding(MyGroupAdapter.MyGroupHolder target,
      View source) {
    this.target = target;

    target.fmgGroupName = Utils.findRequiredViewAsType(source, R.id.fmg_group_name, "field 'fmgGroupName'", TextView.class);
    target.fmgGroupDesc = Utils.findRequiredViewAsType(source, R.id.fmg_group_desc, "field 'fmgGroupDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupAdapter.MyGroupHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmgGroupName = null;
    target.fmgGroupDesc = null;
  }
}
