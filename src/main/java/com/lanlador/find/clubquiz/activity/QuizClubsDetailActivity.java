/*
 * Shows the quiz result for one period to the user. The period comes from the launching intent,
 * initData sends three service requests tagged 1, 2 and 3, and success switches on that tag to
 * fill the views. Some replies send follow-up requests tagged 4, 5 and 6 through the same
 * callback, so the screen fills in over several asynchronous replies. statusEntity, stored from
 * reply 1, is the state operate reads to choose between the claim screen and the quiz entry
 * screen; until it arrives the button is disabled and operate does nothing. failure hides the
 * section that a failed request would have filled.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.entity.AcutionStatusEntity;
import com.lanlador.find.clubquiz.entity.AuctionOtherStatusEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ValuesUtil;

public class QuizClubsDetailActivity extends BaseActivity {
    @Bind(R.id.qcd_quiz_result)
    TextView qcdQuizResult;
    @Bind(R.id.qcd_my_quiz)
    TextView qcd_my_quiz;
    @Bind(R.id.qcd_my_quiz_price)
    TextView qcdMyQuizPrice;
    @Bind(R.id.qcd_my_quiz_status)
    TextView qcdMyQuizStatus;
    @Bind(R.id.qcd_my_address)
    TextView qcd_my_address;
    @Bind(R.id.qcd_operate)
    Button qcd_operate;
    @Bind(R.id.qic_my_invite_linea)
    LinearLayout qicMyInviteLinea;
    @Bind(R.id.qcd_my_invite_success_count)
    TextView qcdMyInviteSuccessCount;
    @Bind(R.id.qic_invite_me_linea)
    LinearLayout qicInviteMeLinea;
    @Bind(R.id.qcd_invite_me_status)
    TextView qcd_invite_me_status;

    /**
     * Only assigned in getTitleName from the "periods" extra; sent with every request, passed to
     * both invite screens and placed in the result title.
     */
    private String periods;//期数
    /**
     * Null until reply 1 succeeds; operate returns early while it is null.
     */
    private AcutionStatusEntity statusEntity;

    @Override
    public void success(int reqCode, String json) {
        super.success(reqCode, json);
        switch (reqCode) {
            case 1://获取活动结果
                statusEntity = GsonUtil.from(json, AcutionStatusEntity.class);
                qcd_my_quiz.setText("我竞猜的价格为：");
                qcd_my_quiz.setTextColor(ContextCompat.getColor(context, R.color.text_content));
                // A price shows in orange with a yuan sign, e.g. auctionValue 199 gives "￥199";
                // with no value the text is empty and uses the content colour.
                if (NullUtil.isNotNull(statusEntity.auctionValue)) {
                    qcdMyQuizPrice.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                } else {
                    qcdMyQuizPrice.setTextColor(ContextCompat.getColor(context, R.color.text_content));
                }
                qcdMyQuizPrice.setText(NullUtil.isNotNull(statusEntity.auctionValue) ? "￥" + statusEntity.auctionValue : "");
                // With periods "12" this gives "第12期竞猜结果：", followed either by the not-published
                // text or by "￥" plus winValue.
                String periods_text = "第" + periods + "期竞猜结果：";
                // Undoes the disable from initData; the branches below then hide it, grey it out
                // or relabel it.
                qcd_operate.setEnabled(true);
                if (statusEntity.status == 2) {//未公布
                    qcdQuizResult.setText(periods_text + "未公布");
                    qcdQuizResult.setTextColor(ContextCompat.getColor(context, R.color.text_content));
                    qcd_operate.setVisibility(View.GONE);
                } else {
                    qcdQuizResult.setText(periods_text + "￥" + statusEntity.winValue);
                    qcdQuizResult.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                    // A status other than 1, 2 or 3 still shows the winning price but leaves the
                    // status text and the button unchanged.
                    if (statusEntity.status == 1) {//1: 竞拍成功
                        qcdMyQuizStatus.setText(R.string.guess_the_success);
                        qcdMyQuizStatus.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                        qcd_operate.setVisibility(View.VISIBLE);
                        if (statusEntity.serviceStatus == 0) {//0：申请领取
                            qcd_operate.setText(R.string.receiver_clubs);
                        } else {//1:已领取
                            qcd_operate.setBackgroundResource(R.drawable.gray_button);
                            qcd_operate.setEnabled(false);
                            qcd_operate.setText(getString(R.string.have_receiver));
                            qcd_operate.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                            qcd_operate.setVisibility(View.VISIBLE);

                            qcd_my_address.setVisibility(View.VISIBLE);
                            qcd_my_address.setText("收货地址：" + statusEntity.address);
                        }
                    } else if (statusEntity.status == 3) {
                        qcdMyQuizStatus.setText(R.string.my_quiz_club_state_failure);
                        qcdMyQuizStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                        // Request 4 decides whether the button offers another try; its reply is
                        // handled in case 4.
                        SFactory.getThreeRitesService().isHaveBiddingClubsQualification(callback, 4);
                    }
                }
                break;
            case 2://获取邀请其他人竞技竞拍成功个数
                SingleResult<Integer> inviteResult = GsonUtil.from(json, new TypeToken<SingleResult<Integer>>() {
                });
                // For example, a count of 3 shows "3位竞猜成功". At zero the row is hidden and request
                // 6 asks for the first page of invitees, which shows the row again, without the
                // count, if that list is not empty.
                if (inviteResult.value > 0) {//邀请好友有竞拍成功情况
                    qicMyInviteLinea.setVisibility(View.VISIBLE);
                    qcdMyInviteSuccessCount.setText(String.valueOf(inviteResult.value) + "位竞猜成功");
                } else {//邀请好友没有竞拍成功情况
                    qicMyInviteLinea.setVisibility(View.GONE);
                    SFactory.getThreeRitesService().getMyInvitedFriendsQuizInfo(callback, 6, periods, 1);
                }
                break;
            case 3://查询是否有邀请Ta成功过
                SingleResult<Boolean> isInvitedSuccessResult = GsonUtil.from(json, new TypeToken<SingleResult<Boolean>>() {
                });
                if (isInvitedSuccessResult.value) {
                    qicInviteMeLinea.setVisibility(View.VISIBLE);
                    qcd_invite_me_status.setText(R.string.guess_the_success);
                } else {
                    // The row stays visible while request 5 checks the list; case 5 hides it if
                    // the list is empty.
                    qicInviteMeLinea.setVisibility(View.VISIBLE);
                    SFactory.getThreeRitesService().getInvitedMeFriendsQuizInfo(callback, 5, periods, 1);
                }
                break;
            case 4://获取竞拍球杆资格
                SingleResult<String> qualificationResult = GsonUtil.from(json, new TypeToken<SingleResult<String>>() {
                });
                // Status 2 hides the button. Any other status shows "continue quiz", and since
                // statusEntity.status is 3 here, operate then opens AttendQuizActivity.
                if (qualificationResult.status == 2) {
                    qcd_operate.setVisibility(View.GONE);
                } else {
                    qcd_operate.setVisibility(View.VISIBLE);
                    qcd_operate.setText(R.string.continue_quiz);
                }
                break;
            case 5://获取邀请我的人列表
                Pagination<AuctionOtherStatusEntity> inviteMePaginationEntity = GsonUtil.from(json, new TypeToken<Pagination<AuctionOtherStatusEntity>>() {
                });
                // A non-empty list keeps the row but hides the status text, which only case 3
                // fills.
                if (NullUtil.isNotNull(inviteMePaginationEntity.list)) {
                    qicInviteMeLinea.setVisibility(View.VISIBLE);
                    qcd_invite_me_status.setVisibility(View.GONE);
                } else {
                    qicInviteMeLinea.setVisibility(View.GONE);
                }
                break;
            case 6://获取我邀请的人列表
                Pagination<AuctionOtherStatusEntity> myInvitePaginationEntity = GsonUtil.from(json, new TypeToken<Pagination<AuctionOtherStatusEntity>>() {
                });
                if (NullUtil.isNotNull(myInvitePaginationEntity.list)) {
                    qicMyInviteLinea.setVisibility(View.VISIBLE);
                    // Hides the count view, since this path runs only when the count was zero.
                    qcdMyInviteSuccessCount.setVisibility(View.GONE);
                } else {
                    qicMyInviteLinea.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failure(int reqCode, String json) {
        super.failure(reqCode, json);
        switch (reqCode) {
            case 1://获取活动结果
                // Re-enables the button, but statusEntity stays null, so tapping it does nothing.
                qcd_operate.setEnabled(true);
                break;
            case 2://获取邀请其他人竞技竞拍成功个数
                qicMyInviteLinea.setVisibility(View.GONE);
                break;
            case 3://查询是否有邀请Ta成功过
                qicInviteMeLinea.setVisibility(View.GONE);
                break;
            case 5://获取邀请我的人列表
                qicInviteMeLinea.setVisibility(View.GONE);
                break;
            case 6://获取我邀请的人列表
                qicMyInviteLinea.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.qcd_operate)
    void operate() {
        if (statusEntity == null) {
            return;
        }
        // Only two states act. A claimed prize or an unpublished result leaves the click without
        // effect, and the button is disabled or hidden in those states anyway.
        if (statusEntity.status == 1 && statusEntity.serviceStatus == 0) {//领取
            Intent intent = new Intent(context, ReceiverMyClubsActivity.class);
            // The claim screen gets the auction record id under the key "auctionRecordId".
            intent.putExtra("auctionRecordId", statusEntity.auctionRecordId);
            startActivity(intent);
        } else if (statusEntity.status == 3) {//继续竞拍
            ActivityUtil.startActivity(context, AttendQuizActivity.class);
        }
    }

    //查看我邀请的人信息
    @OnClick(R.id.qic_my_invite_linea)
    void checkMyInvite() {
        Intent intent = new Intent(context, QuizMyInviteFriendsActivity.class);
        // Passes the same period used for this screen's requests, under the key "periods".
        intent.putExtra("periods", "" + periods);
        startActivity(intent);
    }

    //查看邀Ta的人信息
    @OnClick(R.id.qic_invite_me_linea)
    void checkInviteMe() {
        Intent intent = new Intent(context, QuizInviteMeFriendsActivity.class);
        intent.putExtra("periods", "" + periods);
        startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Stays disabled until reply 1 arrives, whether it succeeds or fails.
        qcd_operate.setEnabled(false);
        // The three requests are sent together and their replies may arrive in any order. Chains 2
        // then 6 and 3 then 5 each touch only their own row, so order across chains does not
        // matter.
        SFactory.getThreeRitesService().getQuizStatus(callback, 1, periods);//获取活动结果
        SFactory.getThreeRitesService().getCountOfMyInviteQuizSuccess(callback, 2, periods);//获取邀请其他人竞技竞拍成功个数
        SFactory.getThreeRitesService().isSuccessForFriendInviteQuiz(callback, 3, periods);//查询是否有邀请Ta成功过

    }

    @Override
    protected String getTitleName() {
        // Sets periods here rather than in initData; if this has not run before initData, the
        // requests are sent with a null period.
        periods = getIntent().getStringExtra("periods");
        return ValuesUtil.getString(context, R.string.find_bidding);
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id bound by the view binder.
        return R.layout.quiz_clubs_detail;
    }
}
