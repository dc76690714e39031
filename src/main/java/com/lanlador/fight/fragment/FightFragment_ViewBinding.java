/*
 * Butter Knife binding for FightFragment. It fills my_ward_statue and routes clicks on
 * my_ward_layout to onViewClicked along with the clicked view.
 */
package com.lanlador.fight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FightFragment_ViewBinding implements Unbinder {
  private FightFragment target;

  private View view_my_ward_layout;

  @UiThread
  public FightFragment_ViewBinding(final FightFragment target, View source) {
    this.target = target;
    View view;
    target.my_ward_statue = Utils.findRequiredViewAsType(source, R.id.my_ward_statue, "field 'my_ward_statue'", ImageView.class);
    // my_ward_layout has no field. It is looked up only to attach the click listener, and kept so
    // that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.my_ward_layout, "method 'onViewClicked'");
    view_my_ward_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws at the check above.
    this.target = null;
    target.my_ward_statue = null;

    // Removing the listener stops the layout from holding the fragment after unbind.
    view_my_ward_layout.setOnClickListener(null);
    view_my_ward_layout = null;
  }
}
