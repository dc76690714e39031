/*
 * Attaches a MyTrendMessageHolder to its row views. The constructor finds the avatar image,
 * nickname, reply content and time views by id in source and assigns them to the holder, and
 * unbind sets all four fields back to null. Utils.findRequiredViewAsType fails when an id is
 * absent or its view has another type, and names the field in the message.
 */
package com.lanlador.my.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class MyTrendMessageAdapter$MyTrendMessageHolder_ViewBinding implements Unbinder {
  private MyTrendMessageAdapter.MyTrendMessageHolder target;

  @UiThread
  public MyTrendMessageAdapter$MyTrendMessageHolder_ViewBinding(
      MyTrendMessageAdapter.MyTrendMessageHolder target, View source) {
    this.target = target;

    target.mmti_image = Utils.findRequiredViewAsType(source, R.id.mmti_image, "field 'mmti_image'", ImageView.class);
    target.my_msg_nickname = Utils.findRequiredViewAsType(source, R.id.my_msg_nickname, "field 'my_msg_nickname'", TextView.class);
    target.my_msg_reply_content = Utils.findRequiredViewAsType(source, R.id.my_msg_reply_content, "field 'my_msg_reply_content'", SContentTextView.class);
    target.my_msg_time = Utils.findRequiredViewAsType(source, R.id.my_msg_time, "field 'my_msg_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrendMessageAdapter.MyTrendMessageHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmti_image = null;
    target.my_msg_nickname = null;
    target.my_msg_reply_content = null;
    target.my_msg_time = null;
  }
}
