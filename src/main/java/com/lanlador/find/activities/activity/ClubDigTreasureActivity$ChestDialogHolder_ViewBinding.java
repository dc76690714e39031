/*
 * Binds the chest dialog holder's two views from a source view with Butter Knife and releases them
 * again in unbind. The constructor must run on the UI thread against a view that contains both
 * ids, and unbind may run only once.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubDigTreasureActivity$ChestDialogHolder_ViewBinding implements Unbinder {
  private ClubDigTreasureActivity.ChestDialogHolder target;

  @UiThread
  public ClubDigTreasureActivity$ChestDialogHolder_ViewBinding(final ClubDigTreasureActivity.ChestDialogHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // shows up here rather than later.
    target.chest_anim_layout = Utils.findRequiredViewAsType(source, R.id.chest_anim_layout, "field 'chest_anim_layout'", RelativeLayout.class);
    target.chest_anim_chest = Utils.findRequiredViewAsType(source, R.id.chest_anim_chest, "field 'chest_anim_chest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDigTreasureActivity.ChestDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chest_anim_layout = null;
    target.chest_anim_chest = null;
  }
}
