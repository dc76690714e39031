/*
 * Connects a ModifyPhoneActivity to its views for ButterKnife. bind stores the old and new phone
 * fields, the code field and both buttons in the activity. Each button gets a debounced listener
 * that passes the clicked view to onClick(View), where the view id picks the action. unbind nulls
 * all five fields.
 */
package com.lanlador.my.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_phone, "field 'old_phone'");
    target.old_phone = finder.castView(view, R.id.old_phone, "field 'old_phone'");
    view = finder.findRequiredView(source, R.id.now_phone, "field 'now_phone'");
    target.now_phone = finder.castView(view, R.id.now_phone, "field 'now_phone'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = finder.findRequiredView(source, R.id.getCodeBtn, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = finder.castView(view, R.id.getCodeBtn, "field 'getCodeBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Each button has its own listener instance, but both call the same onClick, so only the view
    // id tells them apart.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.old_phone = null;
    target.now_phone = null;
    target.code = null;
    target.getCodeBtn = null;
    target.btn_ok = null;
  }
}
