/*
 * Binds the password-reset and phone-binding screen's views and click handlers onto its target
 * activity. bind looks up each required view by id, casts it into the matching field and attaches
 * click listeners that forward to getVerificationCode and submit. unbind clears the same six
 * fields.
 */
package com.lanlador.userinfo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class FindPasswordAndBindingPhoneActivity$$ViewBinder<T extends FindPasswordAndBindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every listed view must exist in it.
    view = finder.findRequiredView(source, R.id.find_pass_phone, "field 'find_pass_phone'");
    target.find_pass_phone = finder.castView(view, R.id.find_pass_phone, "field 'find_pass_phone'");
    view = finder.findRequiredView(source, R.id.find_pass_verification_code, "field 'find_pass_verification_code'");
    target.find_pass_verification_code = finder.castView(view, R.id.find_pass_verification_code, "field 'find_pass_verification_code'");
    view = finder.findRequiredView(source, R.id.find_pass_get_verification_code, "field 'find_pass_get_verification_code' and method 'getVerificationCode'");
    target.find_pass_get_verification_code = finder.castView(view, R.id.find_pass_get_verification_code, "field 'find_pass_get_verification_code'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the target
    // method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.getVerificationCode();
        }
      });
    view = finder.findRequiredView(source, R.id.find_pass_password, "field 'find_pass_password'");
    target.find_pass_password = finder.castView(view, R.id.find_pass_password, "field 'find_pass_password'");
    view = finder.findRequiredView(source, R.id.find_pass_password_repeat, "field 'find_pass_password_repeat'");
    target.find_pass_password_repeat = finder.castView(view, R.id.find_pass_password_repeat, "field 'find_pass_password_repeat'");
    view = finder.findRequiredView(source, R.id.find_pass_submit, "field 'find_pass_submit' and method 'submit'");
    target.find_pass_submit = finder.castView(view, R.id.find_pass_submit, "field 'find_pass_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.find_pass_phone = null;
    target.find_pass_verification_code = null;
    target.find_pass_get_verification_code = null;
    target.find_pass_password = null;
    target.find_pass_password_repeat = null;
    target.find_pass_submit = null;
  }
}
