/*
 * Connects the login screen's views to a LoginActivity. bind looks up each view by id in the given
 * source and stores the phone and password fields on the target. It also attaches click listeners
 * that forward to the target's login, registration, password recovery, and WeChat, QQ and Sina
 * login methods. Each findRequiredView call gets a description of the field or method, so a
 * missing view can be reported by name. unbind clears only the two stored field references; the
 * click listeners stay attached to the views themselves.
 */
package com.lanlador.userinfo.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class LoginActivity$$ViewBinder<T extends com.lanlador.userinfo.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_phone_edit, "field 'login_phone_edit'");
    target.login_phone_edit = finder.castView(view, R.id.login_phone_edit, "field 'login_phone_edit'");
    view = finder.findRequiredView(source, R.id.login_password_edit, "field 'login_password_edit'");
    target.login_password_edit = finder.castView(view, R.id.login_password_edit, "field 'login_password_edit'");
    // Clicks go through DebouncingOnClickListener, which ignores clicks that arrive in quick
    // succession, so a double tap on the login button leads to one call to login rather than two.
    view = finder.findRequiredView(source, R.id.login_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.login_regist, "method 'regist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.regist();
      }
    });
    view = finder.findRequiredView(source, R.id.login_findpass, "method 'findPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.findPass();
      }
    });
    view = finder.findRequiredView(source, R.id.login_wechat, "method 'wxLoginOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.wxLoginOnclick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "method 'qqLoginOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.qqLoginOnclick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_sina, "method 'sinaLoginOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sinaLoginOnclick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.login_phone_edit = null;
    target.login_password_edit = null;
  }
}
