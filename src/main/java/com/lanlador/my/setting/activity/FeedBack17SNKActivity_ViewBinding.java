/*
 * Binds the feedback EditText of FeedBack17SNKActivity by id and throws if the view is missing or
 * not an EditText. unbind clears the field, and a second call throws.
 */
package com.lanlador.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FeedBack17SNKActivity_ViewBinding implements Unbinder {
  private FeedBack17SNKActivity target;

  @UiThread
  public FeedBack17SNKActivity_ViewBinding(FeedBack17SNKActivity target, View source) {
    this.target = target;

    target.strFeedBack = Utils.findRequiredViewAsType(source, R.id.edit_feedback_id, "field 'strFeedBack'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBack17SNKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strFeedBack = null;
  }
}
