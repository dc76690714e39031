/*
 * Wires a MatchRatingDetailActivity to the views of its inflated layout. The constructor looks up
 * each required view under source, casts it to the declared type and stores it in the matching
 * field of the target. For the four clickable views it also installs a debounced listener that
 * forwards to the target's onViewClicked. unbind reverses all of this by nulling the fields and
 * detaching those listeners, and it may run only once after construction.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;
import com.view.slidebutton.SlideButton;

public class MatchRatingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value here marks the binding as cleared, which
     * is how unbind detects a second call.
     */
    private MatchRatingDetailActivity target;

    /**
     * The four view fields keep the clickable views apart from the activity's fields, so unbind
     * can still remove their listeners after it has nulled the target's fields.
     */
    private View view2131756152;
    private View view2131756149;
    private View view2131756148;
    private View view2131755336;

    /**
     * Must run on the UI thread, with source being a root that contains every id used below. Each
     * findRequired call throws IllegalStateException when the id is missing or the view has
     * another type, so a layout edit that drops or retypes a view fails here and not later. The
     * quoted string is only used to build that error message.
     */
    @UiThread
    public MatchRatingDetailActivity_ViewBinding(MatchRatingDetailActivity target, View source) {
        this.target = target;

        target.rat_play_title = Utils.findRequiredViewAsType(source, R.id.rat_play_title, "field 'rat_play_title'", TextView.class);
        target.match_count_down_layout = Utils.findRequiredViewAsType(source, R.id.match_count_down_layout, "field 'match_count_down_layout'", LinearLayout.class);
        target.rat_play_show_head = Utils.findRequiredViewAsType(source, R.id.rat_play_show_head, "field 'rat_play_show_head'", LinearLayout.class);
        target.match_count_down = Utils.findRequiredViewAsType(source, R.id.match_count_down, "field 'match_count_down'", TextView.class);
        target.right_name = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'right_name'", TextView.class);
        target.right_score = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'right_score'", TextView.class);
        target.left_name = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'left_name'", TextView.class);
        target.left_score = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'left_score'", TextView.class);
        target.show_name = Utils.findRequiredViewAsType(source, R.id.show_name, "field 'show_name'", TextView.class);
        target.win_tag_layout = Utils.findRequiredViewAsType(source, R.id.win_tag_layout, "field 'win_tag_layout'", RelativeLayout.class);
        target.is_win_img = Utils.findRequiredViewAsType(source, R.id.is_win_img, "field 'is_win_img'", ImageView.class);
        target.user_winer_head = Utils.findRequiredViewAsType(source, R.id.user_winer_head, "field 'user_winer_head'", ImageView.class);
        target.ratPlayPlayer1Head = Utils.findRequiredViewAsType(source, R.id.rat_play_player1_head, "field 'ratPlayPlayer1Head'", ImageView.class);
        target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
        target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
        target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
        target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
        target.ratPlayPlayer1Odds = Utils.findRequiredViewAsType(source, R.id.rat_play_player1_odds, "field 'ratPlayPlayer1Odds'", TextView.class);
        target.ratPlayPlayer2Head = Utils.findRequiredViewAsType(source, R.id.rat_play_player2_head, "field 'ratPlayPlayer2Head'", ImageView.class);
        target.ratPlayNameSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_name_second, "field 'ratPlayNameSecond'", TextView.class);
        target.ratPlayLevelSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_level_second, "field 'ratPlayLevelSecond'", ImageView.class);
        target.ratPlayTagSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_second, "field 'ratPlayTagSecond'", ImageView.class);
        target.ratPlayTitleSecond = Utils.findRequiredViewAsType(source, R.id.rat_play_title_second, "field 'ratPlayTitleSecond'", TextView.class);
        target.ratPlayPlayer2Odds = Utils.findRequiredViewAsType(source, R.id.rat_play_player2_odds, "field 'ratPlayPlayer2Odds'", TextView.class);
        // The pay view is looked up once as a plain View and then used twice: castView types it
        // for the field, and the same object receives the listener. The description names both the
        // field and the method so that an error for a missing view mentions both.
        View view = Utils.findRequiredView(source, R.id.rat_play_pay, "field 'rat_play_pay' and method 'onViewClicked'");
        target.rat_play_pay = Utils.castView(view, R.id.rat_play_pay, "field 'rat_play_pay'", TextView.class);
        // Saved for unbind, which needs this exact view to clear its listener.
        view2131756152 = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being dispatched, so a quick double tap calls onViewClicked once. doClick passes the
        // clicked view on, so the target can tell which view fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.field_points_controller = Utils.findRequiredViewAsType(source, R.id.field_points_controller, "field 'field_points_controller'", LinearLayout.class);
        target.field_points_num = Utils.findRequiredViewAsType(source, R.id.field_points_num, "field 'field_points_num'", TextView.class);
        // The local view variable is reused for each clickable view; its previous value is already
        // saved in its own field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.reported_gold_goal, "field 'reported_gold_goal' and method 'onViewClicked'");
        target.reported_gold_goal = Utils.castView(view, R.id.reported_gold_goal, "field 'reported_gold_goal'", TextView.class);
        view2131756149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_a_goal_video, "field 'take_a_goal_video' and method 'onViewClicked'");
        target.take_a_goal_video = Utils.castView(view, R.id.take_a_goal_video, "field 'take_a_goal_video'", TextView.class);
        view2131756148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // public_cover_view and v_line_hold are fetched without a type check, so their fields
        // accept any View subclass.
        target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
        target.slidebtn_finish_matchrating = Utils.findRequiredViewAsType(source, R.id.slidebtn_finish_matchrating, "field 'slidebtn_finish_matchrating'", SlideButton.class);
        target.v_line_hold = Utils.findRequiredView(source, R.id.v_line_hold, "field 'v_line_hold'");
        // This id, and the one for public_tab_layout, is resolved from com.zalneto.android.core.R
        // rather than the app's R, yet it must still be present in the inflated layout.
        target.recyclerview = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'recyclerview'", SocListView.class);
        // Cancel is bound like the other clickable views, but its listener calls the no-argument
        // onViewClicked overload, so the target gets no view from this click.
        view = Utils.findRequiredView(source, R.id.rat_play_cancel, "field 'rat_play_cancel' and method 'onViewClicked'");
        target.rat_play_cancel = Utils.castView(view, R.id.rat_play_cancel, "field 'rat_play_cancel'", TextView.class);
        view2131755336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.public_tab_layout = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.public_tab_layout, "field 'public_tab_layout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local before nulling it, so the remaining statements can still
        // reach the activity.
        MatchRatingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rat_play_title = null;
        target.match_count_down_layout = null;
        target.rat_play_show_head = null;
        target.match_count_down = null;
        target.right_name = null;
        target.right_score = null;
        target.left_name = null;
        target.left_score = null;
        target.show_name = null;
        target.win_tag_layout = null;
        target.is_win_img = null;
        target.user_winer_head = null;
        target.ratPlayPlayer1Head = null;
        target.ratPlayNameOne = null;
        target.ratPlayLevelOne = null;
        target.ratPlayTagOne = null;
        target.ratPlayTitleOne = null;
        target.ratPlayPlayer1Odds = null;
        target.ratPlayPlayer2Head = null;
        target.ratPlayNameSecond = null;
        target.ratPlayLevelSecond = null;
        target.ratPlayTagSecond = null;
        target.ratPlayTitleSecond = null;
        target.ratPlayPlayer2Odds = null;
        target.rat_play_pay = null;
        target.field_points_controller = null;
        target.field_points_num = null;
        target.reported_gold_goal = null;
        target.take_a_goal_video = null;
        target.public_cover_view = null;
        target.slidebtn_finish_matchrating = null;
        target.v_line_hold = null;
        target.recyclerview = null;
        target.rat_play_cancel = null;
        target.public_tab_layout = null;

        // Removing the listeners detaches the anonymous listeners, which capture target, from the
        // views; a view that outlived the activity would otherwise keep the activity reachable.
        view2131756152.setOnClickListener(null);
        view2131756152 = null;
        view2131756149.setOnClickListener(null);
        view2131756149 = null;
        view2131756148.setOnClickListener(null);
        view2131756148 = null;
        view2131755336.setOnClickListener(null);
        view2131755336 = null;
    }
}
