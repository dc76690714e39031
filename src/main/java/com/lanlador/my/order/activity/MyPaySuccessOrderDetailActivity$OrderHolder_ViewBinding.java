/*
 * Binds the order-detail header's views to the fields of a
 * MyPaySuccessOrderDetailActivity.OrderHolder, and sends clicks on the invite-friend and look-at
 * views to the holder's onViewClick. The constructor looks up each view by id inside the given
 * source view and fails when a required view is absent or of the wrong type. It also keeps the two
 * clickable views. unbind clears every bound field and detaches both listeners. It can run only
 * once, because a second call finds target null and throws.
 */
package com.lanlador.my.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyPaySuccessOrderDetailActivity$OrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is also how a repeated
   * unbind is detected.
   */
  private MyPaySuccessOrderDetailActivity.OrderHolder target;

  /**
   * Kept only so that unbind can remove the click listener it set on the invite-friend view.
   */
  private View inviteFriendView;

  /**
   * The look-at view has no holder field, so this reference is the only way unbind can reach it to
   * clear its listener.
   */
  private View lookAtView;

  @UiThread
  public MyPaySuccessOrderDetailActivity$OrderHolder_ViewBinding(
      final MyPaySuccessOrderDetailActivity.OrderHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.receiver_order_status_text = Utils.findRequiredViewAsType(source, R.id.receiver_order_status_text, "field 'receiver_order_status_text'", TextView.class);
    target.receiver_order_order_number = Utils.findRequiredViewAsType(source, R.id.receiver_order_order_number, "field 'receiver_order_order_number'", TextView.class);
    target.receiver_order_img = Utils.findRequiredViewAsType(source, R.id.receiver_order_img, "field 'receiver_order_img'", ImageView.class);
    target.receiver_order_club_name = Utils.findRequiredViewAsType(source, R.id.receiver_order_club_name, "field 'receiver_order_club_name'", TextView.class);
    target.receiver_order_order_time = Utils.findRequiredViewAsType(source, R.id.receiver_order_order_time, "field 'receiver_order_order_time'", TextView.class);
    target.receiver_order_order_ball_type = Utils.findRequiredViewAsType(source, R.id.receiver_order_order_ball_type, "field 'receiver_order_order_ball_type'", TextView.class);
    target.receiver_order_order_money = Utils.findRequiredViewAsType(source, R.id.receiver_order_order_money, "field 'receiver_order_order_money'", TextView.class);
    target.receiver_order_club_info_layout = Utils.findRequiredViewAsType(source, R.id.receiver_order_club_info_layout, "field 'receiver_order_club_info_layout'", RelativeLayout.class);
    target.receiver_order_recently_layout = Utils.findRequiredViewAsType(source, R.id.receiver_order_recently_layout, "field 'receiver_order_recently_layout'", TextView.class);
    target.receiver_order_vertical_line = Utils.findRequiredView(source, R.id.receiver_order_vertical_line, "field 'receiver_order_vertical_line'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.receiver_order_invite_friend, "field 'receiver_order_invite_friend' and method 'onViewClick'");
    target.receiver_order_invite_friend = Utils.castView(view, R.id.receiver_order_invite_friend, "field 'receiver_order_invite_friend'", TextView.class);
    inviteFriendView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing the click on to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.receiver_order_willing_line_up_tip = Utils.findRequiredViewAsType(source, R.id.receiver_order_willing_line_up_tip, "field 'receiver_order_willing_line_up_tip'", TextView.class);
    target.receiver_order_interview_layout = Utils.findRequiredViewAsType(source, R.id.receiver_order_interview_layout, "field 'receiver_order_interview_layout'", LinearLayout.class);
    // This view is bound only for its click, so there is no cast and no holder field.
    view = Utils.findRequiredView(source, R.id.receiver_order_look_at, "method 'onViewClick'");
    lookAtView = view;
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
    MyPaySuccessOrderDetailActivity.OrderHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiver_order_status_text = null;
    target.receiver_order_order_number = null;
    target.receiver_order_img = null;
    target.receiver_order_club_name = null;
    target.receiver_order_order_time = null;
    target.receiver_order_order_ball_type = null;
    target.receiver_order_order_money = null;
    target.receiver_order_club_info_layout = null;
    target.receiver_order_recently_layout = null;
    target.receiver_order_vertical_line = null;
    target.receiver_order_invite_friend = null;
    target.receiver_order_willing_line_up_tip = null;
    target.receiver_order_interview_layout = null;

    // The listeners are removed so the views no longer hold the anonymous classes, which reference
    // target.
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    lookAtView.setOnClickListener(null);
    lookAtView = null;
  }
}
