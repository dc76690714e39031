/*
 * Wires nine views of a VideoContentHolder from one item view and releases them. The constructor
 * casts each id under source to the field's type: stick, type, time, likes, comments, content,
 * title, a RelativeLayout video area and its cover image. unbind clears the holder reference and
 * then those nine fields, and it can succeed only once.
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

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$VideoContentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private InfoRecommendAdapter.VideoContentHolder target;

  @UiThread
  public InfoRecommendAdapter$VideoContentHolder_ViewBinding(InfoRecommendAdapter.VideoContentHolder target,
      View source) {
    this.target = target;

    // Every id here comes from the imported com.lanlador.activity.R.
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    // The content field requires an SContentTextView at this id, not just any TextView.
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // A layout without this container, or with a different container class here, makes
    // construction throw.
    target.snooker_item_video = Utils.findRequiredViewAsType(source, R.id.snooker_item_video, "field 'snooker_item_video'", RelativeLayout.class);
    target.snooker_item_video_cover_img = Utils.findRequiredViewAsType(source, R.id.snooker_item_video_cover_img, "field 'snooker_item_video_cover_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.VideoContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails on the check above.
    this.target = null;

    // Each field set in the constructor is nulled so the holder drops its view references.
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
