/*
 * Lets the user pick a club style and a bid price from two grids, create a bidding order, and then
 * move to payment with the order number, price and chosen name. initData reads the launch extras
 * and requests the image list (tag 5) and the price list (tag 2). Each answer builds its own
 * adapter, so submitting needs both lists loaded. The invited-friends count (tag 7) is refreshed
 * on resume and after returning from the invited-friends screen. The row showing that count stays
 * hidden while an inviter id is set.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.adapter.ClubsStyleAdapter;
import com.lanlador.find.clubquiz.adapter.QuizPriceAdapter;
import com.lanlador.find.clubquiz.entity.BiddingImageEntity;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

public class AttendQuizActivity extends BaseActivity {

    @Bind(R.id.bidding_clubs_price_grid) SocGridView bidding_clubs_price_grid;
    @Bind(R.id.bidding_clubs_image_grid) SocGridView bidding_clubs_image_grid;
    private QuizPriceAdapter   quizPriceAdapter;
    private ClubsStyleAdapter  clubsStyleAdapter;
    private ArrayList<String>  prices;
    private ArrayList<BiddingImageEntity> images;
    @Bind(R.id.clubs_attend_consume_amount_rela) LinearLayout clubs_attend_consume_amount_rela;
    @Bind(R.id.quiz_clubs_join_title_friend_number) TextView  quiz_clubs_join_title_friend_number;
    private String inviteUserId;    //若是通过邀请分享获取  邀请人userId
    private boolean isEligible;
    /**
     * When true, tapping the friend-count row finishes this screen instead of opening the
     * invited-friends list.
     */
    private boolean isPop;
    @Override
    public void success(int request, String result) {
        super.success(request, result);
        switch (request){
            case 5:         //查询所有赛事俱乐部图集信息接口
                images=GsonUtil.from(result,new TypeToken<ArrayList<BiddingImageEntity>>(){});
                clubsStyleAdapter=new ClubsStyleAdapter(context,images);
                bidding_clubs_image_grid.setAdapter(clubsStyleAdapter);
                break;
            case 2:         //查询竞拍价列表信息接口
                prices=GsonUtil.from(result,new TypeToken<ArrayList<String>>(){});
                quizPriceAdapter=new QuizPriceAdapter(context,prices);
                bidding_clubs_price_grid.setAdapter(quizPriceAdapter);
                break;
            case 4:         //创建俱乐部竞拍订单接口
                SingleResult<String> orderResult= GsonUtil.from(result,new TypeToken<SingleResult<String>>(){});
                String orderNo=orderResult.value;
                if (NullUtil.isNotNull(orderNo)){
                    Intent intent=new Intent(context,PayQuizActivity.class);
                    intent.putExtra("orderNo",""+orderNo);
                    // The price and name for the payment screen come from the adapters' current
                    // selections; submit refuses to send the order while either selection is -1.
                    intent.putExtra("price",""+prices.get(quizPriceAdapter.getSelectItem()));
                    intent.putExtra("name",""+images.get(clubsStyleAdapter.getSelectItem()).name);
                    startActivity(intent);
                }else{
                    SToast.showShort(context,ValuesUtil.getString(context,R.string.pay_orderno_is_null));
                }
                break;
            case 7:
                // The raw SingleResult leaves value untyped, so Gson yields a Double; parsing its
                // text and truncating turns 3.0 into 3.
                SingleResult countof=GsonUtil.from(result,SingleResult.class);
                int number=(int)Double.parseDouble(countof.value.toString());
                if (number>0&&!NullUtil.isNotNull(inviteUserId)){        //存在消耗金额  并且没有通过分享好友链接传入邀请人  才显示
                    quiz_clubs_join_title_friend_number.setText(""+number);
                    quiz_clubs_join_title_friend_number.setTextColor(ContextCompat.getColor(context,R.color.text_orange));
                    clubs_attend_consume_amount_rela.setVisibility(View.VISIBLE);
                }else{
                    clubs_attend_consume_amount_rela.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failure(int request, String result) {
        super.failure(request, result);
        RequestFailure requestFailure;
        switch (request){
            // Only tags 1, 2 and 3 show the server message, and of these this screen sends only 2;
            // failures of requests 5, 4 and 7 get only the base class handling.
            case 1:
            case 2:     //查询竞拍价列表信息接口
            case 3:
                requestFailure=GsonUtil.from(result,RequestFailure.class);
                SToast.showShort(context,requestFailure.message);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        Intent intent=getIntent();
        isEligible=intent.getBooleanExtra("isEligible",false);
        isPop=intent.getBooleanExtra("isPop",false);
        // Stays null when the screen was not opened from a shared invitation; onActivityResult may
        // replace it later.
        inviteUserId=intent.getStringExtra("inviteUserId");
        SFactory.getThreeRitesService().getBiddingImageList(callback,5);
        SFactory.getThreeRitesService().getBiddingPriceList(callback,2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SFactory.getThreeRitesService().getCountOfQuizByFriendInvite(callback,7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick. A returned
        // inviterUserId replaces the current one and the count is fetched again, so once the id
        // passes NullUtil.isNotNull, case 7 hides the row.
        if(data!=null&&requestCode==1){
            inviteUserId=data.getStringExtra("inviteUserId");
            SFactory.getThreeRitesService().getCountOfQuizByFriendInvite(callback,7);
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.bidding_clubs_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_attend;
    }

    @OnClick({R.id.bidding_clubs_join_submit, R.id.clubs_attend_consume_amount_rela})
    void onClick(View view){
        switch (view.getId()){
            case R.id.clubs_attend_consume_amount_rela:{
                if(isPop){
                    finish();
                }else{
                    Intent intent = new Intent(context, InvitationOfFriendsActivity.class);
                    intent.putExtra("isEligible",isEligible);
                    startActivityForResult(intent,1);
                }
            } break;
            case R.id.bidding_clubs_join_submit:
                // Nothing happens when the phone is not bound or either list has not arrived; each
                // adapter is created together with its list, so both selections can be read after
                // this check.
                if(UserUtil.isBindPhone(context)&&NullUtil.isNotNull(images)&&NullUtil.isNotNull(prices)){
                    Integer positionPrice=quizPriceAdapter.getSelectItem();
                    Integer positionClubs=clubsStyleAdapter.getSelectItem();
                    // -1 means nothing is selected; the style is checked first, so with neither
                    // chosen only the style hint appears.
                    if (positionClubs==-1){
                        SToast.showString(context,R.string.bidding_clubs_hint_select_style);
                        return;
                    }
                    if (positionPrice==-1){
                        SToast.showString(context,R.string.bidding_clubs_hint_select_price);
                        return;
                    }
                    // The order carries the chosen price text, the chosen style's code and the
                    // inviter id, which may be null; the answer comes back under tag 4.
                    SFactory.getThreeRitesService().createBiddingOrder(callback,4,prices.get(positionPrice),images.get(positionClubs).code,inviteUserId);
                }
                break;
        }
    }
}
