/*
 * Connects a ModifyPasswordActivity to its views for ButterKnife. bind stores the old, new and
 * confirm password EditTexts in the activity's fields and routes debounced clicks on btn_ok to
 * onClick(). unbind nulls those three fields.
 */
package com.lanlador.my.personal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_OldPwd, "field 'edit_OldPwd'");
    target.edit_OldPwd = finder.castView(view, R.id.edit_OldPwd, "field 'edit_OldPwd'");
    view = finder.findRequiredView(source, R.id.edit_NewPwd, "field 'edit_NewPwd'");
    target.edit_NewPwd = finder.castView(view, R.id.edit_NewPwd, "field 'edit_NewPwd'");
    view = finder.findRequiredView(source, R.id.edit_VerifyNewPwd, "field 'edit_VerifyNewPwd'");
    target.edit_VerifyNewPwd = finder.castView(view, R.id.edit_VerifyNewPwd, "field 'edit_VerifyNewPwd'");
    // The button is not kept in a field, so only its listener is set and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Drops the activity's references to the three views; the button listener set in bind is left in
   * place.
   */
  @Override public void unbind(T target) {
    target.edit_OldPwd = null;
    target.edit_NewPwd = null;
    target.edit_VerifyNewPwd = null;
  }
}
