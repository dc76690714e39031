/*
 * Shows the live or finished state of a rated match between two players and lets them pay, finish,
 * report a gold goal or request a highlight video. The game id comes from the intent, and request
 * 1 loads the detail, which success() renders. Other requests use the same callback and are told
 * apart by the integer code in success() and failure(). One Timer runs two tasks every second: one
 * advances the match clock held in the static minute/second fields, and the other counts down
 * validTime to send a winner to the completed screen. A NewHxMessageEvent reloads the detail, so
 * success() must cope with being called again on the same views.
 */
package com.lanlador.fight.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchRatingGoldRecordEntity;
import com.lanlador.find.club.activity.ClubBuySubmitOrderActivity;
import com.lanlador.find.club.activity.RatingOpenTableActivity;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.find.main.adapter.MatchFieldAreaAdapter;
import com.lanlador.message.adapter.ChatMenuPopAdapter;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NumberFormatUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyTipsDialog;
import com.view.listview.SocListView;
import com.view.slidebutton.SlideButton;
import com.view.slidebutton.SlideListner;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

//立即比赛详情
public class MatchRatingDetailActivity extends BaseActivity {

    /**
     * Dimmed to 0.8 alpha while the gold-goal popup is open, then set back to 1.0 when it is
     * dismissed.
     */
    @BindView(R.id.public_cover_view)
    View public_cover_view;

    @BindView(R.id.field_points_controller)
    LinearLayout field_points_controller;

    /**
     * Shows "score1:score2" for the game currently shown. It is written from the full detail and
     * again from each per-tab reload (request 9).
     */
    @BindView(R.id.field_points_num)
    TextView field_points_num;

    /**
     * Visible only while the loaded detail carries per-game singleScores rows for the list.
     */
    @BindView(R.id.v_line_hold)
    View v_line_hold;

    @BindView(R.id.rat_play_player1_head)
    ImageView ratPlayPlayer1Head;//左边球员头像

    @BindView(R.id.rat_play_player1_odds)
    TextView ratPlayPlayer1Odds;

    @BindView(R.id.rat_play_player2_odds)
    TextView ratPlayPlayer2Odds;

    @BindView(R.id.rat_play_player2_head)
    ImageView ratPlayPlayer2Head;//右边球员头像

    @BindView(R.id.left_name)
    TextView left_name;

    @BindView(R.id.right_name)
    TextView right_name;

    @BindView(R.id.left_score)
    TextView left_score;

    @BindView(R.id.right_score)
    TextView right_score;

    @BindView(R.id.rat_play_name_one)
    TextView ratPlayNameOne;//左边球员名称

    @BindView(R.id.rat_play_name_second)
    TextView ratPlayNameSecond;//右边球员名称

    @BindView(R.id.rat_play_level_one)
    ImageView ratPlayLevelOne;//左边球员性别

    @BindView(R.id.rat_play_level_second)
    ImageView ratPlayLevelSecond;//右边球员性别

    @BindView(R.id.rat_play_tag_one)
    ImageView ratPlayTagOne;//左边球员会员标识

    @BindView(R.id.rat_play_tag_second)
    ImageView ratPlayTagSecond;//右边球员会员标识

    @BindView(R.id.rat_play_title_one)
    TextView ratPlayTitleOne;//左边球员称谓

    @BindView(R.id.rat_play_title_second)
    TextView ratPlayTitleSecond;//右边球员称谓

    @BindView(R.id.rat_play_title)
    TextView rat_play_title;//顶部标题

    @BindView(R.id.show_name)
    TextView show_name;

    @BindView(R.id.rat_play_show_head)
    LinearLayout rat_play_show_head;

    @BindView(R.id.rat_play_pay)
    TextView rat_play_pay;//确认支付

    @BindView(R.id.rat_play_cancel)
    TextView rat_play_cancel;

    @BindView(R.id.user_winer_head)
    ImageView user_winer_head;

    @BindView(R.id.is_win_img)
    ImageView is_win_img;

    /**
     * When slid to the end it starts the finish flow (request 7). It is reset when that request
     * fails or when the user cancels the fee dialog.
     */
    @BindView(R.id.slidebtn_finish_matchrating)
    SlideButton slidebtn_finish_matchrating;

    @BindView(R.id.match_count_down_layout)
    LinearLayout match_count_down_layout;

    @BindView(R.id.match_count_down)
    TextView match_count_down;//比赛计时

    @BindView(R.id.win_tag_layout)
    RelativeLayout win_tag_layout;

    @BindView(R.id.take_a_goal_video)
    TextView take_a_goal_video;

    @BindView(R.id.reported_gold_goal)
    TextView reported_gold_goal;

    /**
     * Backed by the MatchFieldAreaAdapter created in initView(), which holds the singleScores
     * rows.
     */
    @BindView(com.zalneto.android.core.R.id.recyclerview)
    SocListView recyclerview;

    /**
     * Holds one tab per related game. Its labels come from channelNames, so tab index i matches
     * relationGameIds index i.
     */
    @BindView(com.zalneto.android.core.R.id.public_tab_layout)
    TabLayout public_tab_layout;

    /**
     * Match start time from the server, in "yyyy-MM-dd HH:mm:ss". Together with sysDate it seeds
     * the elapsed-time clock.
     */
    private String beginDate;

    /**
     * Server "now" in the same format. Using it instead of the device clock keeps elapsed time
     * tied to the server.
     */
    private String sysDate;

    /**
     * Static, so the value is shared by every instance of this screen. It is seeded in success(),
     * advanced on the UI thread by the clock task, and set back to 0 in onDestroy().
     */
    static int minute = 0;

    static int second = 0;

    /**
     * Ticks down once per second only while the logged-in user is the winner of a completed match.
     * The screen leaves when it reaches 0.
     */
    private long validTime = 5; //胜方自动跳转倒计时（秒）

    /**
     * One timer thread runs both the clock task and the winner countdown task. Cancelling it in
     * onDestroy() stops both.
     */
    private Timer timer;

    private MatchFieldAreaAdapter adapter;

    /**
     * Latest full detail from request 1. The click handlers, dialogs and the timer-thread check in
     * mTimerTask all read it, so it is null until the first response arrives.
     */
    private ClubTableEntity tableEntity;

    /**
     * Game id of the selected tab. It is the target for the per-game reload, the highlight video
     * and gold-goal reports.
     */
    private String channelGameId;

    /**
     * Set from the intent extra and then replaced by the value in each detail response. It
     * identifies the match as a whole, for the detail, finish-check and completed-screen requests.
     */
    private String firstGameId = null;

    private PopupWindow popupWindow;

    /**
     * Partial wake lock taken in initView() so the CPU stays awake for the timers during a long
     * match. It is released in onDestroy() or when the winner countdown ends.
     */
    private PowerManager.WakeLock wakeLock;

	/**
	 * Tab labels, one per related game id, or a single label when there are none. Its size decides
	 * which tab is treated as the last game.
	 */
	ArrayList<String> channelNames;

    @Override
    @SuppressLint("SetTextI18n")
    protected void success(int method, String result) {
        super.success(method, result);
        switch (method) {
            case 1:
                // Request 1: the full match detail. It drives the page state, the player cards,
                // the game tabs and the per-game list.
                tableEntity = GsonUtil.from(result, ClubTableEntity.class);
                if (NullUtil.isNotNull(tableEntity)) {
                    // Status 1 or 2 shows the result card and pay button. Status 0 shows the
                    // running clock, the slide-to-finish button and the report/video buttons. Any
                    // other status changes none of these views.
                    if (tableEntity.totalScore.status == 1 || tableEntity.totalScore.status == 2) {
                        //已完成/暂未支付
                        rat_play_cancel.setVisibility(View.GONE);
                        match_count_down_layout.setVisibility(View.VISIBLE);
                        match_count_down.setVisibility(View.GONE);
                        rat_play_show_head.setVisibility(View.VISIBLE);
                        slidebtn_finish_matchrating.setVisibility(View.GONE);
                        rat_play_pay.setVisibility(View.VISIBLE);
                        reported_gold_goal.setVisibility(View.GONE);
                        take_a_goal_video.setVisibility(View.GONE);
                        rat_play_title.setText(tableEntity.totalScore.matchName + "完成");
                        // With a winner, the result card shows the winner's avatar and name. The
                        // pay text then depends on whether the logged-in user is that winner.
                        if (NullUtil.isNotNull(tableEntity.totalScore.winUserId)) {
                            is_win_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_winnerbg_max));
                            if (tableEntity.totalScore.userId1.equals(tableEntity.totalScore.winUserId)) {
                                GlideUtil.displayCircleHeader(user_winer_head, tableEntity.totalScore.avatar1);
                                show_name.setText(tableEntity.totalScore.name1);
                            } else if (tableEntity.totalScore.userId2.equals(tableEntity.totalScore.winUserId)) {
                                GlideUtil.displayCircleHeader(user_winer_head, tableEntity.totalScore.avatar2);
                                show_name.setText(tableEntity.totalScore.name2);
                            }
                            //如果登陆用户为胜方
                            if (UserUtil.getUserId().equals(tableEntity.totalScore.winUserId)) {
                                //判断是否支付
                                if (tableEntity.tableAmount > 0) {
                                    // A winner who owes a table fee sees the total due, formatted
                                    // by StringUtil.formatPriceStr.
                                    rat_play_pay.setText(MessageFormat.format("共需要支付{0}", StringUtil.formatPriceStr(tableEntity.tableAmount)));
                                } else {
                                    // onViewClicked() and mTimerTask both test for this exact
                                    // text. mTimerTask also appends a seconds countdown to it.
                                    rat_play_pay.setText("您是胜方，无需付费");
                                }
                            } else {
                                //输方
                                if (tableEntity.tableAmount > 0) {
                                    // The loser sees the amount the losing side pays, in a smaller
                                    // 12sp font to fit the longer text.
                                    rat_play_pay.setText(MessageFormat.format("败方支付{0}", StringUtil.formatPriceStr(tableEntity.tableAmount)));
                                    rat_play_pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                                } else {
                                    rat_play_pay.setText("您已支付");
                                    rat_play_pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                                }
                            }
                        } else {
                            // No winner means a draw. The card shows the logged-in user's own
                            // avatar and name: player 1 if their id is userId1, otherwise player
                            // 2.
                            if (UserUtil.getUserId().equals(tableEntity.totalScore.userId1)) {
                                GlideUtil.displayCircleHeader(user_winer_head, tableEntity.totalScore.avatar1);
                                show_name.setText(tableEntity.totalScore.name1);
                            } else {
                                GlideUtil.displayCircleHeader(user_winer_head, tableEntity.totalScore.avatar2);
                                show_name.setText(tableEntity.totalScore.name2);
                            }
                            is_win_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_drawbg_max));
                            //判断是否支付
                            if (tableEntity.tableAmount > 0) {
                                rat_play_pay.setText(MessageFormat.format("共需要支付{0}", StringUtil.formatPriceStr(tableEntity.tableAmount)));
                                rat_play_pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                            } else {
                                rat_play_pay.setText("您已支付");
                                rat_play_pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                            }
                        }
                    } else if (tableEntity.totalScore.status == 0) {
                        //进行中
                        rat_play_cancel.setVisibility(View.VISIBLE);
                        // Status 0: the clock is seeded from the server's elapsed time so it
                        // continues where the match really is.
                        sysDate = tableEntity.sysDate;
                        beginDate = tableEntity.totalScore.beginTime;
                        if (sysDate != null && beginDate != null) {
                            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                // Worked example: sysDate 10:05:30 and beginTime 10:02:10 give 200
                                // seconds, so minute=3 and second=20. The clock task then shows
                                // 03:21 on its next tick.
                                long endTime = dfs.parse(sysDate).getTime() / 1000;
                                long startTime = dfs.parse(beginDate).getTime() / 1000;
                                long elapsedSeconds = endTime - startTime;
                                minute = (int) (elapsedSeconds / 60);
                                second = (int) (elapsedSeconds % 60);

                            } catch (ParseException e) {
                                // If parsing fails, minute and second keep their previous values
                                // (0 on a fresh screen), and the clock counts from there.
                                e.printStackTrace();
                            }
                        }

                        match_count_down_layout.setVisibility(View.VISIBLE);
                        match_count_down.setVisibility(View.VISIBLE);
                        rat_play_show_head.setVisibility(View.GONE);
                        slidebtn_finish_matchrating.setVisibility(View.VISIBLE);
                        rat_play_pay.setVisibility(View.GONE);
                        take_a_goal_video.setVisibility(View.VISIBLE);
                        // Match names containing "欢乐" never show the manual gold-goal report
                        // button. Other in-progress matches show it.
                        if (tableEntity.totalScore.matchName.contains("欢乐")) {
                            reported_gold_goal.setVisibility(View.GONE);
                        } else {
                            reported_gold_goal.setVisibility(View.VISIBLE);
                        }
                        rat_play_title.setText(tableEntity.totalScore.matchName + "进行中");
                    }

                    // Fills both player cards. Index 1 is the left player and index 2 the right,
                    // with names cut by StringUtil.nameOmit to 6 for the score bar.
                    if (NullUtil.isNotNull(tableEntity.totalScore)) {
                        firstGameId = tableEntity.totalScore.firstGameId;
                        GlideUtil.displayCircleHeader(ratPlayPlayer1Head, tableEntity.totalScore.avatar1);
                        GlideUtil.displayCircleHeader(ratPlayPlayer2Head, tableEntity.totalScore.avatar2);
                        ratPlayNameOne.setText(tableEntity.totalScore.name1);
                        left_name.setText(StringUtil.nameOmit(tableEntity.totalScore.name1,6));
                        right_name.setText(StringUtil.nameOmit(tableEntity.totalScore.name2,6));
                        ratPlayNameSecond.setText(tableEntity.totalScore.name2);
                        ShowUtil.displayUserSexImg(tableEntity.totalScore.gender1, ratPlayLevelOne);
                        ShowUtil.displayUserSexImg(tableEntity.totalScore.gender2, ratPlayLevelSecond);
                        ShowUtil.displayUserMenberShipImg(tableEntity.totalScore.isVip1, ratPlayTagOne);
                        ShowUtil.displayUserMenberShipImg(tableEntity.totalScore.isVip2, ratPlayTagSecond);
                        ShowUtil.displayUserRatTitle(tableEntity.totalScore.billiardSkillLevelDesc1, ratPlayTitleOne);
                        ShowUtil.displayUserRatTitle(tableEntity.totalScore.billiardSkillLevelDesc2, ratPlayTitleSecond);
                        // A missing total score is shown as "0.0" rather than left blank.
                        left_score.setText(NullUtil.isNotNull(tableEntity.totalScore.totalScore1) ? tableEntity.totalScore.totalScore1 : "0.0");
                        right_score.setText(NullUtil.isNotNull(tableEntity.totalScore.totalScore2) ? tableEntity.totalScore.totalScore2 : "0.0");
                        // winPercent is a fraction. For example, 0.625 × 100 = 62.5, which
                        // Math.round makes 63, so the text reads "胜率：63%".
                        ratPlayPlayer1Odds.setText("胜率：" + Math.round(tableEntity.totalScore.winPercent1 * 100) + "%");
                        ratPlayPlayer2Odds.setText("胜率：" + Math.round(tableEntity.totalScore.winPercent2 * 100) + "%");
						// One label per related game, built from its 1-based index through
						// NumberFormatUtil.numberToChinese. With no related ids, the single
						// fallback tab is "第一场".
						channelNames = new ArrayList<String>();
						if (NullUtil.isNotNull(tableEntity.totalScore.relationGameIds) && tableEntity.totalScore.relationGameIds.size() > 0) {
							for (int i = 0; i < tableEntity.totalScore.relationGameIds.size(); i++) {
								channelNames.add("第" + NumberFormatUtil.numberToChinese(i + 1) + "场");
							}
						} else {
							channelNames.add("第一场");
						}

                        // Old tabs are removed first because this branch runs again on every
                        // reload. Without it the tabs would pile up.
                        public_tab_layout.removeAllTabs();
                        for (int i = 0; i < channelNames.size(); i++) {
                            public_tab_layout.addTab(public_tab_layout.newTab().setText(channelNames.get(i)));
                        }

                        // With several games, the last one is selected by default and scrolled
                        // into view, and its id becomes channelGameId. With one game, the first
                        // related id is used, or firstGameId when there are none.
                        if( channelNames.size() > 1 ){
                            channelGameId = tableEntity.totalScore.relationGameIds.get( channelNames.size() - 1 );
                            public_tab_layout.getTabAt(channelNames.size() - 1).select();
                            recomputeTlOffset1( channelNames.size() - 1 );
                        }else{
                            channelGameId = NullUtil.isNotNull(tableEntity.totalScore.relationGameIds) && tableEntity.totalScore.relationGameIds.size() > 0
                                    ? tableEntity.totalScore.relationGameIds.get( 0 ) : firstGameId;
                        }

                        ShowUtil.reflex(public_tab_layout);
                        // The score line is set from the full detail here. A tab click later
                        // replaces it with that game's score from request 9.
                        field_points_num.setText(tableEntity.totalScore.score1 + ":" + tableEntity.totalScore.score2);

                        //给tablayout设置点击事件
                        for (int i = 0; i < public_tab_layout.getTabCount(); i++) {
                            // A click listener is attached to each tab's view, read from the Tab's
                            // private mView field by reflection. The tab index is stored as the
                            // view's tag so the handler knows which game was picked.
                            TabLayout.Tab tab = public_tab_layout.getTabAt(i);
                            if (tab != null) {
                                Class c = tab.getClass();
                                try {
                                    Field field = c.getDeclaredField("mView");
                                    field.setAccessible(true);
                                    View view = (View) field.get(tab);
                                    if (view == null) {
                                        // If a tab has no view or a tab is null, the whole
                                        // success() call returns. The singleScores update further
                                        // down is then skipped for this response.
                                        return;
                                    }
                                    view.setTag(i);
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A tab click loads that game's detail (request 9).
                                            // The gold-goal and video buttons show only when the
                                            // match is in progress and the last tab, the current
                                            // game, is picked.
                                            int tableIndex = (int) view.getTag();
                                            channelGameId = NullUtil.isNotNull(tableEntity.totalScore.relationGameIds) && tableEntity.totalScore.relationGameIds.size() > 0
                                                    ? "" + tableEntity.totalScore.relationGameIds.get( tableIndex ) : firstGameId;
                                            SFactory.getMatchService().getClubMatchRatingTableDetail(callback, 9, channelGameId);
                                            //最后一场 进行中
                                            if( NullUtil.isNotNull( tableEntity )
                                                && tableEntity.totalScore.status == 0
                                                && tableIndex == ( channelNames.size() - 1 ) ){
                                                //显示人工上报金球按钮
                                                if (tableEntity.totalScore.matchName.contains("欢乐")) {
                                                    reported_gold_goal.setVisibility(View.GONE);
                                                } else {
                                                    reported_gold_goal.setVisibility(View.VISIBLE);
                                                }
                                                take_a_goal_video.setVisibility(View.VISIBLE);
                                            }else{
                                                take_a_goal_video.setVisibility(View.GONE);
                                                reported_gold_goal.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                return;
                            }
                        }
                    }
                    // The game list and its divider appear only when the detail includes
                    // singleScores.
                    if (NullUtil.isNotNull(tableEntity.singleScores)) {
                        v_line_hold.setVisibility(View.VISIBLE);
                        adapter.setList(tableEntity.singleScores);
                    } else {
                        v_line_hold.setVisibility(View.GONE);
                    }

                }
                break;
            case 2:
                // Request 2: opens the table-opening screen and closes this one.
                ActivityUtil.startActivity(context, RatingOpenTableActivity.class);
                finish();
                break;
            case 3:
                // Request 3: the gold-goal record types. Their descriptions become the popup's
                // rows, and the full entities are kept so a tapped row maps back to its type.
                ArrayList<MatchRatingGoldRecordEntity> goldRecordList = GsonUtil.from(result, new TypeToken<ArrayList<MatchRatingGoldRecordEntity>>() {
                });
                ArrayList<String> stringtList = new ArrayList<>();
                for (MatchRatingGoldRecordEntity matchRatingGoldRecordEntity : goldRecordList) {
                    stringtList.add(matchRatingGoldRecordEntity.description);
                }
                showGoldRecordPop(rat_play_title,goldRecordList,stringtList);
                break;
            case 4:
                // Request 4: the gold-goal report was accepted.
                SToast.showLong(context, "上报成功");
                break;
            case 5:
                // Request 5: the discounted table price. It is passed with the club, table and
                // game ids to the order submission screen, and this screen closes.
                SingleDoubleResult singleDoubleResult = GsonUtil.from(result, SingleDoubleResult.class);
                if (NullUtil.isNotNull(singleDoubleResult)) {
                    double officePrice = singleDoubleResult.value;
                    Bundle bundle = new Bundle();
                    bundle.putString("clubId", tableEntity.clubId);
                    bundle.putString("clubName", tableEntity.clubName);
                    bundle.putDouble("tableExpenses", tableEntity.tableAmount);
                    bundle.putDouble("wineExpenses", 0d);
                    bundle.putString("gameId", tableEntity.totalScore.firstGameId);
                    // Also stores firstGameId in shared preferences under "firstGameId", beside
                    // the bundle extra.
                    SharedPreferenceUtil.set(context,"firstGameId",tableEntity.totalScore.firstGameId);
                    bundle.putString("tableId", tableEntity.tableId);
                    bundle.putBoolean("isUserExclusive", false);
                    bundle.putBoolean("isUserK8", true);
                    bundle.putDouble("officePrice", officePrice);
                    ActivityUtil.startActivity(context, ClubBuySubmitOrderActivity.class, bundle);
                    finish();
                }
                // Turns the pay button back on, since it was turned off when request 5 was sent,
                // even if the result could not be parsed.
                rat_play_pay.setEnabled(true);
                break;
            case 6:
                // Request 6: the highlight-video request was accepted. A dialog tells the user it
                // is being made.
                DialogUtil.instanceMaterialDialog(context, true, R.string.dealing, getString(R.string.its_working_on_a_wonderful_video), R.string.i_know, (MaterialDialog.SingleButtonCallback) (dialog, which) -> {
                });
                break;
            case 7:
                // Request 7: the finish check. Status 0 means a table fee is owed, so the server's
                // HTML message is shown for confirmation before closing. Any other status closes
                // the table at once with request 11.
                int status = GsonUtil.getInt(result, "status");
                String message = GsonUtil.getString(result, "message");
                if (status == 0) {
                    //需要支付台费
                    MyTipsDialog myTipsDialog = new MyTipsDialog(context);
                    myTipsDialog.setTipsText(HtmlUtil.getTextFromHtml(message));
                    myTipsDialog.setLeftBtnText(R.string.cancel);
                    myTipsDialog.setRightBtnText(R.string.confirm);
                    myTipsDialog.setOnRightBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The user confirmed, so the table is closed for this match (request
                            // 11).
                            SFactory.getMatchService().clubMatchRatingTableUserClose(callback, 11,
                                    tableEntity.totalScore.firstGameId,
                                    tableEntity.totalScore.tableId,
                                    tableEntity.totalScore.clubId);
                            myTipsDialog.setOnDialogDismiss();
                        }
                    });
                    myTipsDialog.setOnLeftBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On cancel the slide button springs back so the user can slide again
                            // later.
                            slidebtn_finish_matchrating.reset();
                            myTipsDialog.setOnDialogDismiss();
                        }
                    });
                    // Dismissing the dialog by any means resets the slide button too.
                    myTipsDialog.setOnDismiss(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            slidebtn_finish_matchrating.reset();
                        }
                    });
                } else {
                    SFactory.getMatchService().clubMatchRatingTableUserClose(callback, 11, tableEntity.totalScore.firstGameId,
                            tableEntity.totalScore.tableId,
                            tableEntity.totalScore.clubId);
                }
                break;
            case 9:
                // Request 9: one game's detail for the tapped tab. The list is cleared before the
                // new rows are set. When singleScores is null, only the divider is hidden and the
                // score line keeps its old value.
                ClubTableEntity tableEntity9 = GsonUtil.from(result, ClubTableEntity.class);
                if (tableEntity9.singleScores != null) {
                    v_line_hold.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setList(tableEntity9.singleScores);
                    field_points_num.setText(tableEntity9.totalScore.score1 + ":" + tableEntity9.totalScore.score2);
                } else {
                    v_line_hold.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void failure(int method, String resultNote) {
        // Undoes the UI lock for the failed request: the pay button (request 5) or the slide
        // button (request 7).
        super.failure(method, resultNote);
        switch (method) {
            case 5:
                rat_play_pay.setEnabled(true);
                break;
            case 7:
                slidebtn_finish_matchrating.reset();
                break;
        }
    }

    @OnClick({R.id.rat_play_pay
            , R.id.reported_gold_goal
            , R.id.take_a_goal_video
    })
    public void onViewClicked(View view) {
        // The pay button's action depends on its current text, which success() or mTimerTask set.
        switch (view.getId()) {
            case R.id.rat_play_pay:
                String paySt = rat_play_pay.getText().toString();
                // contains() rather than equals(), because mTimerTask appends a countdown such as
                // "（3）" to the winner text.
                if (paySt.contains("您是胜方，无需付费")) {
                    ActivityUtil.startActivity(context, MatchRatingCompletedActivity.class, "firstGameId", firstGameId);
                    finish();
                } else if (paySt.contains("您已支付")) {
                    ActivityUtil.startActivity(context, MatchRatingCompletedActivity.class, "firstGameId", firstGameId);
                    finish();
                } else {
                    // Disabled until request 5 answers, so repeated taps cannot start several
                    // price lookups. It is turned back on in success() or failure().
                    rat_play_pay.setEnabled(false);
                    if (NullUtil.isNotNull(tableEntity)) {
                        OrderEntity orderEntity = new OrderEntity();
                        orderEntity.userId = UserUtil.getUserId();
                        orderEntity.mobile = UserUtil.getMobile();
                        orderEntity.clubId = tableEntity.clubId;
                        orderEntity.clubName = tableEntity.clubName;
                        orderEntity.gameId = tableEntity.totalScore.firstGameId;
                        showProgress();
                        // Asks for the discounted price of this table fee. The answer arrives in
                        // case 5 of success().
                        SFactory.getClubService().getDiscountPriceByTableExpenses(callback, 5, tableEntity.clubId, tableEntity.tableAmount, tableEntity.totalScore.firstGameId);
                    }
                }
                break;
            case R.id.reported_gold_goal:
                // Loads the gold-goal types first. The popup opens when case 3 returns.
                SFactory.getMatchService().getClubMatchRatingGoldRecordType(callback, 3);
                break;
            case R.id.take_a_goal_video:
                if (NullUtil.isNotNull(tableEntity.totalScore)) {
                    // Requests a highlight video for the selected game (channelGameId) under the
                    // match's gameRecordId.
                    SFactory.getMatchService().clubMatchRatingVideoSplendid(callback, 6,channelGameId, tableEntity.totalScore.gameRecordId);
                }
                break;
        }
    }

    @OnClick(R.id.finish_title_layout)
    public void onViewClicked() {
        // Closing the screen goes through onDestroy(), which stops the timers and releases the
        // wake lock.
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fight_match_rating_detail;
    }

    @Override
    public void initView() {
        // Sets up the list adapter, tab mode, wake lock and the slide-to-finish listener before
        // any data loads.
        super.initView();
        ScreenUtil.setCoverViewAlpha(match_count_down_layout, 0.9f);
        adapter = new MatchFieldAreaAdapter(context);
        recyclerview.setAdapter(adapter);
        public_tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ratPlayNameOne.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
        ratPlayNameSecond.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // Reference counting is turned off, so the single release() in onDestroy() or
            // mTimerTask frees the lock whatever the number of acquires.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(4800000);//最长保持唤醒80分钟
        }
        slidebtn_finish_matchrating.setOnSlideListner(new SlideListner() {
            @Override
            public void slideRestart() {

            }

            @Override
            public void slideOver() {
                // Reaching the end of the slide asks the server whether a table fee is owed
                // (request 7). The slide stays at the end until the dialog or a failure resets it.
                SFactory.getMatchService().checkRatingAmount(callback, 7, firstGameId);
            }
        });
    }

    @Override
    public void initData() {
        // Loads the detail for firstGameId, which initIntentData() fills from the intent. It then
        // starts both one-second tasks on the same Timer with no first delay.
        super.initData();
        SFactory.getMatchService().getClubMatchRatingDetail(callback, 1, firstGameId);
        timer = new Timer();
        timer.schedule(task, 0, 1 * 1000);
        timer.schedule(mTimerTask, 0, 1 * 1000);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // The match id arrives under the extra "relevanceId".
        firstGameId = intent.getStringExtra("relevanceId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops both scheduled tasks.
        timer.cancel();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // The clock fields are static, so they are set back to zero here. Otherwise the next
        // instance would start from this match's time.
        second = 0;
        minute = 0;
        if (channelNames != null) {
            channelNames.clear();
        }
    }


    /**
     * Runs on the timer thread and moves the clock update to the UI thread, where minute and
     * second are also seeded. The clock ticks even when hidden; success() controls whether the
     * text is visible.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() { // UI thread
                @Override
                public void run() {
                    // Carries seconds into minutes. For example, 03:59 becomes 04:00 on the next
                    // tick.
                    if (second == 59) {
                        minute++;
                        second = 0;
                    } else {
                        second++;
                    }
                    match_count_down.setText(MessageFormat.format("{0}" + getString(R.string.colon_mark_english) + "{1}", alignmentString(minute), alignmentString(second)));
                }
            });
        }
    };

    /**
     * Checks the completed or unpaid status on the timer thread. Only when the logged-in user is
     * the recorded winner does it update the pay text and count down.
     */
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if(
                tableEntity!=null&&tableEntity.totalScore!=null&&(
                tableEntity.totalScore.status ==1||tableEntity.totalScore.status ==2)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (NullUtil.isNotNull(tableEntity.totalScore.winUserId) && (UserUtil.getUserId().equals(tableEntity.totalScore.winUserId))) {
                            // validTime never exceeds 59 here, so the modulo leaves it as is. The
                            // text shows (5), (4) … (1), then (0) on the tick where the screen
                            // moves on, six ticks in all.
                            long second = validTime % 60;
                            rat_play_pay.setText(MessageFormat.format("您是胜方，无需付费（{0}）", second));
                            if (validTime <= 0) {
                                ActivityUtil.startActivity(context, MatchRatingCompletedActivity.class, "firstGameId", firstGameId);
                                wakeLock.release();
                                // This stops only the clock task. The countdown task keeps its
                                // schedule until onDestroy() cancels the Timer.
                                task.cancel();
                                finish();
                            } else {
                                validTime--;
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Subscribe
    public void hXNewMessage(NewHxMessageEvent newHxMessageEvent) {
        if( context != null ){
            context.runOnUiThread(()->{
                SFactory.getMatchService().getClubMatchRatingDetail(callback, 1, firstGameId);
            });
        }
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    public String alignmentString(int alignmentValue) {
        return alignmentValue < 10 ? "0" + alignmentValue : "" + alignmentValue;
    }

    /**
     * Selects the given tab and scrolls the tab strip to an estimated offset. The scroll is posted
     * so it runs after layout.
     */
    private void recomputeTlOffset1(int offsetTab) {
        if( public_tab_layout.getTabAt(offsetTab) != null )
            public_tab_layout.getTabAt(offsetTab).select();
        // The dp estimate from getTablayoutOffsetWidth() is converted to pixels. For example, 108
        // dp at density 3.0 gives 324 px.
        int px = (int) ( getTablayoutOffsetWidth( offsetTab ) * ( context.getResources().getDisplayMetrics().density) );
        //文字个数 乘以14 + 每个tab的padding12 的总和 ,dp转px
        public_tab_layout.post(new Runnable() {
            @Override
            public void run() {
                public_tab_layout.smoothScrollTo(px, 0);
            }
        });
    }

    /**
     * Estimates the width in dp of all tabs before offsetTab: 14 per label character plus 12 per
     * tab. For example, with offsetTab 2 and two 3-character labels, 6 × 14 + 2 × 12 = 108.
     */
    private int getTablayoutOffsetWidth(int offsetTab) {
        String levelName = "";
        for (int i = 0; i < offsetTab; i++) {
            levelName += channelNames.get( i );
        }
        return ( levelName.length() * 14 ) + ( offsetTab * 12 );//每个字符14 的宽度， 一个tab有12的边距
    }

    //人工上报
    public void showGoldRecordPop(View parent, ArrayList<MatchRatingGoldRecordEntity> recordList, ArrayList<String> recordStr ) {
        // Opens the gold-goal type list as a bottom popup over the dimmed cover. Picking a row
        // asks for confirmation, then reports that type for the selected game (request 4).
        ScreenUtil.setCoverViewAlpha(public_cover_view, 0.8f);
        View view = LayoutInflater.from(context).inflate(R.layout.public_dialog_lv_layout, null);
        ListView lv = view.findViewById(R.id.public_dialog_lv);
        TextView cancle = view.findViewById(R.id.public_dialog_tv);
        cancle.setOnClickListener((v) -> {
            popupWindow.dismiss();
        });
        ChatMenuPopAdapter chatMenuPopAdapter = new ChatMenuPopAdapter(context, recordStr);
        chatMenuPopAdapter.setType(1);
        lv.setAdapter(chatMenuPopAdapter);
        // The row position indexes both lists, since recordStr was built from recordList in the
        // same order.
        lv.setOnItemClickListener((parent1, view1, position, id) -> {
            DialogUtil.instanceMaterialDialog(context, true, "确认上报" + recordList.get(position).description + "?", R.string.__picker_yes, R.string.cancel, (MaterialDialog.SingleButtonCallback) (dialog, which) -> {
                if (which == DialogAction.POSITIVE) {
                    SFactory.getMatchService().getClubMatchRatingGoldRecord(callback, 4, channelGameId, recordList.get(position).type + "");
                }
            });
            popupWindow.dismiss();
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Restores the cover's alpha however the popup closes: cancel, row pick or outside touch.
        popupWindow.setOnDismissListener(() -> ScreenUtil.setCoverViewAlpha(public_cover_view, 1.0f));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
