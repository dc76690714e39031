/*
 * Binds fifteen child views of a large-image item that carries a user header to a
 * UserLargeImgContentHolder, and nulls each of them in unbind. It combines the user-header views
 * of the UserContentHolder binding with the large-image grid, and adds the bottom-info
 * LinearLayout. Lookups happen in the constructor in field order, and the first missing or
 * mistyped view stops construction with an exception. The binding keeps only the holder, and its
 * single unbind call releases every view reference that the holder took.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$UserLargeImgContentHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind. The check in unbind relies on this to detect repeat calls.
   */
  private InfoRecommendAdapter.UserLargeImgContentHolder target;

  /**
   * Runs on the UI thread. Source is the item's root view and is not stored.
   */
  @UiThread
  public InfoRecommendAdapter$UserLargeImgContentHolder_ViewBinding(InfoRecommendAdapter.UserLargeImgContentHolder target,
      View source) {
    this.target = target;

    // The icon id comes from the imported com.jaeger.library.R, while all later ids are prefixed
    // with com.lanlador.activity.R. The import decides which R.id.image is looked up.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'userIcon'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.snooker_item_follow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_follow, "field 'snooker_item_follow'", ImageView.class);
    // Of the three user bindings, only this one binds the bottom-info LinearLayout.
    target.public_snooker_item_bottom_info = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.public_snooker_item_bottom_info, "field 'public_snooker_item_bottom_info'", LinearLayout.class);
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // The one large picture sits in a SocGridView with id snooker_item_one_big_pic_grid, the same
    // id that the LargeImgContentHolder binding uses.
    target.snooker_item_one_big_pic_grid = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.snooker_item_one_big_pic_grid, "field 'snooker_item_one_big_pic_grid'", SocGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserLargeImgContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields is what makes the guard throw on a second call.
    this.target = null;

    target.userIcon = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.snooker_item_follow = null;
    target.public_snooker_item_bottom_info = null;
    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    // The grid is cleared last, matching its place as the last lookup in the constructor.
    target.snooker_item_one_big_pic_grid = null;
  }
}
