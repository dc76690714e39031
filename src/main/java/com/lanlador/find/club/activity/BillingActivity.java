/*
 * Screen that shows a live billing clock and running charge for an opened club table, then starts
 * checkout. initIntentData reads the table id and code, and initData requests table details under
 * request id 2. success fills the views and starts a one-second Timer whose task advances
 * validTime and redraws the mm:ss clock. Once per minute change the task also recomputes the
 * charge through getPrice into tableExpenses. Tapping commit sends tableExpenses for a discount
 * quote (request id 3), whose result is bundled into ClubBuySubmitOrderActivity; the wake lock
 * from initView and the timer are ended in onDestroy.
 */
package com.lanlador.find.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.OtherFoundingAdapter;
import com.lanlador.find.club.entity.ClubPriceEntity;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.util.ActivityUtil;
import com.view.listview.SocListView;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BillingActivity extends BaseActivity {

    @BindView(R.id.b_count_down)
    TextView bCountDown;
    @BindView(R.id.b_name)
    TextView bName;
    @BindView(R.id.b_table_type)
    TextView bTableType;
    @BindView(R.id.b_table_number)
    TextView bTableNumber;
    @BindView(R.id.b_table_frr)
    TextView bTableFrr;
    @BindView(R.id.b_price_lv)
    SocListView bPriceLv;
    @BindView(R.id.b_price_layout)
    LinearLayout bPriceLayout;
    @BindView(R.id.b_account)
    TextView bAccount;
    @BindView(R.id.b_current_frr)
    TextView bCurrentFrr;
    @BindView(R.id.b_commit)
    Button bCommit;

    private ClubTableEntity clubTableEntity;
    private String tableId;
    private String code;
    /**
     * Seconds elapsed since billing began; seeded in success from billBeginTime and sysDate, then
     * incremented once per tick.
     */
    private long validTime = 0L;
    /**
     * Created only when table details arrive, and cancelled in onDestroy.
     */
    private Timer timer;
    private Calendar calendar;
    /**
     * Minute value last priced; starting at -1 forces a price recalculation on the very first
     * tick.
     */
    private long lastMinutes = -1L;
    /**
     * Latest charge parsed from getPrice's output; it stays 0 until a tick parses one, and it is
     * what the commit button sends for discount pricing.
     */
    private double tableExpenses;
    private PowerManager.WakeLock wakeLock;

    /**
     * A TimerTask can be scheduled only once, so success must reach the scheduling branch only
     * once per activity.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // All work is posted to the UI thread, so the fields below are read and written there
            // rather than on the Timer thread.
            runOnUiThread(() -> {
                // Ticks before details arrive do nothing.
                if (BillingActivity.this.clubTableEntity == null)
                    return;

                // Example: validTime 330 gives 5 minutes and 30 seconds, shown as 05:30; single
                // digits get a leading zero.
                long totalMinutes = validTime / 60;
                long totalSecond = validTime % 60;
                bCountDown.setText(MessageFormat.format("{0}:{1}",
                        totalMinutes > 9 ? totalMinutes : "0" + totalMinutes,
                        totalSecond > 9 ? totalSecond : "0" + totalSecond));
                // A negative elapsed time, as when sysDate is earlier than billBeginTime, replaces
                // the formatted text with 00:00.
                if (validTime < 0) {
                    bCountDown.setText("00:00");
                }

                // Recomputes only when the displayed minute changes. Each recompute also moves
                // sysDate forward one minute, so getPrice's end time advances with the clock
                // instead of staying at the server time from the load.
                if(lastMinutes != totalMinutes){
                    lastMinutes = totalMinutes;
                    String amountStr = getPrice();
                    bCurrentFrr.setText(amountStr);
                    // Removing the ￥ sign lets the formatted price parse; on failure the previous
                    // tableExpenses is kept.
                    try {
                        tableExpenses = Double.parseDouble(amountStr.replace("￥", ""));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    Date date = DateUtil.getParse(clubTableEntity.sysDate, "yyyy-MM-dd HH:mm:ss");
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MINUTE, 1);

                    clubTableEntity.sysDate = DateUtil.getFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                }

                // Incremented after drawing, so the first tick shows the starting elapsed time.
                validTime++;
            });
        }
    };

    /**
     * Dispatches on the request id passed with the callback: 2 is the table details from initData,
     * 3 is the discount quote from onViewClicked.
     */
    @Override
    protected void success(int method, String resultStr) {
        super.success(method, resultStr);
        switch (method) {
            case 2:
                clubTableEntity = GsonUtil.from(resultStr, new TypeToken<SingleResult<ClubTableEntity>>() {}).value;
                if(clubTableEntity != null){
                    timer = new Timer();
                    timer.schedule(task, 0, 1 * 1000);

                    Date beginTime = DateUtil.getParse(clubTableEntity.billBeginTime, "yyyy-MM-dd HH:mm:ss");
                    Date tableTime = DateUtil.getParse(clubTableEntity.sysDate, "yyyy-MM-dd HH:mm:ss");
                    // Example: billBeginTime 20:00:00 and sysDate 20:05:30 give 330 seconds, which
                    // the clock shows as 05:30.
                    validTime = (tableTime.getTime() - beginTime.getTime()) / 1000L;

                    bName.setText(clubTableEntity.clubName);
                    bTableType.setText(clubTableEntity.tableName);
                    bTableNumber.setText(String.valueOf(clubTableEntity.tableNumber + "号球台"));
                    bTableFrr.setText(String.valueOf(StringUtil.formatPriceStr(Double.valueOf(clubTableEntity.price)) + "/小时"));
                    bAccount.setText(clubTableEntity.openTableNickname);
                    // Shows the server's amount until the first tick replaces it with getPrice's
                    // result.
                    bCurrentFrr.setText(StringUtil.formatPriceStr(Double.valueOf(clubTableEntity.amount)));
                    OtherFoundingAdapter otherFoundingAdapter = new OtherFoundingAdapter(this.context, "Billing", clubTableEntity.prices);
                    bPriceLv.setAdapter(otherFoundingAdapter);

                    // The price list height is only adjusted when a price list came back.
                    if(clubTableEntity.prices != null){
                        getLayoutHeight(clubTableEntity.prices.size());
                    }
                }
                break;
            case 3:
                SingleDoubleResult singleDoubleResult = GsonUtil.from(resultStr, SingleDoubleResult.class);
                if (NullUtil.isNotNull(singleDoubleResult)) {
                    // The bundle carries both this quoted price and the raw time charge in
                    // tableExpenses.
                    double officePrice = singleDoubleResult.value;

                    Bundle bundle = new Bundle();
                    bundle.putString("clubId", clubTableEntity.clubId);
                    bundle.putString("clubName", clubTableEntity.clubName);
                    bundle.putDouble("tableExpenses", tableExpenses);
                    bundle.putDouble("wineExpenses", 0);
                    bundle.putBoolean("isUserExclusive", true);
                    bundle.putBoolean("isUserK8", false);
                    bundle.putString("tableId", clubTableEntity.tableId);
                    // gameId is put as null when there is no score record, so the key is always
                    // present in the bundle.
                    if (clubTableEntity.totalScore != null && clubTableEntity.totalScore.gameId != null) {
                        bundle.putString("gameId", clubTableEntity.totalScore.gameId);
                    } else {
                        bundle.putString("gameId", null);
                    }
                    bundle.putDouble("officePrice", officePrice);

                    ActivityUtil.startActivity(this.context, ClubBuySubmitOrderActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Not reference-counted, so the single release in onDestroy frees it.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(80 * 60 * 1000L); //可以保持80分钟，唤醒。
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from posting work to a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        // Released only if still held, since the 80-minute timeout may already have dropped it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Sets the price container to 34 dp plus 25 dp per price row, converted to pixels; 3 rows give
     * 109 dp.
     */
    private void getLayoutHeight(int count){
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bPriceLayout.getLayoutParams();
        linearParams.height = DipUtil.dip2px(context, 34 + count * 25);
        bPriceLayout.setLayoutParams(linearParams);
    }

    @Override
    public void initData() {
        super.initData();
        // Request id 2 routes the reply into the first branch of success.
        SFactory.getMatchService().getClubTableDetail(callback,2, code, tableId);
    }

    @OnClick(R.id.b_commit)
    public void onViewClicked() {
        // Does nothing until table details have loaded; otherwise it sends the latest per-minute
        // charge.
        if (clubTableEntity != null) {
            SFactory.getClubService().getDiscountPriceByTableExpenses(callback, 3, clubTableEntity.clubId, tableExpenses, null);
        }
    }

    @Override
    public String getTitleStr() {
        return "正在计费";
    }

    @Override
    public int getContentViewId() {
        return R.layout.billing;
    }

    /**
     * Builds the charge by splitting the billing span into one or two segments, picking each price
     * band that overlaps a segment, and summing hours times hourly price over the picked bands.
     */
    private String getPrice(){
        double result = 0;
        if(NullUtil.isNotNull(clubTableEntity.prices)){
            List<ClubTableEntity> beginTimeList = Lists.newArrayList();
            ClubTableEntity clubTableEntity1;
            ClubTableEntity clubTableEntity2;
            String beginDateStr;
            String billBeginDateStr;//计费开始时间
            // dayGap compares the billing start with the current server time to choose between one
            // and two segments.
            double dayGap = DateUtil.getHourGap(clubTableEntity.billBeginTime, clubTableEntity.sysDate, "yyyy-MM-dd HH:mm:ss");
            if(dayGap < 0){
                //跨天：拆成前一天和当天两段
                clubTableEntity1 = new ClubTableEntity();
                clubTableEntity1.beginTime = clubTableEntity.billBeginTime;
                billBeginDateStr = DateUtil.getFormat(DateUtil.getParse(clubTableEntity.billBeginTime, "yyyy-MM-dd"), "yyyy-MM-dd");
                clubTableEntity1.endTime = billBeginDateStr + "24:00:00";
                beginTimeList.add(clubTableEntity1);

                clubTableEntity2 = new ClubTableEntity();
                beginDateStr = DateUtil.getFormat(DateUtil.getParse(clubTableEntity.prices.get(0).beginTime, "yyyy-MM-dd"), "yyyy-MM-dd");
                clubTableEntity2.beginTime = beginDateStr + "00:00:00";
                clubTableEntity2.endTime = clubTableEntity.sysDate;
                beginTimeList.add(clubTableEntity2);
            }else{
                //同一天：只有一段
                clubTableEntity1 = new ClubTableEntity();
                clubTableEntity1.beginTime = clubTableEntity.billBeginTime;
                clubTableEntity1.endTime = clubTableEntity.sysDate;
                beginTimeList.add(clubTableEntity1);
            }

            double hourGap;
            List<ClubPriceEntity> timeNodes = Lists.newArrayList();
            // A band is picked if it contains the segment start, else if it contains the segment
            // end, else if it lies wholly inside the segment, tested in that order.
            for (ClubTableEntity timeframe : beginTimeList) {
                for (ClubPriceEntity clubPriceEntity : clubTableEntity.prices) {
                    hourGap = DateUtil.getHourGap(clubPriceEntity.beginTime, timeframe.beginTime, "yyyy-MM-dd HH:mm:ss");
                    double afterHourGap = DateUtil.getHourGap(clubPriceEntity.endTime, timeframe.beginTime, "yyyy-MM-dd HH:mm:ss");
                    if(hourGap >= 0 && afterHourGap < 0) {
                        timeNodes.add(clubPriceEntity);
                    }else{
                        hourGap = DateUtil.getHourGap(clubPriceEntity.beginTime, timeframe.endTime, "yyyy-MM-dd HH:mm:ss");
                        afterHourGap = DateUtil.getHourGap(clubPriceEntity.endTime, timeframe.endTime, "yyyy-MM-dd HH:mm:ss");
                        if(hourGap > 0 && afterHourGap <= 0){
                            timeNodes.add(clubPriceEntity);
                        }else{
                            if(DateUtil.getHourGap(clubPriceEntity.beginTime, timeframe.beginTime, "yyyy-MM-dd HH:mm:ss") <= 0
                                    && DateUtil.getHourGap(clubPriceEntity.endTime, timeframe.endTime, "yyyy-MM-dd HH:mm:ss") >= 0){
                                timeNodes.add(clubPriceEntity);
                            }
                        }
                    }
                }
            }

            if(NullUtil.isNotNull(timeNodes)){
                // The first picked band is trimmed to start at the billing start and the last to
                // end at the current time. Example: bands 10:00–12:00 at 30 and 12:00–14:00 at 40,
                // with billing from 11:00 to 12:30, become 11:00–12:00 and 12:00–12:30, giving
                // 1×30 + 0.5×40 = 50.
                timeNodes.get(0).beginTime = clubTableEntity.billBeginTime;
                timeNodes.get(timeNodes.size() - 1).endTime = clubTableEntity.sysDate;
            }
            for (ClubPriceEntity clubPriceEntity : timeNodes) {
                hourGap = DateUtil.getHourGap(clubPriceEntity.beginTime, clubPriceEntity.endTime, "yyyy-MM-dd HH:mm:ss");
                result+=(hourGap * clubPriceEntity.price);
            }
        }

        // With no price list the result stays 0, and that zero is returned formatted.
        return StringUtil.formatPriceStr(result);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // The timer starts only once success has replaced this with the fetched details; until
        // then onViewClicked uses this intent copy.
        clubTableEntity = intent.getParcelableExtra("data");
        tableId = intent.getStringExtra("tableId");
        code = intent.getStringExtra("code");
    }
}
