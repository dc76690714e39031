/*
 * Binds the two text views of the claim-clubs hint screen into the activity's fields. Clicks on
 * the confirm view are forwarded to onclik, which takes no view argument. unbind clears only the
 * two text fields.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ReceiverFriendClubsHintActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.ReceiverFriendClubsHintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.macf_friend_name, "field 'macf_friend_name'");
    target.macf_friend_name = finder.castView(view, R.id.macf_friend_name, "field 'macf_friend_name'");
    view = finder.findRequiredView(source, R.id.macf_friend_price, "field 'macf_friend_price'");
    target.macf_friend_price = finder.castView(view, R.id.macf_friend_price, "field 'macf_friend_price'");
    // The confirm view is bound only as a click source and stores no field.
    view = finder.findRequiredView(source, R.id.my_collect_confirm_receiving, "method 'onclik'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclik();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.macf_friend_name = null;
    target.macf_friend_price = null;
  }
}
