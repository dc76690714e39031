/*
 * Connects each liker row's seven view fields to the children of its layout, implementing
 * ButterKnife's Unbinder so the holder can drop them later. The constructor looks up every child
 * by id in the source view, and unbind nulls the same fields. A second unbind throws, so the two
 * lists must change together.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoLikersAdapter$UserListHolder_ViewBinding implements Unbinder {
  private InfoLikersAdapter.UserListHolder target;

  @UiThread
  public InfoLikersAdapter$UserListHolder_ViewBinding(InfoLikersAdapter.UserListHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws, with the quoted field name in the message.
    target.friendInfo = Utils.findRequiredViewAsType(source, R.id.friendInfo, "field 'friendInfo'", TextView.class);
    target.ifii_header = Utils.findRequiredViewAsType(source, R.id.ifii_header, "field 'ifii_header'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.friendAttention = Utils.findRequiredViewAsType(source, R.id.friendAttention, "field 'friendAttention'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoLikersAdapter.UserListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the check above.
    this.target = null;

    target.friendInfo = null;
    target.ifii_header = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.friendAttention = null;
  }
}
