/*
 * Binds the seven view fields of FirendsAdapter.FirendsHolder to children of an inflated friend
 * row, and unbind nulls them again. The holder is kept as target between the two calls. The
 * constructor must run first, and unbind may be called only once.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FirendsAdapter$FirendsHolder_ViewBinding implements Unbinder {
  private FirendsAdapter.FirendsHolder target;

  /**
   * Each lookup fails if the id is absent or the view has a different class. The quoted string
   * names the field in that error.
   */
  @UiThread
  public FirendsAdapter$FirendsHolder_ViewBinding(FirendsAdapter.FirendsHolder target,
      View source) {
    this.target = target;

    target.userRankHead = Utils.findRequiredViewAsType(source, R.id.user_rank_head, "field 'userRankHead'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.user_rank_record = Utils.findRequiredViewAsType(source, R.id.user_rank_record, "field 'user_rank_record'", TextView.class);
    target.user_rank_inivite = Utils.findRequiredViewAsType(source, R.id.user_rank_inivite, "field 'user_rank_inivite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirendsAdapter.FirendsHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRankHead = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.user_rank_record = null;
    target.user_rank_inivite = null;
  }
}
