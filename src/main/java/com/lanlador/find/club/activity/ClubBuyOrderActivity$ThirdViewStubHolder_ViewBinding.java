/*
 * Binds the third view-stub holder in the same way as the other two: the desc, card layout and
 * click text are looked up, and a debounced listener on the click view calls onViewClick with no
 * arguments. unbind clears the fields, removes the listener and may run only once per binding.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubBuyOrderActivity$ThirdViewStubHolder_ViewBinding implements Unbinder {
  private ClubBuyOrderActivity.ThirdViewStubHolder target;

  /**
   * Kept only so that unbind can detach the listener from the click view.
   */
  private View viewclick;

  @UiThread
  public ClubBuyOrderActivity$ThirdViewStubHolder_ViewBinding(final ClubBuyOrderActivity.ThirdViewStubHolder target, View source) {
    this.target = target;

    View view;
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", RelativeLayout.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", TextView.class);
    // Same id as the click field, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClick'");
    viewclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubBuyOrderActivity.ThirdViewStubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.card_layout = null;
    target.click = null;

    viewclick.setOnClickListener(null);
    viewclick = null;
  }
}
