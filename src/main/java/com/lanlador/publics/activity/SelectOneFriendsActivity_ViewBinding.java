/*
 * Butter Knife binding for SelectOneFriendsActivity: the constructor finds the side bar tip view,
 * the side bar and the list in source and assigns them to the target's fields, and unbind sets all
 * three back to null. A binding can be unbound only once.
 */
package com.lanlador.publics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.lanlador.activity.R;

public class SelectOneFriendsActivity_ViewBinding implements Unbinder {
  private SelectOneFriendsActivity target;

  @UiThread
  public SelectOneFriendsActivity_ViewBinding(SelectOneFriendsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view has another
    // type, so the layout must contain all three.
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOneFriendsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the views after unbinding.
    target.quickSideBarTipsView = null;
    target.quickSideBarView = null;
    target.recyclerView = null;
  }
}
