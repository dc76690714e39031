/*
 * Assigns the three view fields of a MyMedalAdapter row holder from the row view and clears them
 * on unbind. A missing id or wrong view type makes the constructor throw an IllegalStateException
 * naming the field. A second unbind throws because the target is already cleared.
 */
package com.lanlador.my.social.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyMedalAdapter$MyMedalHolder_ViewBinding implements Unbinder {
  private MyMedalAdapter.MyMedalHolder target;

  @UiThread
  public MyMedalAdapter$MyMedalHolder_ViewBinding(MyMedalAdapter.MyMedalHolder target, View source) {
    this.target = target;

    target.mmiMedalBg = Utils.findRequiredViewAsType(source, R.id.mmi_medal_bg, "field 'mmiMedalBg'", ImageView.class);
    target.mmiLevel = Utils.findRequiredViewAsType(source, R.id.mmi_level, "field 'mmiLevel'", TextView.class);
    target.mmiName = Utils.findRequiredViewAsType(source, R.id.mmi_name, "field 'mmiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalAdapter.MyMedalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's references to its views once the row is unbound.
    target.mmiMedalBg = null;
    target.mmiLevel = null;
    target.mmiName = null;
  }
}
