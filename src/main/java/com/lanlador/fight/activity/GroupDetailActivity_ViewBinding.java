/*
 * Connects GroupDetailActivity's annotated fields to the views in its content layout and routes
 * the chat button's clicks to onViewClicked. The constructor looks up each view in source by id,
 * checks its type and assigns it to the matching activity field, then attaches a click listener to
 * the chat button. unbind reverses this: it forgets the activity, clears every field and detaches
 * that listener, and it may run only once per binding.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected and rejected.
   */
  private GroupDetailActivity target;

  /**
   * Keeps the chat button itself so unbind can remove its listener even after the activity's
   * teamGoChat field has been cleared.
   */
  private View view2131756105;

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fills one activity field by the same id the matching @BindView declares.
    target.team_totle_integral = Utils.findRequiredViewAsType(source, R.id.team_totle_integral, "field 'team_totle_integral'", TextView.class);
    target.team_current_rank = Utils.findRequiredViewAsType(source, R.id.team_current_rank, "field 'team_current_rank'", TextView.class);
    target.team_get_ward = Utils.findRequiredViewAsType(source, R.id.team_get_ward, "field 'team_get_ward'", TextView.class);
    target.teamPlayHeadOne = Utils.findRequiredViewAsType(source, R.id.team_play_head_one, "field 'teamPlayHeadOne'", ImageView.class);
    target.teamPlayNameOne = Utils.findRequiredViewAsType(source, R.id.team_play_name_one, "field 'teamPlayNameOne'", TextView.class);
    target.teamPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.team_play_level_one, "field 'teamPlayLevelOne'", ImageView.class);
    target.teamPlayTagOne = Utils.findRequiredViewAsType(source, R.id.team_play_tag_one, "field 'teamPlayTagOne'", ImageView.class);
    target.teamPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.team_play_title_one, "field 'teamPlayTitleOne'", TextView.class);
    target.teamPlayRecordOne = Utils.findRequiredViewAsType(source, R.id.team_play_record_one, "field 'teamPlayRecordOne'", TextView.class);
    target.teamPlayOddsOne = Utils.findRequiredViewAsType(source, R.id.team_play_odds_one, "field 'teamPlayOddsOne'", TextView.class);
    target.teamPlayAddressOne = Utils.findRequiredViewAsType(source, R.id.team_play_address_one, "field 'teamPlayAddressOne'", TextView.class);
    target.teamPlayTotlescoreOne = Utils.findRequiredViewAsType(source, R.id.team_play_totlescore_one, "field 'teamPlayTotlescoreOne'", TextView.class);
    target.teamPlayHeadTwo = Utils.findRequiredViewAsType(source, R.id.team_play_head_two, "field 'teamPlayHeadTwo'", ImageView.class);
    target.teamPlayNameTwo = Utils.findRequiredViewAsType(source, R.id.team_play_name_two, "field 'teamPlayNameTwo'", TextView.class);
    target.teamPlayLevelTwo = Utils.findRequiredViewAsType(source, R.id.team_play_level_two, "field 'teamPlayLevelTwo'", ImageView.class);
    target.teamPlayTagTwo = Utils.findRequiredViewAsType(source, R.id.team_play_tag_two, "field 'teamPlayTagTwo'", ImageView.class);
    target.teamPlayTitleTwo = Utils.findRequiredViewAsType(source, R.id.team_play_title_two, "field 'teamPlayTitleTwo'", TextView.class);
    target.teamPlayRecordTwo = Utils.findRequiredViewAsType(source, R.id.team_play_record_two, "field 'teamPlayRecordTwo'", TextView.class);
    target.teamPlayOddsTwo = Utils.findRequiredViewAsType(source, R.id.team_play_odds_two, "field 'teamPlayOddsTwo'", TextView.class);
    target.teamPlayAddressTwo = Utils.findRequiredViewAsType(source, R.id.team_play_address_two, "field 'teamPlayAddressTwo'", TextView.class);
    target.teamPlayTotlescoreTwo = Utils.findRequiredViewAsType(source, R.id.team_play_totlescore_two, "field 'teamPlayTotlescoreTwo'", TextView.class);
    target.teamPlayHeadThree = Utils.findRequiredViewAsType(source, R.id.team_play_head_three, "field 'teamPlayHeadThree'", ImageView.class);
    target.teamPlayNameThree = Utils.findRequiredViewAsType(source, R.id.team_play_name_three, "field 'teamPlayNameThree'", TextView.class);
    target.teamPlayLevelThree = Utils.findRequiredViewAsType(source, R.id.team_play_level_three, "field 'teamPlayLevelThree'", ImageView.class);
    target.teamPlayTagThree = Utils.findRequiredViewAsType(source, R.id.team_play_tag_three, "field 'teamPlayTagThree'", ImageView.class);
    target.teamPlayTitleThree = Utils.findRequiredViewAsType(source, R.id.team_play_title_three, "field 'teamPlayTitleThree'", TextView.class);
    target.teamPlayRecordThree = Utils.findRequiredViewAsType(source, R.id.team_play_record_three, "field 'teamPlayRecordThree'", TextView.class);
    target.teamPlayOddsThree = Utils.findRequiredViewAsType(source, R.id.team_play_odds_three, "field 'teamPlayOddsThree'", TextView.class);
    target.teamPlayAddressThree = Utils.findRequiredViewAsType(source, R.id.team_play_address_three, "field 'teamPlayAddressThree'", TextView.class);
    target.teamPlayTotlescoreThree = Utils.findRequiredViewAsType(source, R.id.team_play_totlescore_three, "field 'teamPlayTotlescoreThree'", TextView.class);
    target.teamPlayHeadFour = Utils.findRequiredViewAsType(source, R.id.team_play_head_four, "field 'teamPlayHeadFour'", ImageView.class);
    target.teamPlayNameFour = Utils.findRequiredViewAsType(source, R.id.team_play_name_four, "field 'teamPlayNameFour'", TextView.class);
    target.teamPlayLevelFour = Utils.findRequiredViewAsType(source, R.id.team_play_level_four, "field 'teamPlayLevelFour'", ImageView.class);
    target.teamPlayTagFour = Utils.findRequiredViewAsType(source, R.id.team_play_tag_four, "field 'teamPlayTagFour'", ImageView.class);
    target.teamPlayTitleFour = Utils.findRequiredViewAsType(source, R.id.team_play_title_four, "field 'teamPlayTitleFour'", TextView.class);
    target.teamPlayRecordFour = Utils.findRequiredViewAsType(source, R.id.team_play_record_four, "field 'teamPlayRecordFour'", TextView.class);
    target.teamPlayOddsFour = Utils.findRequiredViewAsType(source, R.id.team_play_odds_four, "field 'teamPlayOddsFour'", TextView.class);
    target.teamPlayAddressFour = Utils.findRequiredViewAsType(source, R.id.team_play_address_four, "field 'teamPlayAddressFour'", TextView.class);
    target.teamPlayTotlescoreFour = Utils.findRequiredViewAsType(source, R.id.team_play_totlescore_four, "field 'teamPlayTotlescoreFour'", TextView.class);
    // The chat button is fetched as a plain View first because the same view needs both the cast
    // field and the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.team_go_chat, "field 'teamGoChat' and method 'onViewClicked'");
    target.teamGoChat = Utils.castView(view, R.id.team_go_chat, "field 'teamGoChat'", Button.class);
    view2131756105 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the chat screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the clicked view on; onViewClicked chooses its action by the view's id.
        target.onViewClicked(p0);
      }
    });
  }

      @Override
    @CallSuper
    public void unbind() {
        // target is copied and this.target cleared before any field is nulled, so a second unbind
        // finds null and throws instead of running again.
        GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the activity no longer holds its views, and any later use of them from
    // the activity throws NullPointerException.
    target.team_totle_integral = null;
    target.team_current_rank = null;
    target.team_get_ward = null;
    target.teamPlayHeadOne = null;
    target.teamPlayNameOne = null;
    target.teamPlayLevelOne = null;
    target.teamPlayTagOne = null;
    target.teamPlayTitleOne = null;
    target.teamPlayRecordOne = null;
    target.teamPlayOddsOne = null;
    target.teamPlayAddressOne = null;
    target.teamPlayTotlescoreOne = null;
    target.teamPlayHeadTwo = null;
    target.teamPlayNameTwo = null;
    target.teamPlayLevelTwo = null;
    target.teamPlayTagTwo = null;
    target.teamPlayTitleTwo = null;
    target.teamPlayRecordTwo = null;
    target.teamPlayOddsTwo = null;
    target.teamPlayAddressTwo = null;
    target.teamPlayTotlescoreTwo = null;
    target.teamPlayHeadThree = null;
    target.teamPlayNameThree = null;
    target.teamPlayLevelThree = null;
    target.teamPlayTagThree = null;
    target.teamPlayTitleThree = null;
    target.teamPlayRecordThree = null;
    target.teamPlayOddsThree = null;
    target.teamPlayAddressThree = null;
    target.teamPlayTotlescoreThree = null;
    target.teamPlayHeadFour = null;
    target.teamPlayNameFour = null;
    target.teamPlayLevelFour = null;
    target.teamPlayTagFour = null;
    target.teamPlayTitleFour = null;
    target.teamPlayRecordFour = null;
    target.teamPlayOddsFour = null;
    target.teamPlayAddressFour = null;
    target.teamPlayTotlescoreFour = null;
    target.teamGoChat = null;

    // The click listener captured the constructor's target parameter rather than this field, so
    // removing it from the button is what drops that last reference to the activity.
    view2131756105.setOnClickListener(null);
    view2131756105 = null;
  }
}
