/*
 * Binds the registration screen's views and click handlers onto a RegisterSecondActivity and
 * undoes that in unbind. The constructor looks up each view by id under the given root, requiring
 * it to exist with the expected type, and assigns it to the activity's fields. The confirm button
 * and the two gender layouts get debouncing click listeners that call confirm or sexSelected.
 * These three views are kept here so unbind can detach their listeners.
 */
package com.lanlador.my.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.edittext.ContainsEmojiEditText;

public class RegisterSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private RegisterSecondActivity target;

  private View viewRegisterConfirm;

  private View viewRegistThirdMaleLayout;

  private View viewRegistThirdFemaleLayout;

  @UiThread
  public RegisterSecondActivity_ViewBinding(RegisterSecondActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type throws, with the field name in the message.
    target.regist_third_header_img = Utils.findRequiredViewAsType(source, R.id.regist_third_header_img, "field 'regist_third_header_img'", ImageView.class);
    target.inputNickName = Utils.findRequiredViewAsType(source, R.id.register_first_nick_name, "field 'inputNickName'", ContainsEmojiEditText.class);
    View view;
    // One lookup serves both the confirmBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.register_confirm, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.register_confirm, "field 'confirmBtn'", Button.class);
    viewRegisterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.regist_third_male = Utils.findRequiredViewAsType(source, R.id.regist_third_male, "field 'regist_third_male'", CheckBox.class);
    target.regist_third_female = Utils.findRequiredViewAsType(source, R.id.regist_third_female, "field 'regist_third_female'", CheckBox.class);
    // Both gender layouts call sexSelected with the clicked view, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.regist_third_male_layout, "method 'sexSelected'");
    viewRegistThirdMaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_third_female_layout, "method 'sexSelected'");
    viewRegistThirdFemaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexSelected(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSecondActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regist_third_header_img = null;
    target.inputNickName = null;
    target.confirmBtn = null;
    target.regist_third_male = null;
    target.regist_third_female = null;

    // The listeners are removed so these views no longer call back into the released activity.
    viewRegisterConfirm.setOnClickListener(null);
    viewRegisterConfirm = null;
    viewRegistThirdMaleLayout.setOnClickListener(null);
    viewRegistThirdMaleLayout = null;
    viewRegistThirdFemaleLayout.setOnClickListener(null);
    viewRegistThirdFemaleLayout = null;
  }
}
