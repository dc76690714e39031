/*
 * Binds the eight views of a ranking row onto a PlaysRankingsAdapter.PlaysRankingsHolder: rank
 * number, avatar, name, two icon images, title, record text and score. The constructor resolves
 * each required id under source with its widget type, so a missing or mismatched view stops
 * binding with an exception. unbind sets all eight fields and the holder reference to null.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class PlaysRankingsAdapter$PlaysRankingsHolder_ViewBinding implements Unbinder {
  private PlaysRankingsAdapter.PlaysRankingsHolder target;

  @UiThread
  public PlaysRankingsAdapter$PlaysRankingsHolder_ViewBinding(PlaysRankingsAdapter.PlaysRankingsHolder target,
      View source) {
    this.target = target;

    target.userRankNumber = Utils.findRequiredViewAsType(source, R.id.user_rank_number, "field 'userRankNumber'", TextView.class);
    target.userRankHead = Utils.findRequiredViewAsType(source, R.id.user_rank_head, "field 'userRankHead'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    // ratPlayLevelOne and ratPlayTagOne are images, not text; the adapter fills them through
    // ShowUtil.
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.user_rank_record = Utils.findRequiredViewAsType(source, R.id.user_rank_record, "field 'user_rank_record'", TextView.class);
    target.userRankIntegral = Utils.findRequiredViewAsType(source, R.id.user_rank_integral, "field 'userRankIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaysRankingsAdapter.PlaysRankingsHolder target = this.target;
    // Once cleared, target stays null, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRankNumber = null;
    target.userRankHead = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.user_rank_record = null;
    target.userRankIntegral = null;
  }
}
