/*
 * Binds the thirteen child views of an item layout that shows a user header above the post to a
 * UserContentHolder, and clears them in unbind. The header part is the user icon, a name, two
 * small images for level and tag, a title and a follow image. The rest are the seven shared text
 * and content views. Unlike the plain item bindings, this one takes its view ids from two resource
 * classes.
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
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$UserContentHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor. Unbind reads and nulls it, so a second unbind throws
   * IllegalStateException.
   */
  private InfoRecommendAdapter.UserContentHolder target;

  /**
   * Fails on the first required view that is absent or of another type, and the fields bound
   * before that point stay set.
   */
  @UiThread
  public InfoRecommendAdapter$UserContentHolder_ViewBinding(InfoRecommendAdapter.UserContentHolder target,
      View source) {
    this.target = target;

    // Only the icon id is resolved through the imported com.jaeger.library.R. Every other id is
    // written with the com.lanlador.activity.R prefix. Swapping the import would change which id
    // this unqualified reference means.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    // Level and tag are bound as ImageView, not TextView, so the holder must treat them as images.
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    // The follow control is an ImageView, bound after the header views and before the shared item
    // fields.
    target.snooker_item_follow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_follow, "field 'snooker_item_follow'", ImageView.class);
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the icon looked up through the
    // other R class. A field added to one method must also be added to the other.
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
  }
}
