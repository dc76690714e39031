/*
 * Shows the club bidding result screen: whether the user won a bid and at what price, how many
 * joined this period, a minute-by-minute countdown and a paged list of past quiz rounds. initData
 * fires three service requests and getData loads history pages. Every reply returns through
 * success or failure with an integer flag (1 bid result, 2 countdown, 3 participant count, 4
 * current period for the detail button, 5 current period for the history link) that picks how the
 * JSON is parsed and which views change. The countdown lives in the minutes field and is redrawn
 * by a Runnable that reposts itself on the result-time view until onDestroy removes it.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseListViewActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.clubquiz.adapter.QuizHistoryAdapter;
import com.lanlador.find.clubquiz.entity.AuctionHistoryEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class QuizClubsResultActivity extends BaseListViewActivity<AuctionHistoryEntity> {
    @Bind(R.id.qccr_number_of_attend)
    TextView qccr_number_of_attend;
    @Bind(R.id.bidding_clubs_money)
    TextView bidding_clubs_money;
    @Bind(R.id.bidding_clubs_result_time)
    TextView bidding_clubs_result_time;


    @Bind(R.id.qcr_attend_immediately)
    Button qcr_attend_immediately;
    @Bind(R.id.qcr_check_quiz_detail_layout)
    LinearLayout qcr_check_quiz_detail_layout;
    @Bind(R.id.qcr_check_quiz_detail)
    Button qcr_check_quiz_detail;
    @Bind(R.id.qccr_check_history)
    TextView qccr_check_history;

    /**
     * Minutes remaining, set from the flag-2 reply and lowered by one on each run of the countdown
     * runnable, the only other place that uses it.
     */
    private long minutes;
    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.bidding_clubs_check_result);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_check_result;
    }

    @Override
    public void initData(){
        super.initData();
        showProgress();
        // The trailing numbers are the flags that success and failure switch on, so each reply can
        // be told apart even though all three requests share one callback.
        SFactory.getThreeRitesService().getBiddingResult(callback,1);
        SFactory.getThreeRitesService().getBiddingCountDown(callback,2);
        SFactory.getThreeRitesService().getCurrentPeriodQuizCount(callback,3);
    }
    @Override
    protected void getData(int pageNo) {
        // Only a request for page 24 also asks for the current period number, whose flag-5 reply
        // decides whether the history link is shown.
        if(pageNo==24){
            SFactory.getThreeRitesService().getCurrentPeriods(callback,5);
        }
        SFactory.getThreeRitesService().getQuizHistory(callback, pageNo, 1);
    }

    @Override
    protected ArrayList<AuctionHistoryEntity> getList(String json) {
        // Gson needs the anonymous TypeToken subclass to keep the generic
        // Pagination<AuctionHistoryEntity> type at runtime; the page's entries come from its list
        // field.
        Pagination<AuctionHistoryEntity> paginationEntity = GsonUtil.from(json, new TypeToken<Pagination<AuctionHistoryEntity>>() {
        });
        return paginationEntity.list;
    }

    @Override
    protected BaseDyeAdapter<AuctionHistoryEntity> getAdapter() {
        return new QuizHistoryAdapter(context, list);
    }

    @Override
    protected void onListItemClick(int position) {
        AuctionHistoryEntity historyEntity = list.get(position);
        // Rounds with myState 2 do not open; any other state opens the detail screen with the
        // round's sno passed as the string extra "periods".
        if (historyEntity.myState != 2) {
            Intent intent = new Intent(context, QuizClubsDetailActivity.class);
            intent.putExtra("periods", "" + list.get(position).sno);
            startActivity(intent);
        }
    }
    @OnClick(R.id.qccr_check_history)
    void checkHistory(){
        // The history page opens in a web screen whose address is the quiz history URL with the
        // current user id appended.
        ActivityUtil.startWebActivity(context,DeclareUrl.QUIZ_CLUBS_HISTORY+ UserUtil.getUserId(),ValuesUtil.getString(context,R.string.bidding_clubs_quiz_history));
    }
    @OnClick(R.id.qcr_attend_immediately)
    void attend(){
        Intent intent = new Intent(context,AttendQuizActivity.class);
        intent.putExtra("isEligible",true);
        startActivity(intent);
    }
    @OnClick(R.id.qcr_check_quiz_detail)
    void checkQuizDetail(){
        // Instead of opening the detail screen directly, this fetches the current period first;
        // the flag-4 reply in success starts QuizClubsDetailActivity with that period.
        SFactory.getThreeRitesService().getCurrentPeriods(callback,4);
    }
    @OnClick(R.id.invite_friends)
    void invite_friends(){
        ActivityUtil.startActivity(context, InviteQuizFriendsActivity.class);
    }
    @Override
    public void success(int flag, String result) {
        super.success(flag, result);
        switch (flag) {
            case 1:
                SingleResult<String> biddingResult = GsonUtil.from(result, new TypeToken<SingleResult<String>>() {
                });
                // Status 1 swaps the join button for the quiz-detail layout and shows the price
                // after the bidding-price and money labels; status 0 hides the price and shows the
                // join button; any other status changes nothing.
                if(biddingResult.status==1){//已获得
                    String price = biddingResult.value;
                    bidding_clubs_money.setText(getString(R.string.bidding_clubs_bidding_price) + getString(R.string.money) + price);
                    qcr_attend_immediately.setVisibility(View.GONE);
                    qcr_check_quiz_detail_layout.setVisibility(View.VISIBLE);
                }else if (biddingResult.status==0){//未获得
                    bidding_clubs_money.setVisibility(View.GONE);
                    qcr_attend_immediately.setVisibility(View.VISIBLE);
                    qcr_check_quiz_detail_layout.setVisibility(View.GONE);
                }
                break;
            case 2:
                SingleResult<Long> coundDowm = GsonUtil.from(result, new TypeToken<SingleResult<Long>>() {
                });
                minutes = coundDowm.value;
                // post runs the runnable soon after, and it decrements minutes before drawing, so
                // the first display already shows one minute less than the server value.
                bidding_clubs_result_time.post(runnable);
                break;
            case 3:
                SingleResult<Integer> numberResult = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
                });
                qccr_number_of_attend.setText(""+String.valueOf(numberResult.value));
                qccr_number_of_attend.setTextColor(getColor(R.color.text_orange));
                break;
            case 4:
                SingleResult<Integer> currentPeriods = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
                });
                Intent intent = new Intent(context, QuizClubsDetailActivity.class);
                intent.putExtra("periods", ""+String.valueOf(currentPeriods.value));
                startActivity(intent);
                break;
            case 5:
                SingleResult<Integer> singleResult = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
                });
                // The flag-5 reply comes from the page-24 request in getData; a value above 1
                // shows the history link and anything else hides it.
                if(singleResult.value>1){
                    qccr_check_history.setVisibility(View.VISIBLE);
                }else{
                    qccr_check_history.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public void failure(int flag, String result) {
        super.failure(flag, result);
        // Only a failed participant count (shown as 0) and a failed detail lookup (a toast) get
        // handling here; other failures go through the superclass alone.
        switch (flag) {
            case 3:
                qccr_number_of_attend.setText("0");
                break;
            case 4:
                SToast.requestFailure(context);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending callback stops the self-reposting countdown, which would otherwise
        // keep running and holding this activity after it is destroyed.
        if (bidding_clubs_result_time != null && runnable != null) {
            bidding_clubs_result_time.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    // 每分钟刷新一次倒计时显示
    private Runnable runnable = new Runnable() {

        // Each run reposts itself one minute later before drawing, so the loop goes on even once
        // minutes reaches zero or below, though the text then stops changing.
        @Override
        public void run() {
            int length;
            minutes--;
            // If the view is gone the runnable is not reposted and the chain ends.
            if (NullUtil.isNotNull(bidding_clubs_result_time)) {
                bidding_clubs_result_time.postDelayed(runnable, 60 * 1000); //实现定时器循环操作
                if(minutes>0){
                    String resultTime = "";
                    // Worked example: minutes 1500 gives 1 day (1500 / 1440), 1 hour ((1500 %
                    // 1440) / 60) and 0 minutes, formatted as "01天01时00分"; parts below 10 get a
                    // leading zero so each number is two characters.
                    if( minutes >= 60 * 24){//天
                        long longDays = minutes / (60 * 24);
                        if(longDays<10){
                            resultTime = "0"+longDays+"天";
                        }else{
                            resultTime = longDays+"天";
                        }
                    }
                    if(minutes >= 60){//时
                        long longHours = (minutes % (60 * 24)) / 60;
                        if(longHours<10){
                            resultTime = resultTime + "0"+longHours+"时";
                        }else{
                            resultTime = resultTime + longHours+"时";
                        }
                    }
                    // Taking % 1440 before % 60 does not change the result because 1440 is a
                    // multiple of 60; it yields the minutes past the hour.
                    long longMinutes = (minutes % (60 * 24)) % 60;
                    if(longMinutes<10){
                        resultTime = resultTime + "0"+longMinutes+"分";
                    }else{
                        resultTime = resultTime + longMinutes+"分";
                    }
                    length = resultTime.length();
                    SpannableStringBuilder style = new SpannableStringBuilder(resultTime);
                    // Spans at 0–2, 3–5 and 6–8 cover the two-digit numbers and skip the
                    // one-character unit between them, so "01时30分" (length 6) styles 0–2 and 3–5
                    // while "05分" (length 3) styles only 0–2.
                    if (length > 0) {
                        // 第一段数据设置颜色与大小
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), 0,  2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_40sp)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //第二段即第一个单位字的位置加一
                        if(length>3){
                            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), 3,  5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_40sp)), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            //第三段即第二个单位字的位置加一
                            if(length>6){
                                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), 6,  8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_40sp)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    bidding_clubs_result_time.setText(style);
                }
            }
        }
    };

}
