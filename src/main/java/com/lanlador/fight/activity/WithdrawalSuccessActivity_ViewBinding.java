/*
 * Butter Knife binding for WithdrawalSuccessActivity. It looks up the title, text, image and back
 * button, and routes back-button clicks to onViewClicked.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  private View view_withdrawal_back;

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.withdrawal_text = Utils.findRequiredViewAsType(source, R.id.withdrawal_text, "field 'withdrawal_text'", TextView.class);
    target.withdrawalImg = Utils.findRequiredViewAsType(source, R.id.withdrawal_img, "field 'withdrawalImg'", ImageView.class);
    // Looked up once and used twice: cast into the withdrawalBack field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.withdrawal_back, "field 'withdrawalBack' and method 'onViewClicked'");
    target.withdrawalBack = Utils.castView(view, R.id.withdrawal_back, "field 'withdrawalBack'", Button.class);
    view_withdrawal_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check above.
    this.target = null;
    target.toolbar_title = null;
    target.withdrawal_text = null;
    target.withdrawalImg = null;
    target.withdrawalBack = null;

    // The stored view is needed here because the field that held the same button was already set
    // to null above.
    view_withdrawal_back.setOnClickListener(null);
    view_withdrawal_back = null;
  }
}
