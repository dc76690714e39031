/*
 * Binds MyInviteFriendsActivity's title TextView after the base class binds its own views, and
 * clears that field again in unbind.
 */
package com.lanlador.my.finds.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyInviteFriendsActivity$$ViewBinder<T extends com.lanlador.my.finds.activity.MyInviteFriendsActivity> extends com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so the
    // layout must contain it.
    view = finder.findRequiredView(source, R.id.my_invitefriend_title, "field 'my_invitefriend_title'");
    target.my_invitefriend_title = finder.castView(view, R.id.my_invitefriend_title, "field 'my_invitefriend_title'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.my_invitefriend_title = null;
  }
}
