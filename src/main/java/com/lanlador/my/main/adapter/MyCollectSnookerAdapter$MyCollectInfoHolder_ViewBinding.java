/*
 * Connects the views of one collected-info row to the fields of its holder, and clears them again
 * on unbind. The constructor finds every id under the row's root view and casts each view to the
 * field's type. Unbind then nulls the same fields. The stored target records whether the bindings
 * are live, so unbind may run only once after construction.
 */
package com.lanlador.my.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class MyCollectSnookerAdapter$MyCollectInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private MyCollectSnookerAdapter.MyCollectInfoHolder target;

  @UiThread
  public MyCollectSnookerAdapter$MyCollectInfoHolder_ViewBinding(
      MyCollectSnookerAdapter.MyCollectInfoHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated view type, or an exception
    // naming the quoted field is thrown.
    target.public_snooker_item_user_info = Utils.findRequiredViewAsType(source, R.id.public_snooker_item_user_info, "field 'public_snooker_item_user_info'", LinearLayout.class);
    // The avatar field is bound from the layout id image, so its field name and id differ.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.snooker_item_follow = Utils.findRequiredViewAsType(source, R.id.snooker_item_follow, "field 'snooker_item_follow'", ImageView.class);
    target.my_collection_title_content_layout = Utils.findRequiredViewAsType(source, R.id.my_collection_title_content_layout, "field 'my_collection_title_content_layout'", LinearLayout.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // The content view must be the custom SContentTextView type, not a plain TextView.
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.my_collection_img = Utils.findRequiredViewAsType(source, R.id.my_collection_img, "field 'my_collection_img'", ImageView.class);
    // The left layout must be a RelativeLayout; the adapter casts the thumbnail's params to
    // RelativeLayout params and relies on this.
    target.my_collection_left_layout = Utils.findRequiredViewAsType(source, R.id.my_collection_left_layout, "field 'my_collection_left_layout'", RelativeLayout.class);
    // The bottom info block is looked up here; the adapter later swaps its layout params depending
    // on the row type.
    target.public_snooker_item_bottom_info = Utils.findRequiredViewAsType(source, R.id.public_snooker_item_bottom_info, "field 'public_snooker_item_bottom_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectSnookerAdapter.MyCollectInfoHolder target = this.target;
    // Calling unbind again throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder no longer references the row's
    // views.
    target.public_snooker_item_user_info = null;
    target.userIcon = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.snooker_item_follow = null;
    target.my_collection_title_content_layout = null;
    target.snooker_item_title = null;
    target.snooker_item_content = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.my_collection_img = null;
    target.my_collection_left_layout = null;
    target.public_snooker_item_bottom_info = null;
  }
}
