/*
 * Connects MySetingActivity to its layout. The constructor looks up each required view by id and
 * stores the button, the text view and four switches in the activity's fields. It gives the exit,
 * update, share and personal data views debouncing click listeners that all forward to clickItem.
 * Those four clickable views are kept here so unbind can detach their listeners and clear every
 * field; after that, a second unbind is refused.
 */
package com.lanlador.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.suke.widget.SwitchButton;

public class MySetingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MySetingActivity target;

  private View msExitLineaView;
  private View relativeUpdateView;
  private View relativeShareThisAppView;
  private View setPersonalDataView;

  @UiThread
  public MySetingActivity_ViewBinding(MySetingActivity target, View source) {
    this.target = target;

    View view;
    // The exit button is both a bound field and a click source, so the same view is cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ms_exit_linea, "field 'ms_exit_linea' and method 'clickItem'");
    target.ms_exit_linea = Utils.castView(view, R.id.ms_exit_linea, "field 'ms_exit_linea'", Button.class);
    msExitLineaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.relative_version_name = Utils.findRequiredViewAsType(source, R.id.relative_version_name, "field 'relative_version_name'", TextView.class);
    target.setting_switch_vibrate = Utils.findRequiredViewAsType(source, R.id.setting_switch_vibrate, "field 'setting_switch_vibrate'", SwitchButton.class);
    target.setting_switch_sound = Utils.findRequiredViewAsType(source, R.id.setting_switch_sound, "field 'setting_switch_sound'", SwitchButton.class);
    target.setting_switch_notification = Utils.findRequiredViewAsType(source, R.id.setting_switch_notification, "field 'setting_switch_notification'", SwitchButton.class);
    target.setting_switch_video_only_wifi = Utils.findRequiredViewAsType(source, R.id.setting_switch_video_only_wifi, "field 'setting_switch_video_only_wifi'", SwitchButton.class);
    // The update, share and personal data rows are click targets only: they get no activity field,
    // just a stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.relative_update, "method 'clickItem'");
    relativeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_share_this_app, "method 'clickItem'");
    relativeShareThisAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_personal_data, "method 'clickItem'");
    setPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetingActivity target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ms_exit_linea = null;
    target.relative_version_name = null;
    target.setting_switch_vibrate = null;
    target.setting_switch_sound = null;
    target.setting_switch_notification = null;
    target.setting_switch_video_only_wifi = null;

    // Removing the listeners from the kept views stops them from holding the activity through
    // their callbacks.
    msExitLineaView.setOnClickListener(null);
    msExitLineaView = null;
    relativeUpdateView.setOnClickListener(null);
    relativeUpdateView = null;
    relativeShareThisAppView.setOnClickListener(null);
    relativeShareThisAppView = null;
    setPersonalDataView.setOnClickListener(null);
    setPersonalDataView = null;
  }
}
