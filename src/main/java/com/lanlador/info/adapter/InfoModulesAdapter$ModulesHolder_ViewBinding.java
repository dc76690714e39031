/*
 * Binds a module row's layout, image and count views from the source view by id, implementing
 * ButterKnife's Unbinder. unbind clears the same three fields once and throws if it is called
 * again.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoModulesAdapter$ModulesHolder_ViewBinding implements Unbinder {
  private InfoModulesAdapter.ModulesHolder target;

  @UiThread
  public InfoModulesAdapter$ModulesHolder_ViewBinding(InfoModulesAdapter.ModulesHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when the id is missing or the view has a different
    // class.
    target.modul_layout = Utils.findRequiredViewAsType(source, R.id.modul_layout, "field 'modul_layout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.message_count = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'message_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoModulesAdapter.ModulesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modul_layout = null;
    target.image = null;
    target.message_count = null;
  }
}
