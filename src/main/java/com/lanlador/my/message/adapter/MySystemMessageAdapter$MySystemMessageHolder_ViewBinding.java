/*
 * Connects a MySystemMessageHolder to its item views. The constructor looks up the title, time and
 * content views by id in the source view and stores them in the holder's fields. unbind clears
 * those fields again, and each instance binds exactly one holder.
 */
package com.lanlador.my.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class MySystemMessageAdapter$MySystemMessageHolder_ViewBinding implements Unbinder {
  private MySystemMessageAdapter.MySystemMessageHolder target;

  @UiThread
  public MySystemMessageAdapter$MySystemMessageHolder_ViewBinding(
      MySystemMessageAdapter.MySystemMessageHolder target, View source) {
    this.target = target;

    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_time = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tv_news_time'", TextView.class);
    target.tv_news_content = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", SContentTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySystemMessageAdapter.MySystemMessageHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.tv_news_time = null;
    target.tv_news_content = null;
  }
}
