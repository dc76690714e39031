/*
 * Builds the fight screen for a user who is not logged in: a bonus-pool total, a scrolling list of
 * broadcast tips and a horizontal list of match groups. initView sets up the views and the group
 * adapter; initData then sends three requests whose replies success tells apart by request code: 1
 * for the bonus total, 7 for the groups and 8 for the tips. Most taps lead to the login screen,
 * rule web pages or related activities; joining asks for login first, and inviting only shows a
 * message. The tip marquee flips only between onStart and onStop.
 */
package com.lanlador.fight.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseFragment;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.fight.activity.CurrentMatchGroupRankingActivity;
import com.lanlador.fight.activity.GoldBallActivity;
import com.lanlador.fight.activity.GroupDetailActivity;
import com.lanlador.fight.adapter.FightTeamAdapter;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.view.textview.HtmlVerticalMarqueeView;

import java.util.ArrayList;

public class LoginFightFragment extends BaseFragment {
    @BindView(R.id.fight_bonus_pool)
    TextView fightBonusPool;
    @BindView(R.id.fight_bonus_pool_statue)
    ImageView fightBonusPoolStatue;
    @BindView(R.id.fight_play1_head)
    ImageView fightPlay1Head;
    @BindView(R.id.fight_play2_head)
    ImageView fightPlay2Head;
    @BindView(R.id.fight_equity)
    TextView fightEquity;
    @BindView(R.id.fight_rb_awardsteam)
    RadioButton fightRbAwardsteam;
    @BindView(R.id.rb_myteam_tab)
    TextView rb_myteam_tab;
    @BindView(R.id.fight_rb_wardsteam_rcl)
    RecyclerView fightRbWardsteamRcl;

    @BindView(R.id.bonus_layout)
    RelativeLayout bonus_layout;
    @BindView(R.id.fight_join)
    TextView fight_join;
    @BindView(R.id.fight_invite)
    TextView fight_invite;
    @BindView(R.id.fight_tips_all)
    TextView fight_tips_all;
    @BindView(R.id.fight_tips_marqueeView)
    HtmlVerticalMarqueeView fight_tips_marqueeView;

    @BindView(R.id.fight_how_to_get_bonus)
    TextView fight_how_to_get_bonus;
    /**
     * Created in initView; success for code 7 fills it, so initView must run before that reply
     * arrives.
     */
    private FightTeamAdapter otherAdapter;


    @OnClick({R.id.fight_bonus_pool, R.id.fight_tips_all, R.id.fight_points_ranking,R.id.fight_how_to_get_bonus,R.id.fight_points_rule,R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fight_bonus_pool:
                ActivityUtil.startActivity(context, LoginActivity.class);
                break;
            case R.id.fight_how_to_get_bonus:
                ActivityUtil.startWebActivity(context, DeclareUrl.Introduction_Of_Rules_For_Bonus_Pool_Carving,getString(R.string.how_to_divide_the_bonus_pool));
                break;
            case R.id.fight_tips_all:
                ActivityUtil.startActivity(context, GoldBallActivity.class);
                break;
            case R.id.fight_points_ranking:
                // When the user is not logged in, this tap does nothing.
                if (UserUtil.isLogin(context)){
                    ActivityUtil.startActivity(context,CurrentMatchGroupRankingActivity.class);
                }
                break;
            case R.id.fight_points_rule:
                ActivityUtil.startWebActivity(context,DeclareUrl.Introduction_To_The_Rating_Challenge_Rules,getString(R.string.match_rules));
                break;
            case R.id.login:
                ActivityUtil.startActivity(context, LoginActivity.class);
                break;
        }
    }

    @Override
    protected void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode) {
            case 1://红包
                double value = GsonUtil.getDouble(result, "value");
                // A zero or negative total hides the whole bonus area; a positive one is formatted
                // by StringUtil.formatBigPrice and shown.
                if (value>0){
                    bonus_layout.setVisibility(View.VISIBLE);
                    fightBonusPool.setText(StringUtil.formatBigPrice(value));
                }else {
                    bonus_layout.setVisibility(View.GONE);
                }
                break;
            case 7://其他群
                // Only the page's list is used; its paging fields are ignored.
                ArrayList<MatchGroupEntity> otherList = GsonUtil.from(result, new TypeToken<Pagination<MatchGroupEntity>>() {
                }).list;
                otherAdapter.setList(otherList);
                break;
            case 8:
                // The reply is a JSON array of strings, each one a tip for the marquee.
                ArrayList<String> from = GsonUtil.from(result, new TypeToken<ArrayList<String>>() {});
                fight_tips_marqueeView.startWithList(from);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMatchService().getMatchRatingBonusTotal(callback, 1);
        // Asks for the first page of match groups.
        SFactory.getMatchService().queryMatchGroups(callback, 7, 1,2, null);
        SFactory.getMatchService().getMatchRatingBroadcast(callback, 8);
    }

    @Override
    public void initView() {
        super.initView();

        // A positive answer sets the Join_the_battle preference to true before opening login; any
        // other button stores nothing.
        fight_join.setOnClickListener(view -> DialogUtil.instanceMaterialDialog(context, true, R.string.kindly_reminder, getString(R.string.no_login_for_join), R.string.login, R.string.cancel, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    SharedPreferenceUtil.set(context,"Join_the_battle",true);
                    ActivityUtil.startActivity(context,LoginActivity.class);
                }
            }
        }));
        // The tap only shows a short toast and starts nothing.
        fight_invite.setOnClickListener(view -> SToast.showShort(context, getString(R.string.you_have_not_entered_the_fight_you_cannot_invite)));

        // Wraps the link text in u tags so Html.fromHtml renders it underlined.
        fight_how_to_get_bonus.setText(Html.fromHtml("<u>" + getString(R.string.how_to_divide_the_bonus_pool) + "</u>"));

        //计算TextView的宽度并修改
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so measure gives the button its natural size
        // with no limit from a parent.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        fightRbAwardsteam  .measure(w, h);
        // The radio button's own measured width becomes the width of rb_myteam_tab, so both tabs
        // get the same width.
        int ticketNumber_textWidth = fightRbAwardsteam  .getMeasuredWidth();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ticketNumber_textWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        // Adds 10dp on the left and right, converted to pixels for the current screen density.
        layoutParams.setMargins(DipUtil.dip2px(context,10),0,DipUtil.dip2px(context,10),0);
        rb_myteam_tab.setLayoutParams(layoutParams);


        LinearLayoutManager otherLayoutManager = new LinearLayoutManager(context);
        // The groups scroll sideways in a single row.
        otherLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fightRbWardsteamRcl.setLayoutManager(otherLayoutManager);
        otherAdapter = new FightTeamAdapter(context);
        otherAdapter.setOnItemClickListener((view, position) ->{
           MatchGroupEntity matchGroupEntity = otherAdapter.getListItem(position);
           // Virtual teams (isVirtualTeam 1) do not react to a tap; other groups open their detail
           // screen by groupId.
           if (matchGroupEntity.isVirtualTeam != 1) {
               ActivityUtil.startActivity(context, GroupDetailActivity.class,"groupId",matchGroupEntity.groupId);
           }
        });
        fightRbWardsteamRcl.setAdapter(otherAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only while the fragment is started and is stopped again in onStop.
        fight_tips_marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        fight_tips_marqueeView.stopFlipping();
    }

    @Override
    public int getContentViewId() {
        return R.layout.no_login_fight;
	}



}
