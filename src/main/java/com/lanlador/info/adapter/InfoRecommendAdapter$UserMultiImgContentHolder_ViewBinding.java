/*
 * Binds fourteen child views of a multi-image item with a user header to a
 * UserMultiImgContentHolder and clears them in unbind. The header fields match those of the
 * UserContentHolder binding. The last field is the SocGridView with id snooker_item_grid_view, as
 * in the plain multi-image binding. The constructor must finish before the holder's fields are
 * read, and unbind may be called once.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$UserMultiImgContentHolder_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, so a null value here means the views were released.
   */
  private InfoRecommendAdapter.UserMultiImgContentHolder target;

  @UiThread
  public InfoRecommendAdapter$UserMultiImgContentHolder_ViewBinding(InfoRecommendAdapter.UserMultiImgContentHolder target,
      View source) {
    this.target = target;

    // R here is the imported com.jaeger.library.R, so R.id.image is that class's id, while every
    // other lookup names com.lanlador.activity.R in full.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    // Required like every lookup here, so any layout passed as source must contain this ImageView.
    target.snooker_item_follow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_follow, "field 'snooker_item_follow'", ImageView.class);
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // This is the last lookup. If it fails, the thirteen fields above are already set and stay
    // set, since no binding object is returned to unbind them.
    target.snooker_item_grid_view = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_grid_view, "field 'snooker_item_grid_view'", SocGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserMultiImgContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is cleared before any field, calling unbind twice throws rather than
    // clearing twice.
    this.target = null;

    target.userIcon = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.snooker_item_follow = null;
    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    // Any field added to the constructor needs a matching line here, or the holder keeps that view
    // after unbind.
    target.snooker_item_grid_view = null;
  }
}
