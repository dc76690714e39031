/*
 * Connects MessageFragment's three click handlers to views found by id in the source view.
 * message_my_rival calls myRival, message_my_friend calls myFriend, and message_my_group calls
 * myGroup. Each view is kept in a field so unbind can remove its listener. unbind clears the
 * target and all three views, and throws if called a second time.
 */
package com.lanlador.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Holds the rival view so unbind can detach its listener. The next two fields do the same for
   * the friend and group views.
   */
  private View view2131756827;

  private View view2131756828;

  private View view2131756829;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.message_my_rival, "method 'myRival'");
    view2131756827 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myRival();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_my_friend, "method 'myFriend'");
    view2131756828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_my_group, "method 'myGroup'");
    view2131756829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked first, so a second unbind fails before it touches the view fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131756827.setOnClickListener(null);
    view2131756827 = null;
    view2131756828.setOnClickListener(null);
    view2131756828 = null;
    view2131756829.setOnClickListener(null);
    view2131756829 = null;
  }
}
