/*
 * Connects PkRecordActivity's view fields to the views of an inflated layout, and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind clears the link to the activity and nulls every field. Every view is required, so the
 * lookup needs the full content view in place first.
 */
package com.lanlador.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class PkRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind uses it to detect a
   * repeated call.
   */
  private PkRecordActivity target;

  @UiThread
  public PkRecordActivity_ViewBinding(PkRecordActivity target, View source) {
    this.target = target;

    // Butter Knife puts the quoted field description in the error it raises when an id is missing
    // or holds a view of another type.
    target.fprAvatar1 = Utils.findRequiredViewAsType(source, R.id.fpr_avatar1, "field 'fprAvatar1'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.fprWinPercent1 = Utils.findRequiredViewAsType(source, R.id.fpr_win_percent1, "field 'fprWinPercent1'", TextView.class);
    target.fprAvatar2 = Utils.findRequiredViewAsType(source, R.id.fpr_avatar2, "field 'fprAvatar2'", ImageView.class);
    target.ratPlayNameSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_name_second, "field 'ratPlayNameSecond'", TextView.class);
    target.ratPlayLevelSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_level_second, "field 'ratPlayLevelSecond'", ImageView.class);
    target.ratPlayTagSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_second, "field 'ratPlayTagSecond'", ImageView.class);
    target.ratPlayTitleSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_title_second, "field 'ratPlayTitleSecond'", TextView.class);
    target.fprWinPercent2 = Utils.findRequiredViewAsType(source, R.id.fpr_win_percent2, "field 'fprWinPercent2'", TextView.class);
    target.fprStandings = Utils.findRequiredViewAsType(source, R.id.fpr_standings, "field 'fprStandings'", TextView.class);
    // This id comes from the core library's R class rather than the app's, matching the annotation
    // on the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'recyclerview'", SocListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkRecordActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree is no
    // longer reachable through the activity after unbinding.
    target.fprAvatar1 = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.fprWinPercent1 = null;
    target.fprAvatar2 = null;
    target.ratPlayNameSecond = null;
    target.ratPlayLevelSecond = null;
    target.ratPlayTagSecond = null;
    target.ratPlayTitleSecond = null;
    target.fprWinPercent2 = null;
    target.fprStandings = null;
    target.recyclerview = null;
  }
}
