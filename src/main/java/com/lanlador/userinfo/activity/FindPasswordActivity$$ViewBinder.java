/*
 * Wires FindPasswordActivity to its layout: bind looks up the phone field and the
 * verification-code button in source, stores the field on the target, and sends debounced button
 * clicks to getVerificationCode; unbind clears the field.
 */
package com.lanlador.userinfo.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bidding_phone_edit, "field 'bidding_phone_edit'");
    target.bidding_phone_edit = finder.castView(view, R.id.bidding_phone_edit, "field 'bidding_phone_edit'");
    // findRequiredView throws when the id is absent, and the message names the method the view was
    // needed for.
    view = finder.findRequiredView(source, R.id.binding_phone_get_verification_code, "method 'getVerificationCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getVerificationCode();
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listener stays on the button.
    target.bidding_phone_edit = null;
  }
}
