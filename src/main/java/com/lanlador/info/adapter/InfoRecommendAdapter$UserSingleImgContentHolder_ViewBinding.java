/*
 * Fills a UserSingleImgContentHolder with sixteen views found under one item view, and later
 * detaches them. The constructor looks up each id in source and casts the result to the field's
 * type, so the layout passed in must contain every id with a matching view class. unbind reverses
 * the work: it drops the holder reference first and then nulls each field. Construction is marked
 * for the UI thread, and unbind succeeds only once per instance.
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

public class InfoRecommendAdapter$UserSingleImgContentHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until the first unbind, and that null check
   * is what rejects a second call.
   */
  private InfoRecommendAdapter.UserSingleImgContentHolder target;

  @UiThread
  public InfoRecommendAdapter$UserSingleImgContentHolder_ViewBinding(InfoRecommendAdapter.UserSingleImgContentHolder target,
      View source) {
    // The reference is stored before any lookup. If a lookup below throws, the fields assigned
    // before it stay set on the holder.
    this.target = target;

    // Only this id is read from com.jaeger.library.R, which is imported here as R; every other id
    // is qualified with com.lanlador.activity.R.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    // A missing id, or a view of another class, makes findRequiredViewAsType throw an
    // IllegalStateException naming the field from the description string. A layout that drops or
    // retypes a view therefore fails here at bind time, not later as a null.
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
    // This field is cast to SContentTextView rather than TextView, so the layout must use that
    // class or a subclass for this id.
    target.snooker_item_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    target.snooker_item_single_img = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_single_img, "field 'snooker_item_single_img'", ImageView.class);
    target.snooker_item_play = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_play, "field 'snooker_item_play'", ImageView.class);
    // The left image area is bound as a RelativeLayout, so changing that container's type in the
    // layout breaks this lookup.
    target.snooker_item_single_img_left_layout = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_single_img_left_layout, "field 'snooker_item_single_img_left_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserSingleImgContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is read and the reference cleared before any view is touched, so a repeat call
    // hits the null check and throws instead of running again.
    this.target = null;

    // Each field set in the constructor is nulled here so the holder keeps no view references. A
    // field added to the constructor needs a matching line in this list.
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
    target.snooker_item_single_img = null;
    target.snooker_item_play = null;
    target.snooker_item_single_img_left_layout = null;
  }
}
