/*
 * Shows the details of a club table looked up by the "code" extra and lets the user open it before
 * a countdown runs out. initIntentData must store code before initData uses it. initData then
 * sends the detail request (request id 2), starts a one-second Timer countdown and takes a partial
 * wake lock. The detail response fills the views and resets the countdown. The commit button sends
 * the open request (request id 1). Its success moves on to MatchRatingDetailActivity, while the
 * countdown reaching zero, or a -1/-2 failure status, pops back to SNKMainActivity. onDestroy
 * stops the timer and frees the lock.
 */
package com.lanlador.find.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.QrCodeUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class OtherRatingOpenTableActivity extends BaseActivity {
    @BindView(R.id.rat_title)
    TextView ratTitle;
    @BindView(R.id.player_layout)
    RelativeLayout player_layout;
    @BindView(R.id.rat_play_head_one)
    ImageView ratPlayHeadOne;
    @BindView(R.id.rat_play_name_one)
    TextView ratPlayNameOne;
    @BindView(R.id.rat_play_title_one)
    TextView ratPlayTitleOne;
    @BindView(R.id.rat_play_odds_one)
    TextView ratPlayOddsOne;
    @BindView(R.id.rat_count_down)
    TextView ratCountDown;
    @BindView(R.id.rat_play_head_second)
    ImageView ratPlayHead2;
    @BindView(R.id.rat_play_name_second)
    TextView ratPlayNameSecond;
    @BindView(R.id.rat_play_title_second)
    TextView ratPlayTitleSecond;
    @BindView(R.id.rat_play_odds_second)
    TextView ratPlayOddsSecond;
    @BindView(R.id.rat_cancel)
    ImageView rat_cancel;
    @BindView(R.id.orot_challenge_type)
    TextView orotChallengeType;
    @BindView(R.id.orot_challenge_rlue)
    TextView orotChallengeRlue;
    @BindView(R.id.orot_every_time)
    TextView orotEveryTime;
    @BindView(R.id.orot_session_billing)
    TextView orotSessionBilling;
    @BindView(R.id.orot_commit)
    Button orot_commit;

    /**
     * Leaves the screen without opening the table; the countdown timer is stopped in onDestroy.
     */
    @OnClick(R.id.rat_cancel)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.orot_commit)
    public void onCommitViewClicked() {
        // entity stays null until the detail response arrives, so a click before then does
        // nothing.
        if (entity == null) {
            return;
        }
        // Disabled to block duplicate open requests; only the failure branch for request 1 enables
        // it again, since success finishes the screen.
        orot_commit.setEnabled(false);
        // Request id 1 routes the reply to case 1 of success and failure; the match type comes
        // from the loaded detail.
        SFactory.getMatchService().clubTableOpen(callback, 1, code, entity.totalScore.matchType, true);
    }

    /**
     * Sent both as text and as a long parsed by QrCodeUtil in the detail request.
     */
    private String code;
    private ClubTableEntity entity;

    /**
     * method is the request id given to the SFactory call: 1 for opening the table, 2 for the
     * table detail.
     */
    @Override
    protected void success(int method, String result) {
        super.success(method, result);
        switch (method) {
            case 1:
                ActivityUtil.startActivity(context, MatchRatingDetailActivity.class);
                context.finish();
                break;
            case 2:
                GsonUtil.getInt(result, "status");
                // Unwraps the value of the SingleResult envelope; getDateView below renders it.
                entity = GsonUtil.from(result, new TypeToken<SingleResult<ClubTableEntity>>() {
                }).value;
                getDateView();
                break;

        }
    }

    @Override
    protected void failure(int method, String result) {
        super.failure(method, result);
        switch (method) {
            case 1:
                orot_commit.setEnabled(true);
                // The error body is read as a SingleResult to get its status and message.
                SingleResult singleResult = GsonUtil.from(result, SingleResult.class);
                switch (singleResult.status) {
                    // Statuses -1 and -2 show a non-cancelable dialog with the server message, and
                    // confirming returns to SNKMainActivity; other statuses only re-enable the
                    // button.
                    case -1:
                    case -2:
                        DialogUtil.instanceMaterialDialog(context, false, singleResult.message, R.string.make_sure, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                            }
                        });
                        break;
                }
                break;
        }
    }

    private void getDateView() {
        if (entity != null) {
            // The server countdown replaces the default 60 seconds, so the running timer continues
            // from the server value.
            validTime = entity.totalScore.countdown;
            ratTitle.setText(entity.totalScore.matchName);
            // An empty name means the seat is open, so the else branch shows the waiting avatar
            // and placeholder text.
            if (!TextUtils.isEmpty(entity.totalScore.name1)) {
                GlideUtil.displayCircleHeader(ratPlayHeadOne, entity.totalScore.avatar1);
                ratPlayNameOne.setText(entity.totalScore.name1);
                ShowUtil.displayUserRatTitle(entity.totalScore.billiardSkillLevelDesc1, ratPlayTitleOne);
                // winPercent is a fraction, for example 0.456 becomes Math.round(45.6) = 46 and
                // shows "46%".
                ratPlayOddsOne.setText(String.valueOf(Math.round(entity.totalScore.winPercent1 * 100.0) + "%"));
            } else {
                GlideUtil.displayOriginalCircle(ratPlayHeadOne, null, R.drawable.arot_player_watting);
                ratPlayNameOne.setText("等待中…");
                ratPlayTitleOne.setText(String.format("暂无"));
                ratPlayOddsOne.setText(String.format("暂无"));
            }
            if (!TextUtils.isEmpty(entity.totalScore.name2)) {
                GlideUtil.displayCircleHeader(ratPlayHead2, entity.totalScore.avatar2);
                ratPlayNameSecond.setText(entity.totalScore.name2);
                ShowUtil.displayUserRatTitle(entity.totalScore.billiardSkillLevelDesc2, ratPlayTitleSecond);
                ratPlayOddsSecond.setText(String.valueOf(Math.round(entity.totalScore.winPercent2 * 100.0) + "%"));
            } else {
                GlideUtil.displayOriginalCircle(ratPlayHead2, null, R.drawable.arot_player_watting);
                ratPlayNameSecond.setText("等待中…");
                ratPlayTitleSecond.setText(String.format("暂无"));
                ratPlayOddsSecond.setText(String.format("暂无"));
            }
            orotChallengeType.setText(entity.totalScore.matchName);
            orotChallengeRlue.setText(entity.totalScore.rule);
            // Match types 1 and 2 show the HTML billing text; any other type leaves the field as
            // it is.
            if (entity.totalScore.matchType == 1) {
                orotSessionBilling.setText(HtmlUtil.getTextFromHtml(entity.totalScore.chargingDesc));
            } else if (entity.totalScore.matchType == 2) {
                orotSessionBilling.setText(HtmlUtil.getTextFromHtml(entity.totalScore.chargingDesc));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // Checked because the lock is null if no PowerManager was found, and it may already be
        // released by the countdown or its timeout.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Seconds left on the countdown; 60 is shown until the detail response replaces it.
     */
    private long validTime = 60;

    private Timer timer;
    private PowerManager.WakeLock wakeLock;

    /**
     * Runs on the Timer thread each second and posts to the UI thread because it touches views;
     * for example 125 seconds gives min 2, sec 5 and shows "02:05".
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                long min = validTime / 60;
                long sec = validTime % 60;
                ratCountDown.setText(MessageFormat.format("{0}:{1}", min > 9 ? min : "0" + min, sec > 9 ? sec : "0" + sec));
                // At zero it shows 00:00, frees the wake lock, stops this task and returns to
                // SNKMainActivity.
                if (validTime <= 0) {
                    ratCountDown.setText("00:00");
                    wakeLock.release();
                    task.cancel();
                    ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                } else {
                    // Decremented after drawing, so a value of 60 is displayed as 01:00 first.
                    validTime--;
                }
            });
        }
    };

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMatchService().getClubTableDetail(callback, 2, code, QrCodeUtil.parseLong(code));
        timer = new Timer();
        // No initial delay and a 1000 ms period, so the first tick shows the default value before
        // the detail reply arrives.
        timer.schedule(task, 0, 1000);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Not reference-counted, so one release frees the lock whatever the number of
            // acquires.
            wakeLock.setReferenceCounted(false);
            // The timeout frees the lock on its own after 80 minutes if nothing releases it
            // earlier.
            wakeLock.acquire(80 * 60 * 1000L /*80 minutes*/);
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        code = intent.getStringExtra("code");
    }

    @Override
    public int getContentViewId() {
        return R.layout.other_rating_open_table;
    }
}
