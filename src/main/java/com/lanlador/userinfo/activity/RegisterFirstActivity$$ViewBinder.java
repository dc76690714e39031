/*
 * Connects the first registration screen to a RegisterFirstActivity. The phone field is stored on
 * the target, and the agreement checkbox forwards its new checked state to agreeAgreement. The
 * agreement text and the login text both call clickBtn with the clicked view, which tells them
 * apart by id. unbind clears the stored phone field.
 */
package com.lanlador.userinfo.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class RegisterFirstActivity$$ViewBinder<T extends com.lanlador.userinfo.activity.RegisterFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_PhoneNum, "field 'edit_PhoneNum'");
    target.edit_PhoneNum = finder.castView(view, R.id.edit_PhoneNum, "field 'edit_PhoneNum'");
    view = finder.findRequiredView(source, R.id.check_Agreement, "method 'agreeAgreement'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.agreeAgreement(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Agreement, "method 'clickBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'clickBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickBtn(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edit_PhoneNum = null;
  }
}
