/*
 * Fills the five view fields of CheckUpdateTask.VersionUpdateHolder from a layout by id, each
 * required and cast to its widget type, and clears them all in unbind.
 */
package com.lanlador.my.setting.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.progressbar.UpDateProgressBar;

public class CheckUpdateTask$VersionUpdateHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; unbind checks it to reject a second call.
   */
  private CheckUpdateTask.VersionUpdateHolder target;

  @UiThread
  public CheckUpdateTask$VersionUpdateHolder_ViewBinding(CheckUpdateTask.VersionUpdateHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has the wrong type.
    target.versionDec = Utils.findRequiredViewAsType(source, R.id.version_dec, "field 'versionDec'", TextView.class);
    target.versionUpdate = Utils.findRequiredViewAsType(source, R.id.version_update, "field 'versionUpdate'", UpDateProgressBar.class);
    target.versionBg = Utils.findRequiredViewAsType(source, R.id.version_bg, "field 'versionBg'", RelativeLayout.class);
    target.versionClose = Utils.findRequiredViewAsType(source, R.id.version_close, "field 'versionClose'", ImageView.class);
    target.versionOutBg = Utils.findRequiredViewAsType(source, R.id.version_out_bg, "field 'versionOutBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpdateTask.VersionUpdateHolder target = this.target;
    // Throws on a repeated unbind rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionDec = null;
    target.versionUpdate = null;
    target.versionBg = null;
    target.versionClose = null;
    target.versionOutBg = null;
  }
}
