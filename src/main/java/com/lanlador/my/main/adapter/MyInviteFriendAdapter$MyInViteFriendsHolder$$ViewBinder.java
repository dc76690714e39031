/*
 * Binds the two text fields of an invited-friend row holder to the name and time views in source,
 * and nulls them on unbind.
 */
package com.lanlador.my.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyInviteFriendAdapter$MyInViteFriendsHolder$$ViewBinder<T extends MyInviteFriendAdapter.MyInViteFriendsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids must be present in source, since findRequiredView throws otherwise.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_invite_friend_name, "field 'my_invite_friend_name'");
    target.my_invite_friend_name = finder.castView(view, R.id.my_invite_friend_name, "field 'my_invite_friend_name'");
    view = finder.findRequiredView(source, R.id.my_invite_friend_time, "field 'my_invite_friend_time'");
    target.my_invite_friend_time = finder.castView(view, R.id.my_invite_friend_time, "field 'my_invite_friend_time'");
  }

  /**
   * Clearing both fields lets the holder release the row's views.
   */
  @Override
  public void unbind(T target) {
    target.my_invite_friend_name = null;
    target.my_invite_friend_time = null;
  }
}
