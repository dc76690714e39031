/*
 * Connects the activity's annotated view fields and its two click handlers to views in the
 * inflated layout, and disconnects them again. The constructor looks up each id in the source
 * view, casts it to the field's type and assigns it to the target. For the cancel and commit views
 * it also installs click listeners that call the activity's handler methods. Those two views are
 * kept so that unbind can remove the listeners after clearing every field.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class OtherRatingOpenTableActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private OtherRatingOpenTableActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewRatCancel;

  private View viewOrotCommit;

  @UiThread
  public OtherRatingOpenTableActivity_ViewBinding(final OtherRatingOpenTableActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception text if the id is missing from the layout or
    // has a different type.
    target.ratTitle = Utils.findRequiredViewAsType(source, R.id.rat_title, "field 'ratTitle'", TextView.class);
    target.player_layout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'player_layout'", RelativeLayout.class);
    target.ratPlayHeadOne = Utils.findRequiredViewAsType(source, R.id.rat_play_head_one, "field 'ratPlayHeadOne'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.ratPlayOddsOne = Utils.findRequiredViewAsType(source, R.id.rat_play_odds_one, "field 'ratPlayOddsOne'", TextView.class);
    target.ratCountDown = Utils.findRequiredViewAsType(source, R.id.rat_count_down, "field 'ratCountDown'", TextView.class);
    target.ratPlayHead2 = Utils.findRequiredViewAsType(source, R.id.rat_play_head_second, "field 'ratPlayHead2'", ImageView.class);
    target.ratPlayNameSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_name_second, "field 'ratPlayNameSecond'", TextView.class);
    target.ratPlayTitleSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_title_second, "field 'ratPlayTitleSecond'", TextView.class);
    target.ratPlayOddsSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_odds_second, "field 'ratPlayOddsSecond'", TextView.class);
    // Looked up as a plain View first because the same view needs both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rat_cancel, "field 'rat_cancel' and method 'onViewClicked'");
    target.rat_cancel = Utils.castView(view, R.id.rat_cancel, "field 'rat_cancel'", ImageView.class);
    viewRatCancel = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables clicking, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.orotChallengeType = Utils.findRequiredViewAsType(source, R.id.orot_challenge_type, "field 'orotChallengeType'", TextView.class);
    target.orotChallengeRlue = Utils.findRequiredViewAsType(source, R.id.orot_challenge_rlue, "field 'orotChallengeRlue'", TextView.class);
    target.orotEveryTime = Utils.findRequiredViewAsType(source, R.id.orot_every_time, "field 'orotEveryTime'", TextView.class);
    target.orotSessionBilling = Utils.findRequiredViewAsType(source, R.id.orot_session_billing, "field 'orotSessionBilling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orot_commit, "field 'orot_commit' and method 'onCommitViewClicked'");
    target.orot_commit = Utils.castView(view, R.id.orot_commit, "field 'orot_commit'", Button.class);
    viewOrotCommit = view;
    // Same debouncing, so a double tap on commit sends only one open request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRatingOpenTableActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to the views after unbinding.
    target.ratTitle = null;
    target.player_layout = null;
    target.ratPlayHeadOne = null;
    target.ratPlayNameOne = null;
    target.ratPlayTitleOne = null;
    target.ratPlayOddsOne = null;
    target.ratCountDown = null;
    target.ratPlayHead2 = null;
    target.ratPlayNameSecond = null;
    target.ratPlayTitleSecond = null;
    target.ratPlayOddsSecond = null;
    target.rat_cancel = null;
    target.orotChallengeType = null;
    target.orotChallengeRlue = null;
    target.orotEveryTime = null;
    target.orotSessionBilling = null;
    target.orot_commit = null;

    // Removing the listeners drops the views' references back to the activity through the handler
    // closures.
    viewRatCancel.setOnClickListener(null);
    viewRatCancel = null;
    viewOrotCommit.setOnClickListener(null);
    viewOrotCommit = null;
  }
}
