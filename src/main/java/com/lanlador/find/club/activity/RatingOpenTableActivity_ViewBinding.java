/*
 * Binds the rating-match opening screen. It covers a cancel text, the title, a countdown and a
 * player layout, plus for each of two players an avatar, name, title and odds view. Only the
 * cancel view takes clicks, and it calls the activity's no-argument onViewClicked, so the tapped
 * view is not passed on. unbind nulls all twelve fields, detaches that one listener and may run
 * once.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class RatingOpenTableActivity_ViewBinding implements Unbinder {
  private RatingOpenTableActivity target;

  /**
   * Kept only so unbind can detach the cancel listener.
   */
  private View viewratcancel;

  @UiThread
  public RatingOpenTableActivity_ViewBinding(final RatingOpenTableActivity target, View source) {
    this.target = target;

    View view;
    // rat_cancel is both a field and the click target below, so it is resolved twice under one id.
    target.rat_cancel = Utils.findRequiredViewAsType(source, R.id.rat_cancel, "field 'rat_cancel'", TextView.class);
    target.ratTitle = Utils.findRequiredViewAsType(source, R.id.rat_title, "field 'ratTitle'", TextView.class);
    target.ratPlayHeadOne = Utils.findRequiredViewAsType(source, R.id.rat_play_head_one, "field 'ratPlayHeadOne'", ImageView.class);
    // The second player's avatar field is named ratPlayHead2 while its id ends in _second. The
    // error text uses the field name as it stands.
    target.ratPlayHead2 = Utils.findRequiredViewAsType(source, R.id.rat_play_head_second, "field 'ratPlayHead2'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayNameSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_name_second, "field 'ratPlayNameSecond'", TextView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.ratPlayTitleSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_title_second, "field 'ratPlayTitleSecond'", TextView.class);
    target.ratPlayOddsOne = Utils.findRequiredViewAsType(source, R.id.rat_play_odds_one, "field 'ratPlayOddsOne'", TextView.class);
    target.ratPlayOddsSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_odds_second, "field 'ratPlayOddsSecond'", TextView.class);
    target.player_layout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'player_layout'", RelativeLayout.class);
    target.ratCountDown = Utils.findRequiredViewAsType(source, R.id.rat_count_down, "field 'ratCountDown'", TextView.class);
    // The description names onViewClicked so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.rat_cancel, "method 'onViewClicked'");
    viewratcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because the target method takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingOpenTableActivity target = this.target;
    // A later unbind fails here before touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rat_cancel = null;
    target.ratTitle = null;
    target.ratPlayHeadOne = null;
    target.ratPlayHead2 = null;
    target.ratPlayNameOne = null;
    target.ratPlayNameSecond = null;
    target.ratPlayTitleOne = null;
    target.ratPlayTitleSecond = null;
    target.ratPlayOddsOne = null;
    target.ratPlayOddsSecond = null;
    target.player_layout = null;
    target.ratCountDown = null;

    // The listener is removed so the cancel view no longer references the activity.
    viewratcancel.setOnClickListener(null);
    viewratcancel = null;
  }
}
