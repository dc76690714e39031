/*
 * Fills the view fields of a FindUserListAdapter row holder from the row's view and clears them
 * again on unbind. Each lookup throws an IllegalStateException naming the field if the id is
 * missing or the view is not of the expected type, so the row layout must contain all seven ids.
 * No listeners are attached here; the follow button's click handling is set by the adapter at bind
 * time.
 */
package com.lanlador.my.social.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FindUserListAdapter$FindUserListHolder_ViewBinding implements Unbinder {
  private FindUserListAdapter.FindUserListHolder target;

  @UiThread
  public FindUserListAdapter$FindUserListHolder_ViewBinding(FindUserListAdapter.FindUserListHolder target,
      View source) {
    this.target = target;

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
    FindUserListAdapter.FindUserListHolder target = this.target;
    // unbind works once per binding; a second call throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to its views after unbinding.
    target.friendInfo = null;
    target.ifii_header = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.friendAttention = null;
  }
}
