/*
 * Binds the header views of a FightFragment.FightHeaderHolder. The constructor looks up each view
 * in the given source view by resource id and stores it, cast to its type, in the matching holder
 * field. Four clickable ids get debounced listeners that forward the clicked view to the holder's
 * onViewClicked. Those four views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind nulls every holder field and clears the listeners, and a second
 * call throws IllegalStateException.
 */
package com.lanlador.fight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.HtmlVerticalMarqueeView;

public class FightFragment$FightHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FightFragment.FightHeaderHolder target;

  /**
   * Kept only so unbind can remove the listener. For the ranking and rule views below, these
   * fields are the only reference, because the holder has no field for them.
   */
  private View fightTipsAllView;

  private View fightHowToGetBonusView;

  private View fightPointsRankingView;

  private View fightPointsRuleView;

  /**
   * Every lookup uses ButterKnife's required variants, which throw if the id is missing from
   * source. The quoted description string goes into that error message, so the binding fails at
   * once rather than leaving a null field.
   */
  @UiThread
  public FightFragment$FightHeaderHolder_ViewBinding(final FightFragment.FightHeaderHolder target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a holder field and a click listener.
    View view;
    target.fightBonusPool = Utils.findRequiredViewAsType(source, R.id.fight_bonus_pool, "field 'fightBonusPool'", TextView.class);
    target.fightBonusPoolStatue = Utils.findRequiredViewAsType(source, R.id.fight_bonus_pool_statue, "field 'fightBonusPoolStatue'", ImageView.class);
    target.fight_tips_marqueeView = Utils.findRequiredViewAsType(source, R.id.fight_tips_marqueeView, "field 'fight_tips_marqueeView'", HtmlVerticalMarqueeView.class);
    // Fetched untyped first because the same view is both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.fight_tips_all, "field 'fight_tips_all' and method 'onViewClicked'");
    target.fight_tips_all = Utils.castView(view, R.id.fight_tips_all, "field 'fight_tips_all'", TextView.class);
    fightTipsAllView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable task runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fight_how_to_get_bonus, "field 'fight_how_to_get_bonus' and method 'onViewClicked'");
    target.fight_how_to_get_bonus = Utils.castView(view, R.id.fight_how_to_get_bonus, "field 'fight_how_to_get_bonus'", TextView.class);
    fightHowToGetBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightPlay1Head = Utils.findRequiredViewAsType(source, R.id.fight_play1_head, "field 'fightPlay1Head'", ImageView.class);
    target.fight_join = Utils.findRequiredViewAsType(source, R.id.fight_join, "field 'fight_join'", TextView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.fightPlay1Layout = Utils.findRequiredViewAsType(source, R.id.fight_play1_layout, "field 'fightPlay1Layout'", LinearLayout.class);
    target.fightPk = Utils.findRequiredViewAsType(source, R.id.fight_pk, "field 'fightPk'", ImageView.class);
    target.fight_wait_pk = Utils.findRequiredViewAsType(source, R.id.fight_wait_pk, "field 'fight_wait_pk'", TextView.class);
    target.fight_invite = Utils.findRequiredViewAsType(source, R.id.fight_invite, "field 'fight_invite'", TextView.class);
    target.fightPlay2Head = Utils.findRequiredViewAsType(source, R.id.fight_play2_head, "field 'fightPlay2Head'", ImageView.class);
    target.ratPlayNameSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_name_second, "field 'ratPlayNameSecond'", TextView.class);
    target.ratPlayLevelSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_level_second, "field 'ratPlayLevelSecond'", ImageView.class);
    target.ratPlayTagSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_second, "field 'ratPlayTagSecond'", ImageView.class);
    target.ratPlayTitleSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_title_second, "field 'ratPlayTitleSecond'", TextView.class);
    target.fightPlay2Layout = Utils.findRequiredViewAsType(source, R.id.fight_play2_layout, "field 'fightPlay2Layout'", LinearLayout.class);
    target.fightEquity = Utils.findRequiredViewAsType(source, R.id.fight_equity, "field 'fightEquity'", TextView.class);
    target.fightRbMyteam = Utils.findRequiredViewAsType(source, R.id.fight_rb_myteam, "field 'fightRbMyteam'", RadioButton.class);
    target.fightRbAwardsteam = Utils.findRequiredViewAsType(source, R.id.fight_rb_awardsteam, "field 'fightRbAwardsteam'", RadioButton.class);
    target.fightRg = Utils.findRequiredViewAsType(source, R.id.fight_rg, "field 'fightRg'", RadioGroup.class);
    target.rating_match_empty = Utils.findRequiredViewAsType(source, R.id.rating_match_empty, "field 'rating_match_empty'", LinearLayout.class);
    target.rating_match_empty_img = Utils.findRequiredViewAsType(source, R.id.rating_match_empty_img, "field 'rating_match_empty_img'", ImageView.class);
    target.fightRbMysteamRcl = Utils.findRequiredViewAsType(source, R.id.fight_rb_mysteam_rcl, "field 'fightRbMysteamRcl'", RecyclerView.class);
    target.rb_myteam_tab = Utils.findRequiredViewAsType(source, R.id.rb_myteam_tab, "field 'rb_myteam_tab'", TextView.class);
    target.fightRbWardsteamRcl = Utils.findRequiredViewAsType(source, R.id.fight_rb_wardsteam_rcl, "field 'fightRbWardsteamRcl'", RecyclerView.class);
    // The field rb_wardsteam_tab is bound to the id rb_awardsteam_tab; the two spellings differ,
    // so search by id when tracing this view.
    target.rb_wardsteam_tab = Utils.findRequiredViewAsType(source, R.id.rb_awardsteam_tab, "field 'rb_wardsteam_tab'", TextView.class);
    target.fightOdds = Utils.findRequiredViewAsType(source, R.id.fight_odds, "field 'fightOdds'", TextView.class);
    target.fightRecord = Utils.findRequiredViewAsType(source, R.id.fight_record, "field 'fightRecord'", TextView.class);
    // Bound only for its click. No holder field receives this view, so the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.fight_points_ranking, "method 'onViewClicked'");
    fightPointsRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fight_points_rule, "method 'onViewClicked'");
    fightPointsRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FightFragment.FightHeaderHolder target = this.target;
    // A null target means unbind already ran. Failing here keeps the listener fields below from
    // being dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the views are no longer reachable through the holder after
    // unbinding.
    target.fightBonusPool = null;
    target.fightBonusPoolStatue = null;
    target.fight_tips_marqueeView = null;
    target.fight_tips_all = null;
    target.fight_how_to_get_bonus = null;
    target.fightPlay1Head = null;
    target.fight_join = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.fightPlay1Layout = null;
    target.fightPk = null;
    target.fight_wait_pk = null;
    target.fight_invite = null;
    target.fightPlay2Head = null;
    target.ratPlayNameSecond = null;
    target.ratPlayLevelSecond = null;
    target.ratPlayTagSecond = null;
    target.ratPlayTitleSecond = null;
    target.fightPlay2Layout = null;
    target.fightEquity = null;
    target.fightRbMyteam = null;
    target.fightRbAwardsteam = null;
    target.fightRg = null;
    target.rating_match_empty = null;
    target.rating_match_empty_img = null;
    target.fightRbMysteamRcl = null;
    target.rb_myteam_tab = null;
    target.fightRbWardsteamRcl = null;
    target.rb_wardsteam_tab = null;
    target.fightOdds = null;
    target.fightRecord = null;

    // Each listener is cleared before its reference is dropped, because the listener captures
    // target and would keep the holder reachable from the view.
    fightTipsAllView.setOnClickListener(null);
    fightTipsAllView = null;
    fightHowToGetBonusView.setOnClickListener(null);
    fightHowToGetBonusView = null;
    fightPointsRankingView.setOnClickListener(null);
    fightPointsRankingView = null;
    fightPointsRuleView.setOnClickListener(null);
    fightPointsRuleView = null;
  }
}
