/*
 * Binds the ten child views of a small-video item layout to a SmallVideoContentHolder and nulls
 * them again in unbind. Seven are the text and content views shared with the other item bindings.
 * The other three are the RelativeLayout for the video area, the ImageView for its cover and a
 * RelativeLayout for the left side. Both methods write the holder's fields directly, so those
 * fields cannot be private in the holder.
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

public class InfoRecommendAdapter$SmallVideoContentHolder_ViewBinding implements Unbinder {
  private InfoRecommendAdapter.SmallVideoContentHolder target;

  /**
   * Call on the UI thread with a source view that already contains the small-video layout, because
   * every lookup below is required.
   */
  @UiThread
  public InfoRecommendAdapter$SmallVideoContentHolder_ViewBinding(InfoRecommendAdapter.SmallVideoContentHolder target,
      View source) {
    this.target = target;

    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // Two of the three video-specific fields are RelativeLayout, so mixing up the ids between them
    // would still pass the type check.
    target.snooker_item_video = Utils.findRequiredViewAsType(source, R.id.snooker_item_video, "field 'snooker_item_video'", RelativeLayout.class);
    target.snooker_item_video_cover_img = Utils.findRequiredViewAsType(source, R.id.snooker_item_video_cover_img, "field 'snooker_item_video_cover_img'", ImageView.class);
    target.snooker_item_small_video_left_layout = Utils.findRequiredViewAsType(source, R.id.snooker_item_small_video_left_layout, "field 'snooker_item_small_video_left_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the null check and the clearing work on one value.
    InfoRecommendAdapter.SmallVideoContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    target.snooker_item_video = null;
    target.snooker_item_video_cover_img = null;
    target.snooker_item_small_video_left_layout = null;
  }
}
