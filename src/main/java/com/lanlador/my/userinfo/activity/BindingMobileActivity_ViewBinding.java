/*
 * Wires BindingMobileActivity's views with ButterKnife. The constructor looks up each required
 * view in source, stores the typed views in the activity's fields, and routes clicks on the two
 * code controls and the submit view to target.onViewClick. The clickable views are also kept here
 * so that unbind can detach their listeners. The constructor runs on the UI thread before the
 * activity uses those fields, and unbind may be called only once.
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

public class BindingMobileActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as already cleared.
   */
  private BindingMobileActivity target;

  /**
   * These three views are held only so that unbind can remove their click listeners later.
   */
  private View viewBindGetVerificationCode;
  private View viewBindVoiceVerificationCode;
  private View viewBindPhoneSubmit;

  @UiThread
  public BindingMobileActivity_ViewBinding(final BindingMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source. The quoted text names the field and
    // method to report in that failure.
    view = Utils.findRequiredView(source, R.id.bind_get_verification_code, "field 'getVerificationCodeBtn' and method 'onViewClick'");
    target.getVerificationCodeBtn = Utils.castView(view, R.id.bind_get_verification_code, "field 'getVerificationCodeBtn'", Button.class);
    viewBindGetVerificationCode = view;
    // After one click is handled, DebouncingOnClickListener ignores further clicks on any
    // debounced view until the main thread runs its posted re-enable, so a fast double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_voice_verification_code, "field 'bind_voice_verification_code' and method 'onViewClick'");
    target.bind_voice_verification_code = Utils.castView(view, R.id.bind_voice_verification_code, "field 'bind_voice_verification_code'", TextView.class);
    viewBindVoiceVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.find_pass_verification_code = Utils.findRequiredViewAsType(source, R.id.find_pass_verification_code, "field 'find_pass_verification_code'", EditText.class);
    target.fpgc_phone = Utils.findRequiredViewAsType(source, R.id.fpgc_phone, "field 'fpgc_phone'", EditText.class);
    // The submit view only gets a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.bind_phone_submit, "method 'onViewClick'");
    viewBindPhoneSubmit = view;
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
    BindingMobileActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getVerificationCodeBtn = null;
    target.bind_voice_verification_code = null;
    target.find_pass_verification_code = null;
    target.fpgc_phone = null;

    viewBindGetVerificationCode.setOnClickListener(null);
    viewBindGetVerificationCode = null;
    viewBindVoiceVerificationCode.setOnClickListener(null);
    viewBindVoiceVerificationCode = null;
    viewBindPhoneSubmit.setOnClickListener(null);
    viewBindPhoneSubmit = null;
  }
}
