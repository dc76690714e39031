/*
 * Shows one system message passed in through the intent extras, with a button that jumps to the
 * screen the message refers to. initIntentData reads the entity, and initData and initView both
 * use it: initData sends the read request with code 1, and initView fills the texts and decides
 * whether the button shows. msgType values come in pairs twelve apart, 2 with 14 through 10 with
 * 22, plus 11 with 24, and both members of a pair go to the same target in checkDetail. obj holds
 * JSON for some types and a plain id for others.
 */
package com.lanlador.my.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.fight.activity.MyBonusActivity;
import com.lanlador.find.interview.activity.InterviewDetailActivity;
import com.lanlador.find.main.activity.PlayerRankingsActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.social.activity.GetLevelActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;
import com.view.textview.SContentTextView;

public class MyMessageSystemDetailActivity extends BaseActivity {


    @BindView(R.id.tv_news_title)
    TextView tv_title;

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_content)
    SContentTextView tv_content;

    /**
     * Parcelled entity taken from the extras under the class's full name; it stays null when the
     * intent has no extras.
     */
    private MessageEntity messageEntity;
    @BindView(R.id.look_at_detail)
    Button look_at_detail;


    @OnClick(R.id.look_at_detail)
    void checkDetail() {
        // Types 2 and 14 carry info JSON in obj; info type 3 opens the interview screen by id, and
        // every other info type opens the generic info detail.
        if (messageEntity.msgType == 2 || messageEntity.msgType == 14) {
            InfoEntity infoEntity = GsonUtil.from(messageEntity.obj, InfoEntity.class);
            if (infoEntity.infoType == 3) {
                ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", infoEntity.infoId);
            } else {
                ActivityUtil.startInfoDetail(context, infoEntity.infoType, infoEntity.infoId);
            }
        } else if (messageEntity.msgType == 3 || messageEntity.msgType == 15) {
            Bundle orderDetailBundle = new Bundle();
            // obj is order JSON; the order detail screen gets both the order number and its type.
            OrderEntity orderEntity = GsonUtil.from(messageEntity.obj, OrderEntity.class);
            orderDetailBundle.putString("orderNo", orderEntity.orderNo);
            orderDetailBundle.putInt("orderType", orderEntity.type);
            ActivityUtil.startActivity(context, MyOrderDetailActivity.class, orderDetailBundle);
        } else if (messageEntity.msgType == 4 || messageEntity.msgType == 16) {
            // An analytics event tagged with the user's nickname is logged before the treasure
            // screen opens.
            UmengUtil.onEvent(context,  "digtreasure_entrance_system_message", UserUtil.getNickName());
            ActivityUtil.startTreasureActivity(context);
        } else if (messageEntity.msgType == 5 || messageEntity.msgType == 17) {
            // Here obj is passed as the chat partner's user id without any parsing.
            ActivityUtil.startActivity(context, EaseChatActivity.class, "userId", messageEntity.obj);
        } else if (messageEntity.msgType == 6 || messageEntity.msgType == 18) {
            ActivityUtil.startActivity(context, MyBonusActivity.class);
        } else if (messageEntity.msgType == 7 || messageEntity.msgType == 19) {
            // obj is JSON with url and ratingRecordId; the url is forwarded under the key
            // shareUrl.
            String url = GsonUtil.getString(messageEntity.obj, "url");
            String ratingRecordId = GsonUtil.getString(messageEntity.obj, "ratingRecordId");
            Bundle bundle = new Bundle();
            bundle.putString("shareUrl", url);
            bundle.putString("ratingRecordId", ratingRecordId);
            ActivityUtil.startActivity(context, GetLevelActivity.class, bundle);
        } else if (messageEntity.msgType == 8 || messageEntity.msgType == 20) {
            ActivityUtil.startActivity(context, PlayerRankingsActivity.class);
        } else if (messageEntity.msgType == 9 || messageEntity.msgType == 21) {
            // Unlike the other branches, this one uses relevanceId rather than obj.
            ActivityUtil.startActivity(context, MatchRatingDetailActivity.class, "relevanceId", messageEntity.relevanceId);
        } else if (messageEntity.msgType == 10 || messageEntity.msgType == 22) {
            ActivityUtil.startActivity(context, MemberCenterActivity.class);
        } else if (messageEntity.msgType == 11 || messageEntity.msgType == 24) {
            ActivityUtil.startActivity(context, ExclusiveCardListActivity.class);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.my_message_system_detail;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            messageEntity = bundle.getParcelable(MessageEntity.class.getName());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The read request is sent every time this screen opens, whether or not the message was
        // already read.
        SFactory.getMyOperateService().readSystemMessage(callback, 1, messageEntity.id);//已读
    }

    @Override
    public void initView() {
        super.initView();
        // Types that have a target lower the local system count by one each time this screen opens
        // and show the button; type 15, for example, takes this branch, while type 1 falls through
        // to default and hides the button.
        switch (messageEntity.msgType) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:

            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
                MessageTypeDbUtil.getInstance().updateSystemMsgCount(-1);
                look_at_detail.setVisibility(View.VISIBLE);
                break;
            //寻宝
            case 4:
            case 16:
                // For treasure types the button keeps its layout visibility when the current city
                // supports the feature and is hidden otherwise; these types never change the
                // unread count.
                if (!CityUtil.isCurrentCitySupportDigTreasure(context)) {
                    look_at_detail.setVisibility(View.GONE);
                }
                break;
            default:
                look_at_detail.setVisibility(View.GONE);
                break;
        }
        tv_title.setText(messageEntity.msg);
        tv_user.setText(messageEntity.sourceNickName);
        tv_time.setText(messageEntity.createDateDesc);

        // The helper formats the content into the view instead of setting it as plain text.
        SpannableStringUtil.formatContent(context, messageEntity.content, tv_content);

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.my_message_detail);
    }

}
