/*
 * Drives the rating-challenge screen: a list of past matches under a header with the bonus pool,
 * the current challenge pairing, win statistics, two team lists and a broadcast marquee. Requests
 * go out through SFactory.getMatchService() tagged with a request code, and success() switches on
 * that code to update headerHolder's views or the two team adapters. initView starts a Timer whose
 * task requests the challenge status each second while the fragment is shown and the user is
 * logged in. The pairing header is therefore redrawn continually, and the timer is cancelled in
 * onDetach and onDestroy. success() relies on initHeadView having created headerHolder, myAdapter
 * and otherAdapter.
 */
package com.lanlador.fight.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.Dimension;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.fight.activity.CurrentMatchGroupRankingActivity;
import com.lanlador.fight.activity.GoldBallActivity;
import com.lanlador.fight.activity.GroupDetailActivity;
import com.lanlador.fight.activity.InvitingActivity;
import com.lanlador.fight.activity.MyBonusActivity;
import com.lanlador.fight.adapter.FightTeamAdapter;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.find.club.adapter.MatchRatingGameRecordAdapter;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.textview.HtmlVerticalMarqueeView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 玩球——约战
 */
public class FightFragment extends BaseRecyclerFragment<MatchRatingEntity> {
    /**
     * Created in initHeadView; read by most success() branches and by onStart and onStop.
     */
    private FightHeaderHolder headerHolder;
    /**
     * Adapter for the user's own teams (request code 6); index 0 may hold the placeholder team
     * built by addVirtualTeam.
     */
    private FightTeamAdapter myAdapter;
    /**
     * Adapter for the other team list (request code 7).
     */
    private FightTeamAdapter otherAdapter;
    /**
     * Set when a status with a first player arrives. The next empty status switches once to the
     * awards-team tab and clears it.
     */
    private boolean IsExit = false;
    /**
     * True while the latest status had a first player; the invite button opens the invite screen
     * only when this is true.
     */
    private boolean isJsonStute = false;
    /**
     * Set by an empty status. The next status with a first player switches once to the my-team tab
     * and clears it.
     */
    private boolean IsJoin;
    /**
     * Status from the latest challenge response; the head click handlers allow leaving only when
     * this is not 1.
     */
    private int rating_status;
    /**
     * Challenge id from the latest status. It is passed when leaving the challenge and when
     * opening the invite screen.
     */
    private String tempId;
    private Timer timer;
    /**
     * Latest parsed status; an empty status response leaves the previous object in place.
     */
    private MatchRatingEntity matchRatingEntity;
    private PublicDialogFragment ratingDialog;
    /**
     * Set by onHiddenChanged and read by the timer task on the Timer's thread to skip polling
     * while hidden.
     */
    private boolean isHidden;

    /**
     * Badge that is shown only when the unclaimed bonus (code 2) is positive.
     */
    @BindView(R.id.my_ward_statue)
    ImageView my_ward_statue;
    /**
     * Codes map to requests as follows: 1 is the bonus total, 2 the unclaimed bonus, 3 the
     * challenge status, 4 the win statistics, 6 and 7 the two team lists, 8 the broadcast lines
     * and 19 the rating dialog. Other codes, such as the code 5 join and leave requests, reach
     * only super.success.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void success(int code, String result) {
        super.success(code, result);
        switch (code) {
            case 1:
                double value = GsonUtil.getDouble(result, "value");
                // A zero or negative total displays as formatted 0.
                if (value > 0) {
                    headerHolder.fightBonusPool.setText(StringUtil.formatBigPrice(value));
                } else {
                    headerHolder.fightBonusPool.setText(StringUtil.formatBigPrice(0D));
                }
                break;
            case 2:
                double value1 = GsonUtil.getDouble(result, "value");
                if (value1>0) {
                    my_ward_statue.setVisibility(View.VISIBLE);
                }else{
                    my_ward_statue.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Applied to both name views before branching, so the style is in place even when
                // the response is empty.
                ShowUtil.setTextAddRough(headerHolder.ratPlayNameOne);
                ShowUtil.setTextAddRough(headerHolder.ratPlayNameSecond);
                // An empty response means the user is in no challenge, and the else branch resets
                // the header to its join state.
                if (NullUtil.isNotNull(result)) {
                    matchRatingEntity = GsonUtil.from(result, MatchRatingEntity.class);
                    rating_status = matchRatingEntity.status;
                    // A first player marks an active challenge: the join button hides and that
                    // player's avatar and name are shown.
                    if (NullUtil.isNotNull(matchRatingEntity.name1)) {
                        isJsonStute = true;
                        headerHolder.fight_join.setVisibility(View.GONE);
                        GlideUtil.displayCirlce(headerHolder.fightPlay1Head, matchRatingEntity.avatar1, R.color.transparent);
                        headerHolder.ratPlayNameOne.setText(matchRatingEntity.name1);
                        ShowUtil.setTextAddRough(headerHolder.ratPlayNameOne);
                        // Because IsJoin is set only by an empty status, this tab switch happens
                        // once on the change from not joined to joined, not on every one-second
                        // poll.
                        if (IsJoin) {
                            changeRadioButton(headerHolder.fightRbMyteam.getId());
                            IsJoin = false;
                        }
                        tempId = matchRatingEntity.tempId;
                        IsExit = true;
                        // Adds the placeholder team at index 0 unless one is already there; with
                        // an empty list it is added only while there is no second player. For
                        // example, list [A] with A real becomes [placeholder, A], and the next
                        // poll sees the placeholder at index 0 and adds nothing.
                        if (NullUtil.isNotNull(myAdapter.getList())) {
                            if (myAdapter.getListItem(0).isVirtualTeam != 1) {
                            addVirtualTeam();
                            }
                        } else if(!NullUtil.isNotNull(matchRatingEntity.name2)){
                            addVirtualTeam();
                        }
                        headerHolder.fight_invite.setTextColor(ContextCompat.getColor( context,R.color.textColorPrimary));
                    }
                    // A second player fills the right side and hides invite; otherwise the right
                    // side is cleared and invite is shown again.
                    if (NullUtil.isNotNull(matchRatingEntity.name2)) {
                        GlideUtil.displayCirlce(headerHolder.fightPlay2Head, matchRatingEntity.avatar2, com.zalneto.android.core.R.color.color_dedede);
                        headerHolder.ratPlayNameSecond.setText(matchRatingEntity.name2);
                        headerHolder.fight_invite.setVisibility(View.GONE);
                    } else {
                        headerHolder.fightPlay2Head.setImageDrawable(null);
                        headerHolder.ratPlayNameSecond.setText("");
                        headerHolder.fight_invite.setVisibility(View.VISIBLE);
                    }
                    // Defaults before the branch (gray icon, visible waiting text), overwritten by
                    // the branch below.
                    headerHolder.fightPk.setImageResource(R.drawable.fight_pk_gray);
                    headerHolder.fight_wait_pk.setVisibility(View.VISIBLE);
                    // With only a first player, tempStatus decides the look. A value of 2 shows
                    // the colorful icon with visible waiting text, while 1 and any other value
                    // show the gray icon with the text INVISIBLE, which keeps its space.
                    if (NullUtil.isNotNull(matchRatingEntity.name1) && !NullUtil.isNotNull(matchRatingEntity.name2)) {
                        switch (matchRatingEntity.tempStatus) {
                            case 1:
                                headerHolder.fightPk.setImageResource(R.drawable.fight_pk_gray);
                                headerHolder.fight_wait_pk.setText(getString(R.string.waiting_for_the_battle));
                                headerHolder.fight_wait_pk.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_999999));
                                headerHolder.fight_wait_pk.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                headerHolder.fightPk.setImageResource(R.drawable.fight_pk_colorful);
                                headerHolder.fight_wait_pk.setVisibility(View.VISIBLE);
                                headerHolder.fight_wait_pk.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_999999));
                                headerHolder.fight_wait_pk.setText(getString(R.string.waiting_for_the_battle));
                                break;
                            default:
                                headerHolder.fightPk.setImageResource(R.drawable.fight_pk_gray);
                                headerHolder.fight_wait_pk.setText(getString(R.string.waiting_for_the_battle));
                                headerHolder.fight_wait_pk.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_999999));
                                headerHolder.fight_wait_pk.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }else{
                        // Reached when both players exist or when there is no first player. The
                        // text puts club name, challenge type and appointed time on three lines.
                        headerHolder.fight_wait_pk.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                        headerHolder.fightPk.setImageResource(R.drawable.fight_pk_colorful);
                        headerHolder.fight_wait_pk.setText(matchRatingEntity.clubName + "\n"
                                + matchRatingEntity.challengeTypeDesc + "\n"
                                + matchRatingEntity.appointTime);
                    }
                } else {
                    headerHolder.fight_wait_pk.setVisibility(View.GONE);
                    // Removes only a placeholder at index 0, which is where addVirtualTeam inserts
                    // it; a real first team is kept.
                    if (NullUtil.isNotNull(myAdapter.getList())&&myAdapter.getListItem(0).isVirtualTeam==1) {
                        myAdapter.remove(0);
                    }
                    headerHolder.fight_invite.setTextColor(ContextCompat.getColor(context,com.zalneto.android.core.R.color.textColorHint));
                    isJsonStute = false;
                    IsJoin = true;
                    // Switches back to the awards-team tab once after the user leaves.
                    if (IsExit) {
                        changeRadioButton(headerHolder.fightRbAwardsteam.getId());
                        IsExit = false;
                    }
                    headerHolder.fight_join.setVisibility(View.VISIBLE);
                    headerHolder.fightPlay1Head.setImageDrawable(null);
                    headerHolder.ratPlayNameOne.setText("");
                    headerHolder.fight_invite.setVisibility(View.VISIBLE);
                    headerHolder.fightPlay2Head.setImageDrawable(null);
                    headerHolder.ratPlayNameSecond.setText("");
                }
                break;
            case 4:
                UserEntity userEntity = GsonUtil.from(result, UserEntity.class);
                // With no wins, losses or ties, odds and record show a dash instead of 0%.
                if (userEntity.winCount==0&&userEntity.loseCount==0&&userEntity.tieCount==0){
                    headerHolder.fightOdds.setText("-");
                    headerHolder.fightRecord.setText("-");
                }else{
                    // winPercent is treated as a fraction: 0.625 gives Math.round(62.5) = 63,
                    // shown as 63%.
                    headerHolder.fightOdds.setText(Math.round(userEntity.winPercent*100)+"%");
                    DigTreasureDescUtil.setTreasureDesc13(headerHolder.fightRecord,userEntity.winCount,userEntity.loseCount,userEntity.tieCount);
                }
                break;
            case 6:
                ArrayList<MatchGroupEntity> myList = GsonUtil.from(result, new TypeToken<Pagination<MatchGroupEntity>>() {
                }).list;
                // An empty result keeps the adapter's earlier list, but the tab still switches to
                // awards-team below.
                if (NullUtil.isNotNull(myList)){
                    myAdapter.setList(myList);
                }
                // The tab follows whether the user has teams: my-team when the list is nonempty,
                // awards-team otherwise.
                if (NullUtil.isNotNull(myList)){
                    changeRadioButton(headerHolder.fightRbMyteam.getId());
                }else{
                    changeRadioButton(headerHolder.fightRbAwardsteam.getId());
                }
                break;
            case 7:
                ArrayList<MatchGroupEntity> otherList = GsonUtil.from(result, new TypeToken<Pagination<MatchGroupEntity>>() {
                }).list;
                // An empty result leaves the earlier list in place.
                if (NullUtil.isNotNull(otherList))
                    otherAdapter.setList(otherList);
                break;
            case 8:
                ArrayList<String> broadcastList = GsonUtil.from(result, new TypeToken<ArrayList<String>>() {
                });
                // Replaces the marquee's lines with the broadcast list.
                headerHolder.fight_tips_marqueeView.startWithList(broadcastList);
            break;
            case 19:
                SingleIntResult singleIntResult19 = GsonUtil.from(result, SingleIntResult.class);
                // The dialog appears only when the response parses to a non-null object.
                if (NullUtil.isNotNull(singleIntResult19)) {
                    ratingTip(singleIntResult19.status, singleIntResult19.value);
                }
                break;
        }
    }

    /**
     * Builds a placeholder team that holds only the current user and is flagged isVirtualTeam = 1.
     * Click handlers skip it, and the empty-status branch of success() finds it at index 0 and
     * removes it. The adapter is set on the recycler view again after the insert so that the list
     * redraws with the new first item.
     */
    private void addVirtualTeam() {
        MatchGroupEntity virtualTeam = new MatchGroupEntity();
        ArrayList<MatchUserEntity> matchUserArrayList = new ArrayList<>();
        MatchUserEntity matchUserEntity = new MatchUserEntity();
        matchUserEntity.avatar = UserUtil.getUserHead();
        matchUserEntity.userId = UserUtil.getUserId();
        matchUserEntity.nickname = UserUtil.getNickName();
        matchUserArrayList.add(matchUserEntity);
        virtualTeam.matchUsers = matchUserArrayList;
        virtualTeam.isVirtualTeam = 1;
        myAdapter.add(0, virtualTeam);
        headerHolder.fightRbMysteamRcl.setAdapter(myAdapter);
    }


    @Override
    public void failure(int code, String error) {
        super.failure(code, error);
        switch (code) {
        }
    }

    // Polls the challenge status every second while visible and logged in
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
           // Runs on the Timer's own thread, not the main thread; the results arrive through
           // callback.
           if(isHidden)return;
           if(!UserUtil.isLogin()) return;
           // The join flag is cleared before the request, so the next tick does not send the join
           // again.
           if(SharedPreferenceUtil.get(context, "Join_the_battle",false)){
               SharedPreferenceUtil.set(context, "Join_the_battle",false);
               SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 5,1, null, null, null, null, null);
           }
           // Code 3 routes the reply to the status branch of success(), which redraws the pairing.
           SFactory.getMatchService().getMatchRatingStatusChallenge(callback, 3);
        }
    };
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show and hide changes update this flag, and the timer task checks it before each
        // poll.
        isHidden = hidden;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops future runs of timerTask. Timer.cancel has no effect when called again, so the
        // repeat in onDestroy is harmless.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @OnClick({R.id.my_ward_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_ward_layout:
                // The bonus screen opens only when UserUtil.isLogin(context) returns true.
                if (UserUtil.isLogin(context)) {
                    ActivityUtil.startActivity(context, MyBonusActivity.class);
                }
                break;
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * Any login event reloads all data, with 24 as the history request code.
     */
    @Subscribe
    public void loginForRefreshData(IsLoginForAttention isLoginForAttention) {
        getData(24);
    }

    /**
     * The bonus total (1) and broadcast (8) load for everyone; the unclaimed bonus, statistics,
     * history and both team lists load only when logged in. The type argument becomes the history
     * call's request code, and the two queryMatchGroups calls differ only in their code (6 or 7)
     * and fourth argument (1 or 2).
     */
    @Override
    public void getData(int type) {
        SFactory.getMatchService().getMatchRatingBonusTotal(callback, 1);
        if(UserUtil.isLogin()) {
            SFactory.getMatchService().queryUserUnGettedBonus(callback, 2);
            SFactory.getMatchService().getMatchRatingWinrateStandings(callback, 4);
            SFactory.getMatchService().getMatchRatingHistory(callback, type, pageNo);
            SFactory.getMatchService().queryMatchGroups(callback, 6, 1, 1, null);
            SFactory.getMatchService().queryMatchGroups(callback, 7, 1, 2, null);
        }
        SFactory.getMatchService().getMatchRatingBroadcast(callback, 8);
    }

    /**
     * Width is 80% of the screen and height is 1.18 times that. On a 1080 px wide screen this
     * gives 864 by (int)(864 * 1.18) = 1019. A type of 1 or 2 picks the background, and any other
     * type keeps the layout's own.
     */
    public void ratingTip(int type, int count) {
        ratingDialog = PublicDialogFragment.newInstance(getChildFragmentManager());
        ratingDialog.updataConfig(0.8f, 1, -1, -1);
        ratingDialog
                .setLayoutRes(R.layout.dialog_rating_tip)
                .addClose(R.id.rt_cancle)
                .setViewListener(v -> {
                    RelativeLayout rt_bg = (RelativeLayout) v.findViewById(R.id.rt_bg);
                    TextView rt_title= (TextView) v.findViewById(R.id.rt_title);
                    int width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
                    LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(width, (int) (width * 1.18));
                    rt_bg.setLayoutParams(layoutParams);
                    switch (type) {
                        case 1:
                            rt_bg.setBackgroundResource(R.drawable.img_cert_china);
                            break;
                        case 2:
                            rt_bg.setBackgroundResource(R.drawable.img_cert_america);
                            break;
                    }
                    DigTreasureDescUtil.setTreasureDesc14(rt_title ,count);
                })
                .setCancelOutside(true)
                .setTag("ratingTip")
                .show();
    }


    /**
     * Unwraps the paged history response and returns its list to the base list fragment.
     */
    @Override
    public ArrayList<MatchRatingEntity> getList(int what, String result) {
        return GsonUtil.from(result, new TypeToken<Pagination<MatchRatingEntity>>() {
        }).list;
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.header_fight;
    }

    @Override
    public BaseRecyclerAdapter<MatchRatingEntity> getAdapter() {
        return new MatchRatingGameRecordAdapter(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fight;
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMatchService().clubMatchRatingSurplus(callback, 19);
    }

    @Override
    public void initView() {
        super.initView();
        timer = new Timer();
        // Delay 0 and period 1000 ms, so the first status request goes out at once.
        timer.schedule(timerTask,0,1000);

        // Loading by scrolling is off, so only what getData requests is shown.
        refreshRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        headerHolder = new FightHeaderHolder(headview);
        // Wraps the text in <u> through Html.fromHtml to underline it.
        headerHolder.fight_how_to_get_bonus.setText(Html.fromHtml("<u>" + getString(R.string.how_to_divide_the_bonus_pool) + "</u>"));
        // Tapping a tab runs the same switching as the programmatic calls in success().
        headerHolder.fightRg.setOnCheckedChangeListener((group, checkedId) -> {
            changeRadioButton(checkedId);
        });
        headerHolder.fightPlay1Head.setOnClickListener(view -> {
            // Only the user who is player one may leave, and only when the status is not 1.
            // Confirming sends code 5 with action 3 and the current tempId.
            if (rating_status !=1&&matchRatingEntity!=null&&UserUtil.getUserId().equals(matchRatingEntity.userId1)) {
                DialogUtil.instanceMaterialDialog(
                        context,
                        true,
                        getString(R.string.are_sure_eixt_pk),
                        (dialog,which)-> {
                            if(which==DialogAction.POSITIVE){
                                SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 5,3, tempId, null, null, null, null);
                            }
                        });
            }

        });
        headerHolder.fightPlay2Head.setOnClickListener(view -> {
            // Same rule as the left head, but checked against player two's id.
            if (rating_status !=1&&matchRatingEntity!=null&&UserUtil.getUserId().equals(matchRatingEntity.userId2)) {
                DialogUtil.instanceMaterialDialog(
                        context,
                        true,
                        getString(R.string.are_sure_eixt_pk),
                        (dialog,which)-> {
                            if(which==DialogAction.POSITIVE){
                                SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 5,3, tempId, null, null, null, null);
                            }
                        });
            }

        });
        // Sends the same code 5 join request as the timer task, with action 1 and no tempId.
        headerHolder.fight_join.setOnClickListener(view -> {
            SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 5,1, null, null, null, null, null);
        });
        headerHolder.fight_invite.setOnClickListener(view -> {
            // Inviting needs a tempId, which exists only after a status with a first player.
            if (isJsonStute) {
                ActivityUtil.startActivity(context, InvitingActivity.class, "tempId", tempId);
            } else {
                SToast.showShort(context, getString(R.string.you_have_not_entered_the_fight_you_cannot_invite));
            }
        });
        // Measures the my-team button with unspecified specs to get its natural width. Both tab
        // views are then given that width with 10 dp side margins.
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                .UNSPECIFIED);
        headerHolder.fightRbMyteam.measure(spec, spec);
        int measuredWidthTicketNum = headerHolder.fightRbMyteam.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(measuredWidthTicketNum, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.setMargins(DipUtil.dip2px(context, 10), 0, DipUtil.dip2px(context, 10), 0);
        headerHolder.rb_wardsteam_tab.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(measuredWidthTicketNum, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.setMargins(DipUtil.dip2px(context, 10), 0, DipUtil.dip2px(context, 10), 0);
        headerHolder.rb_myteam_tab.setLayoutParams(layoutParams2);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(context);
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerHolder.fightRbMysteamRcl.setLayoutManager(myLayoutManager);
        myAdapter = new FightTeamAdapter(context);
        // Taps on the placeholder team are ignored; real teams open their group detail.
        myAdapter.setOnItemClickListener((view, position) -> {
            MatchGroupEntity myEntity = myAdapter.getListItem(position);
            if (myEntity.isVirtualTeam != 1) {
                ActivityUtil.startActivity(context, GroupDetailActivity.class, "groupId", myEntity.groupId);
            }
        });
        headerHolder.fightRbMysteamRcl.setAdapter(myAdapter);

        LinearLayoutManager wardsLayoutManager = new LinearLayoutManager(context);
        wardsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerHolder.fightRbWardsteamRcl.setLayoutManager(wardsLayoutManager);
        otherAdapter = new FightTeamAdapter(context);
        otherAdapter.setOnItemClickListener((view, position) -> {
            MatchGroupEntity otherEntity = otherAdapter.getListItem(position);
            if (otherEntity.isVirtualTeam!=1){
                ActivityUtil.startActivity(context, GroupDetailActivity.class, "groupId", otherEntity.groupId);
            }
        });
        headerHolder.fightRbWardsteamRcl.setAdapter(otherAdapter);
    }

    /**
     * Checks the button with the given id and shows the matching list, tab and empty image. An id
     * that matches neither button changes only text sizes. Checking a button can fire fightRg's
     * listener, which calls this method again with the same id; by then the button is already
     * checked, so the nested call makes no further change.
     */
    public void changeRadioButton(int id) {
        for (int i = 0; i < headerHolder.fightRg.getChildCount(); i++) {
            RadioButton btn = (RadioButton) headerHolder.fightRg.getChildAt(i);
            if (btn.getId() == id) {
                btn.setTextSize(Dimension.SP,15);
                btn.setChecked(true);
            } else {
                btn.setTextSize(Dimension.SP,15);
            }
        }
        switch (id) {
            case R.id.fight_rb_myteam:
                headerHolder.fightRbMysteamRcl.setVisibility(View.VISIBLE);
                headerHolder.fightRbWardsteamRcl.setVisibility(View.GONE);
                headerHolder.rb_myteam_tab.setVisibility(View.VISIBLE);
                headerHolder.rb_wardsteam_tab.setVisibility(View.INVISIBLE);
                headerHolder.rating_match_empty_img.setImageResource(R.drawable.no_taken_part_rating_match);
                break;
            case R.id.fight_rb_awardsteam:
                headerHolder.fightRbMysteamRcl.setVisibility(View.GONE);
                headerHolder.fightRbWardsteamRcl.setVisibility(View.VISIBLE);
                headerHolder.rb_myteam_tab.setVisibility(View.INVISIBLE);
                headerHolder.rb_wardsteam_tab.setVisibility(View.VISIBLE);
                headerHolder.rating_match_empty_img.setImageResource(R.drawable.please_look_forward_to_the_award);
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The marquee scrolls only between onStart and onStop, so headerHolder must exist by
        // onStart.
        headerHolder.fight_tips_marqueeView.startFlipping();
    }
    @Override
    public void onStop() {
        super.onStop();
        headerHolder.fight_tips_marqueeView.stopFlipping();
    }


    /**
     * Holds the header views bound by FightFragment$FightHeaderHolder_ViewBinding; as an inner
     * class it uses the fragment's context and getString.
     */
    class FightHeaderHolder extends ViewHolder {
        @BindView(R.id.fight_bonus_pool)
        TextView fightBonusPool;
        @BindView(R.id.fight_bonus_pool_statue)
        ImageView fightBonusPoolStatue;
        @BindView(R.id.fight_tips_marqueeView)
        HtmlVerticalMarqueeView fight_tips_marqueeView ;
        @BindView(R.id.fight_tips_all)
        TextView fight_tips_all;
        @BindView(R.id.fight_how_to_get_bonus)
        TextView fight_how_to_get_bonus;
        @BindView(R.id.fight_play1_head)
        ImageView fightPlay1Head;
        @BindView(R.id.fight_join)
        TextView fight_join;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.fight_play1_layout)
        LinearLayout fightPlay1Layout;
        @BindView(R.id.fight_pk)
        ImageView fightPk;
        @BindView(R.id.fight_wait_pk)
        TextView fight_wait_pk;
        @BindView(R.id.fight_invite)
        TextView fight_invite;
        @BindView(R.id.fight_play2_head)
        ImageView fightPlay2Head;
        @BindView(R.id.rat_play_name_second)
        TextView ratPlayNameSecond;
        @BindView(R.id.rat_play_level_second)
        ImageView ratPlayLevelSecond;
        @BindView(R.id.rat_play_tag_second)
        ImageView ratPlayTagSecond;
        @BindView(R.id.rat_play_title_second)
        TextView ratPlayTitleSecond;
        @BindView(R.id.fight_play2_layout)
        LinearLayout fightPlay2Layout;
        @BindView(R.id.fight_equity)
        TextView fightEquity;
        @BindView(R.id.fight_rb_myteam)
        RadioButton fightRbMyteam;
        @BindView(R.id.fight_rb_awardsteam)
        RadioButton fightRbAwardsteam;
        @BindView(R.id.fight_rg)
        RadioGroup fightRg;
        @BindView(R.id.rating_match_empty)
        LinearLayout rating_match_empty;
        @BindView(R.id.rating_match_empty_img)
        ImageView rating_match_empty_img;
        @BindView(R.id.fight_rb_mysteam_rcl)
        RecyclerView fightRbMysteamRcl;
        @BindView(R.id.fight_rb_wardsteam_rcl)
        RecyclerView fightRbWardsteamRcl;
        @BindView(R.id.rb_myteam_tab)
        TextView rb_myteam_tab;
        @BindView(R.id.rb_awardsteam_tab)
        TextView rb_wardsteam_tab;
        @BindView(R.id.fight_odds)
        TextView fightOdds;
        @BindView(R.id.fight_record)
        TextView fightRecord;

        public FightHeaderHolder(View view) {
            super(view);
        }


        /**
         * Only the ranking screen requires login. The bonus rules and match rules open as web
         * pages titled with the matching string.
         */
        @OnClick({R.id.fight_tips_all, R.id.fight_how_to_get_bonus,  R.id.fight_points_ranking, R.id.fight_points_rule})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.fight_tips_all:
                    ActivityUtil.startActivity(context,GoldBallActivity.class);
                    break;
                case R.id.fight_how_to_get_bonus:
                    ActivityUtil.startWebActivity(context, DeclareUrl.Introduction_Of_Rules_For_Bonus_Pool_Carving, getString(R.string.how_to_divide_the_bonus_pool));
                    break;
                case R.id.fight_points_ranking:
                    if(UserUtil.isLogin(context)) {
                        ActivityUtil.startActivity(context,CurrentMatchGroupRankingActivity.class);
                    }
                    break;
                case R.id.fight_points_rule:
                    ActivityUtil.startWebActivity(context, DeclareUrl.Introduction_To_The_Rating_Challenge_Rules, getString(R.string.match_rules));
                    break;
            }
        }
    }
}
