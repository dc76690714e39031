/*
 * Connects the seven view fields of the friend-list row holder to the row's views, and clears them
 * again. The holder's fields and ids are the same as the search list's, so both binders rely on
 * one row layout providing every id.
 */
package com.lanlador.my.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class FriendsAdapter$FindUserListHolder$$ViewBinder<T extends FriendsAdapter.FindUserListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws for a missing id and names the field in its message. castView then
   * gives each field its declared type, so friendAttention must be a Button even though the friend
   * list keeps it hidden.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friendNickName, "field 'friendNickName'");
    target.friendNickName = finder.castView(view, R.id.friendNickName, "field 'friendNickName'");
    view = finder.findRequiredView(source, R.id.friendInfo, "field 'friendInfo'");
    target.friendInfo = finder.castView(view, R.id.friendInfo, "field 'friendInfo'");
    view = finder.findRequiredView(source, R.id.ifii_header, "field 'ifii_header'");
    target.ifii_header = finder.castView(view, R.id.ifii_header, "field 'ifii_header'");
    view = finder.findRequiredView(source, R.id.friendSexImage, "field 'friendSexImage'");
    target.friendSexImage = finder.castView(view, R.id.friendSexImage, "field 'friendSexImage'");
    view = finder.findRequiredView(source, R.id.friendLeveImage, "field 'friendLeveImage'");
    target.friendLeveImage = finder.castView(view, R.id.friendLeveImage, "field 'friendLeveImage'");
    view = finder.findRequiredView(source, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
    target.friendTecLeveImage = finder.castView(view, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
    view = finder.findRequiredView(source, R.id.friendAttention, "field 'friendAttention'");
    target.friendAttention = finder.castView(view, R.id.friendAttention, "field 'friendAttention'");
  }

  /**
   * Each of the seven fields set by bind is set back to null, so nothing here still points at the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.friendNickName = null;
    target.friendInfo = null;
    target.ifii_header = null;
    target.friendSexImage = null;
    target.friendLeveImage = null;
    target.friendTecLeveImage = null;
    target.friendAttention = null;
  }
}
