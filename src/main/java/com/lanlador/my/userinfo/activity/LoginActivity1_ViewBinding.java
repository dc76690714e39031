/*
 * Connects LoginActivity1 to its layout with ButterKnife. The constructor finds each required view
 * under source and assigns five of them to activity fields: the login button, the phone and code
 * inputs, and the two code-request controls. It attaches a debounced click listener to seven
 * views, and every one calls target.onViewClick with the clicked view, so the activity tells them
 * apart by id. unbind reverses this once: it nulls the activity fields, then detaches and drops
 * each stored listener view.
 */
package com.lanlador.my.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.activity.R;

public class LoginActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private LoginActivity1 target;

  /**
   * Each view* field keeps a clicked view only so that unbind can clear its listener. The wechat,
   * qq, sina and agreement views are referenced nowhere else in this class.
   */
  private View viewLoginLogin;
  private View viewRegisterFirstGetVerificationCode;
  private View viewLoginVoiceVerificationCode;
  private View viewLoginWechat;
  private View viewLoginQq;
  private View viewLoginSina;
  private View viewLoginAgreement;

  @UiThread
  public LoginActivity1_ViewBinding(final LoginActivity1 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type makes the lookup fail during construction, and the quoted
    // description names the field or method in the failure message.
    view = Utils.findRequiredView(source, R.id.login_login, "field 'login_login' and method 'onViewClick'");
    target.login_login = Utils.castView(view, R.id.login_login, "field 'login_login'", Button.class);
    viewLoginLogin = view;
    // All seven listeners lead into the single onViewClick(View). Because of debouncing, a click
    // that arrives before the main thread re-enables clicks is ignored, whether it lands on this
    // view or on any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two input fields are looked up and cast in one step and get no listener.
    target.login_phone_edit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'login_phone_edit'", EditText.class);
    target.login_verification_code = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'login_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_first_get_verification_code, "field 'getVerificationCodeBtn' and method 'onViewClick'");
    target.getVerificationCodeBtn = Utils.castView(view, R.id.register_first_get_verification_code, "field 'getVerificationCodeBtn'", Button.class);
    viewRegisterFirstGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_voice_verification_code, "field 'login_voice_verification_code' and method 'onViewClick'");
    target.login_voice_verification_code = Utils.castView(view, R.id.login_voice_verification_code, "field 'login_voice_verification_code'", TextView.class);
    viewLoginVoiceVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The third-party login views and the agreement view are click-only: nothing is assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onViewClick'");
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onViewClick'");
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sina, "method 'onViewClick'");
    viewLoginSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agreement, "method 'onViewClick'");
    viewLoginAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity1 target = this.target;
    // Guards against a second unbind: the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_login = null;
    target.login_phone_edit = null;
    target.login_verification_code = null;
    target.getVerificationCodeBtn = null;
    target.login_voice_verification_code = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity.
    viewLoginLogin.setOnClickListener(null);
    viewLoginLogin = null;
    viewRegisterFirstGetVerificationCode.setOnClickListener(null);
    viewRegisterFirstGetVerificationCode = null;
    viewLoginVoiceVerificationCode.setOnClickListener(null);
    viewLoginVoiceVerificationCode = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginSina.setOnClickListener(null);
    viewLoginSina = null;
    viewLoginAgreement.setOnClickListener(null);
    viewLoginAgreement = null;
  }
}
