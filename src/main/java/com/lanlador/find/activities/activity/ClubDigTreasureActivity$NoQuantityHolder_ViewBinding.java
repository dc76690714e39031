/*
 * Binds the no-quantity holder's two text views, the reserve and sign-in conditions, from a source
 * view, and clears them in unbind. Both lookups throw if an id is missing or the view is not a
 * TextView.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubDigTreasureActivity$NoQuantityHolder_ViewBinding implements Unbinder {
  private ClubDigTreasureActivity.NoQuantityHolder target;

  @UiThread
  public ClubDigTreasureActivity$NoQuantityHolder_ViewBinding(final ClubDigTreasureActivity.NoQuantityHolder target, View source) {
    // Stored so that unbind can reach the holder later.
    this.target = target;

    target.dtdne_reserve_condition = Utils.findRequiredViewAsType(source, R.id.dtdne_reserve_condition, "field 'dtdne_reserve_condition'", TextView.class);
    target.dtdne_sign_in_condition = Utils.findRequiredViewAsType(source, R.id.dtdne_sign_in_condition, "field 'dtdne_sign_in_condition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDigTreasureActivity.NoQuantityHolder target = this.target;
    // A second call finds target null and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtdne_reserve_condition = null;
    target.dtdne_sign_in_condition = null;
  }
}
