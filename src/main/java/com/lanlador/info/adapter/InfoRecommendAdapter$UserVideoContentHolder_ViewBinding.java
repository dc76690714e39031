/*
 * Attaches fifteen views of a UserVideoContentHolder and detaches them later. The constructor
 * resolves each id under source and casts the view to the field's declared type: user info, post
 * metadata, content text and a video area with its cover image. unbind is the inverse and may run
 * once. It clears this object's holder reference first, then sets every field it filled back to
 * null. The layout handed to the constructor must hold all fifteen ids with compatible view
 * classes, or construction throws partway.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$UserVideoContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null only after unbind has run.
   */
  private InfoRecommendAdapter.UserVideoContentHolder target;

  @UiThread
  public InfoRecommendAdapter$UserVideoContentHolder_ViewBinding(InfoRecommendAdapter.UserVideoContentHolder target,
      View source) {
    // Set first so a completed construction always leaves a holder for unbind to clear.
    this.target = target;

    // The icon id comes from com.jaeger.library.R, the R imported here; the rest are fully
    // qualified with com.lanlador.activity.R.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type, and that error names the field from its description string.
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.snooker_item_follow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_follow, "field 'snooker_item_follow'", ImageView.class);
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    // The content view must be an SContentTextView; a plain TextView at this id fails the cast
    // check.
    target.snooker_item_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // The video area is looked up as a RelativeLayout container, and its cover image is bound as a
    // separate ImageView on the next line.
    target.snooker_item_video = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_video, "field 'snooker_item_video'", RelativeLayout.class);
    target.snooker_item_video_cover_img = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_video_cover_img, "field 'snooker_item_video_cover_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserVideoContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the views turns a second unbind into an IllegalStateException
    // rather than a silent no-op.
    this.target = null;

    // Nulls the same fifteen fields the constructor set, so the two lists must be kept in step.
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
    target.snooker_item_video = null;
    target.snooker_item_video_cover_img = null;
  }
}
