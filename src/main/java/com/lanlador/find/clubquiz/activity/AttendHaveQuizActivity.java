/*
 * Shows the user's current-period auction entry and the number of friends who joined by
 * invitation, and routes to the detail, invite and invited-friends screens. Requests carry a
 * numeric tag and are answered through success and failure. Tag 1 loads the entry once in
 * initData, tag 7 reloads the friend count on every onResume, and tag 2 is sent by the detail
 * button to fetch the current period before the detail screen opens. isEligible is read from the
 * launch intent and handed on to the invited-friends screen.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.entity.MyAuctionEntity;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

public class AttendHaveQuizActivity extends BaseActivity {

    @Bind(R.id.clubs_attend_consume_amount_rela) LinearLayout clubs_attend_consume_amount_rela;
    @Bind(R.id.quiz_clubs_join_title_friend_number) TextView  quiz_clubs_join_title_friend_number;
    /**
     * Set only in initData from the launch intent, defaulting to false; read when opening the
     * invited-friends list.
     */
    private boolean isEligible;
    @Bind(R.id.quiz_have_clubs_price) TextView quiz_have_clubs_price;
    @Bind(R.id.quiz_have_clubs_name) TextView quiz_have_clubs_name;
    @Bind(R.id.quiz_have_clubs_image) ImageView quiz_have_clubs_image;

    @Override
    public void success(int request, String result) {
        super.success(request, result);
        switch (request){
            case 1:
                // Answer to request 1: the auction value is shown behind a currency sign, so a
                // value of 88 appears as ￥88.
                MyAuctionEntity auctionEntity=GsonUtil.from(result,MyAuctionEntity.class);
                quiz_have_clubs_price.setText("￥"+auctionEntity.auctionValue);
                quiz_have_clubs_name.setText(auctionEntity.name);
                // Fixed pixel sizes are written into the existing layout params before Glide loads
                // the original image into this view.
                quiz_have_clubs_image.getLayoutParams().width=120;
                quiz_have_clubs_image.getLayoutParams().height=420;
                GlideUtil.displayOriginal(quiz_have_clubs_image,auctionEntity.imgUrl);
                break;
            case 2:
                // Answer to request 2: the period number is passed on as a string extra named
                // periods, so 12 becomes "12".
                SingleResult<Integer> currentPeriods=GsonUtil.from(result,new TypeToken<SingleResult<Integer>>(){});
                Intent intent=new Intent(context,QuizClubsDetailActivity.class);
                intent.putExtra("periods",""+String.valueOf(currentPeriods.value));
                startActivity(intent);
                break;
            case 7:
                SingleResult<Integer> countof= GsonUtil.from(result,new TypeToken<SingleResult<Integer>>(){});
                // The typed SingleResult reads value as an Integer, which is then read through its
                // string form. A missing value throws here.
                int number=Integer.parseInt(countof.value.toString());
                // Zero or a negative count hides the whole row, so the row can only be tapped when
                // at least one friend has joined.
                if (number>0){
                    clubs_attend_consume_amount_rela.setVisibility(View.VISIBLE);
                    quiz_clubs_join_title_friend_number.setText(""+number);
                    quiz_clubs_join_title_friend_number.setTextColor(ContextCompat.getColor(context,R.color.text_orange));
                }else{
                    clubs_attend_consume_amount_rela.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failure(int request, String result) {
        super.failure(request, result);
        // Only request 1 shows the server message; failures of requests 2 and 7 get only the base
        // class handling.
        switch (request){
            case 1:
                RequestFailure requestFailure=GsonUtil.from(result,RequestFailure.class);
                SToast.showShort(context,requestFailure.message);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        isEligible=getIntent().getBooleanExtra("isEligible",false);
        showProgress();
        SFactory.getThreeRitesService().getMyCurrentPeriodsQuizInfo(callback,1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call sits in onResume rather than initData so the count is refreshed each time the
        // screen comes back to the front.
        SFactory.getThreeRitesService().getCountOfQuizByFriendInvite(callback,7);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.bidding_clubs_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_attend_have;
    }

    @OnClick({R.id.invite_friends,R.id.qcah_check_quiz_detail,R.id.clubs_attend_consume_amount_rela})
    void onClick(View view){
        // The three ids handled here match the @OnClick list and the listeners wired in the view
        // binder.
        switch (view.getId()){
            case R.id.invite_friends:
                ActivityUtil.startActivity(context,InviteQuizFriendsActivity.class);
                break;
            case R.id.qcah_check_quiz_detail:
                // This does not open the detail screen itself; that screen opens in success case 2
                // once the period arrives.
                SFactory.getThreeRitesService().getCurrentPeriods(callback,2);
                break;
            case R.id.clubs_attend_consume_amount_rela:
                Intent intent1 = new Intent(context, InvitationOfFriendsActivity.class);
                intent1.putExtra("isEligible",isEligible);
                startActivity(intent1);
                break;
        }
    }
}
