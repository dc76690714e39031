/*
 * Connects a ranking row holder to the views of its item layout, and later disconnects it. The
 * constructor finds eight views by id under the source view, including the rank-number text,
 * checks each widget type and stores each view in the holder. unbind nulls those fields and drops
 * the holder, and it works only once.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class DigTreasureRankAdapter$WinningRankHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is the signal used to reject a second call.
   */
  private DigTreasureRankAdapter.WinningRankHolder target;

  @UiThread
  public DigTreasureRankAdapter$WinningRankHolder_ViewBinding(
      DigTreasureRankAdapter.WinningRankHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
    target.dtwri_user_pic = Utils.findRequiredViewAsType(source, R.id.dtwri_user_pic, "field 'dtwri_user_pic'", ImageView.class);
    target.dtwri_rank_no = Utils.findRequiredViewAsType(source, R.id.dtwri_rank_no, "field 'dtwri_rank_no'", TextView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.dtwri_winning_desc = Utils.findRequiredViewAsType(source, R.id.dtwri_winning_desc, "field 'dtwri_winning_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigTreasureRankAdapter.WinningRankHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_view = null;
    target.dtwri_user_pic = null;
    target.dtwri_rank_no = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.dtwri_winning_desc = null;
  }
}
