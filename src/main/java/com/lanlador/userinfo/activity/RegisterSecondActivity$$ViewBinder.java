/*
 * Connects the verification-code screen to a RegisterSecondActivity. The get-code button is stored
 * on the target and also calls sendSms when clicked. The code input and the phone label are
 * stored, and the next-step button calls btnNextStepOnclick. unbind clears the three stored views.
 */
package com.lanlador.userinfo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class RegisterSecondActivity$$ViewBinder<T extends com.lanlador.userinfo.activity.RegisterSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view serves as both a stored field and a click source, so a single lookup covers both
    // and its description names the two.
    view = finder.findRequiredView(source, R.id.btn_getVerification_code, "field 'btn_getVerification_code' and method 'sendSms'");
    target.btn_getVerification_code = finder.castView(view, R.id.btn_getVerification_code, "field 'btn_getVerification_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sendSms();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_verification_code, "field 'edit_verification_code'");
    target.edit_verification_code = finder.castView(view, R.id.edit_verification_code, "field 'edit_verification_code'");
    view = finder.findRequiredView(source, R.id.tv_phoneNum, "field 'tv_phoneNum'");
    target.tv_phoneNum = finder.castView(view, R.id.tv_phoneNum, "field 'tv_phoneNum'");
    view = finder.findRequiredView(source, R.id.regist_second_next_step, "method 'btnNextStepOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btnNextStepOnclick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btn_getVerification_code = null;
    target.edit_verification_code = null;
    target.tv_phoneNum = null;
  }
}
