/*
 * Binds six views of an invitation row into a QuizInviteMeFriendsAdapter.QuizInviteFriendsHolder:
 * nickname, price, status, time, the receive button and the address line. Each id goes through
 * findRequiredView and is then cast to the field's type, so any missing id fails at bind time.
 * unbind nulls those six fields but does not touch the holder's saved background fields,
 * receiverBackground and backgroundSaved.
 */
package com.lanlador.find.clubquiz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class QuizInviteMeFriendsAdapter$QuizInviteFriendsHolder$$ViewBinder<T extends QuizInviteMeFriendsAdapter.QuizInviteFriendsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qifi_nickname, "field 'qifiNickname'");
    target.qifiNickname = finder.castView(view, R.id.qifi_nickname, "field 'qifiNickname'");
    view = finder.findRequiredView(source, R.id.qifi_price, "field 'qifiPrice'");
    target.qifiPrice = finder.castView(view, R.id.qifi_price, "field 'qifiPrice'");
    view = finder.findRequiredView(source, R.id.qifi_status, "field 'qifiStatus'");
    target.qifiStatus = finder.castView(view, R.id.qifi_status, "field 'qifiStatus'");
    view = finder.findRequiredView(source, R.id.qifi_time, "field 'qifiTime'");
    target.qifiTime = finder.castView(view, R.id.qifi_time, "field 'qifiTime'");
    view = finder.findRequiredView(source, R.id.qifi_receiver_clubs, "field 'qifiReceiverClubs'");
    target.qifiReceiverClubs = finder.castView(view, R.id.qifi_receiver_clubs, "field 'qifiReceiverClubs'");
    view = finder.findRequiredView(source, R.id.qifi_receiver_add, "field 'qifi_receiver_add'");
    target.qifi_receiver_add = finder.castView(view, R.id.qifi_receiver_add, "field 'qifi_receiver_add'");
  }

  /**
   * Leaves the holder's cached receiverBackground and backgroundSaved flag as they are.
   */
  @Override public void unbind(T target) {
    target.qifiNickname = null;
    target.qifiPrice = null;
    target.qifiStatus = null;
    target.qifiTime = null;
    target.qifiReceiverClubs = null;
    target.qifi_receiver_add = null;
  }
}
