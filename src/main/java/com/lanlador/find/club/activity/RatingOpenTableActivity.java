/*
 * Waiting screen for a rating match. A Timer polls the players every second as request 1 and shows
 * each side, or a waiting placeholder, until both names are present, then moves to match detail. A
 * second task counts down from 60 seconds and cancels the match at zero. Back sends the cancel
 * request 2, and either reply to it closes the screen. A partial wake lock keeps the CPU running
 * while the screen waits.
 */
package com.lanlador.find.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DialogUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class RatingOpenTableActivity extends BaseActivity {

    @BindView(R.id.rat_cancel)
    TextView rat_cancel;
    @BindView(R.id.rat_title)
    TextView ratTitle;
    @BindView(R.id.rat_play_head_one)
    ImageView ratPlayHeadOne;
    @BindView(R.id.rat_play_head_second)
    ImageView ratPlayHead2;
    @BindView(R.id.rat_play_name_one)
    TextView ratPlayNameOne;
    @BindView(R.id.rat_play_name_second)
    TextView ratPlayNameSecond;
    @BindView(R.id.rat_play_title_one)
    TextView ratPlayTitleOne;
    @BindView(R.id.rat_play_title_second)
    TextView ratPlayTitleSecond;
    @BindView(R.id.rat_play_odds_one)
    TextView ratPlayOddsOne;
    @BindView(R.id.rat_play_odds_second)
    TextView ratPlayOddsSecond;
    @BindView(R.id.player_layout)
    RelativeLayout player_layout;
    @BindView(R.id.rat_count_down)
    TextView ratCountDown;

    /**
     * A single Timer thread runs both the polling task and the countdown task; onDestroy cancels
     * it to stop both.
     */
    private Timer timer;
    private PowerManager.WakeLock wakeLock;
    /**
     * Polling keeps running, so without this flag each empty reply would open another no-match
     * dialog.
     */
    private boolean isShowing = false;

    @OnClick(R.id.rat_cancel)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void success(int requestId, String result) {
        super.success(requestId, result);
        switch (requestId) {
            case 1:
                SingleResult<MatchRatingEntity> ratingEntitySingleResult = GsonUtil.from(result
                        , new TypeToken<SingleResult<MatchRatingEntity>>() {
                        });
                // The view is filled only when the reply has a value; a null value means there is
                // no match to wait for.
                if (ratingEntitySingleResult != null) {
                    if (ratingEntitySingleResult.value != null) {
                        MatchRatingEntity entity = ratingEntitySingleResult.value;
                        ratTitle.setText(entity.matchName);
                        if (!TextUtils.isEmpty(entity.name1)) {
                            GlideUtil.displayCircleHeader(ratPlayHeadOne, entity.avatar1);
                            ratPlayNameOne.setText(entity.name1);
                            ratPlayTitleOne.setText(entity.billiardSkillLevelDesc1);
                            // The win rate is a fraction scaled to a whole percent; for example,
                            // 0.537 becomes 54 after rounding and is shown as "54%".
                            ratPlayOddsOne.setText(String.valueOf(Math.round(ratingEntitySingleResult.value.winPercent1 * 100) + "%"));
                        } else {
                            // An empty name means that seat is still free, so a waiting avatar and
                            // placeholder texts are shown.
                            GlideUtil.displayOriginalCircle(ratPlayHeadOne, null, R.drawable.arot_player_watting);
                            ratPlayNameOne.setText("等待中…");
                            ratPlayTitleOne.setText("暂无");
                            ratPlayOddsOne.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.name2)) {
                            GlideUtil.displayCircleHeader(ratPlayHead2, entity.avatar2);
                            ratPlayNameSecond.setText(entity.name2);
                            ratPlayTitleSecond.setText(entity.billiardSkillLevelDesc2);
                            ratPlayOddsSecond.setText(String.valueOf(Math.round(ratingEntitySingleResult.value.winPercent2 * 100) + "%"));

                        } else {
                            GlideUtil.displayOriginalCircle(ratPlayHead2, null, R.drawable.arot_player_watting);
                            ratPlayNameSecond.setText("等待中…");
                            ratPlayTitleSecond.setText("暂无");
                            ratPlayOddsSecond.setText("暂无");
                        }
                        rat_cancel.setVisibility(View.VISIBLE);
                        // 双方都已就位，进入比赛详情
                        if (!TextUtils.isEmpty(entity.name1) && !TextUtils.isEmpty(entity.name2)) {
                            // Polling stops before leaving so that no further player requests are
                            // sent from this screen.
                            timerTask.cancel();
                            rat_cancel.setVisibility(View.GONE);
                            ActivityUtil.startActivity(context, MatchRatingDetailActivity.class);
                            finish();
                        }
                    } else {
                        /**
                         * 显示提示框，确认后取消等待
                         */
                        if (!isShowing) {
                            isShowing = true;
                            showProgress();
                            // Confirming the dialog runs onBackPressed, which sends the cancel
                            // request whose reply closes this screen.
                            DialogUtil.instanceMaterialDialog(context, true, ratingEntitySingleResult.message, R.string.i_know, (dialog, which) -> onBackPressed());
                        }
                    }
                }
                break;
            case 2:
                // The cancel reply closes the screen on success here and on failure below, so back
                // never leaves the user stuck.
                finish();
                break;
        }
    }

    @Override
    protected void failure(int requestId, String result) {
        super.failure(requestId, result);
        switch (requestId) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showProgress();
        SFactory.getMatchService().getClubMatchRatingCancle(callback, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops both tasks, so nothing polls or counts down after
        // destruction.
        timer.cancel();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) player_layout.getLayoutParams();
        // The player area is 64.4% of the screen height, truncated to an int; for example, 1920 px
        // gives 1236.
        linearParams.height = (int) (ScreenUtil.getScreenHeight(context) * 0.644);// 高度设为屏幕高度的 64.4%
        player_layout.setLayoutParams(linearParams);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
    }

    @Override
    public void initData() {
        super.initData();
        timer = new Timer();
        // Polling begins after one second and repeats every second, while the countdown shows its
        // first value at once.
        timer.schedule(timerTask, 1000, 1000);
        timer.schedule(task, 0, 1000);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Without reference counting, one release frees the lock however many times it was
            // acquired.
            wakeLock.setReferenceCounted(false);
            // The timeout is 4,800,000 ms, which is 80 minutes; after that the system frees the
            // lock even without a release.
            wakeLock.acquire(4800000);
        }
    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread, and its reply arrives in success as request 1.
            SFactory.getMatchService().getClubMatchRatingUser(callback, 1);
        }
    };
    /**
     * Seconds left to wait; it starts at 60 and is changed only inside the UI-thread block of the
     * countdown task.
     */
    private long validTime = 60;

    private TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // Views can only be changed on the UI thread, so each tick is posted there.
            runOnUiThread(() -> {
                long minuts;
                long seconds;
                minuts = validTime / 60;
                seconds = validTime % 60;
                // Minutes and seconds are zero-padded below 10; for example, 65 gives 1 and 5 and
                // shows "01:05", and 60 shows "01:00".
                ratCountDown.setText(MessageFormat.format("{0}:{1}", minuts > 9 ? minuts : "0" + minuts, seconds > 9 ? seconds : "0" + seconds));
                // At zero, the screen shows 00:00, frees the lock, stops the countdown, cancels
                // the match, and returns the stack to the main activity.
                if (validTime <= 0) {
                    ratCountDown.setText("00:00");
                    wakeLock.release();
                    task.cancel();
                    SFactory.getMatchService().getClubMatchRatingCancle(callback, 2);
                    ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                } else {
                    validTime--;
                }
            });
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_rating_open_table;
    }

}
