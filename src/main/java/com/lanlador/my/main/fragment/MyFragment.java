/*
 * Drives the "My" tab. Each time the tab resumes with a logged-in user, it fires eleven service
 * requests, each tagged with a number. success routes each reply by that number to update the
 * crown, the order and video badges, the wallet dot, the ranking, score and level, and the
 * profile. While logged out, it shows the login panel and hides the badges. Order and video counts
 * are stored through MessageTypeDbUtil, and a MyFragmentBadgeEvent is posted on EventBus so
 * subscribers can refresh the tab's red dot. The click handler lets the login button work at any
 * time, but other tiles respond only when logged in.
 */
package com.lanlador.my.main.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.R;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.base.fragment.BaseFragment;
import com.lanlador.business.SFactory;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.my.account.activity.MyCouponActivity;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.main.activity.MyCollectionsActivity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.main.entity.UserWalletUnreadCountEntity;
import com.lanlador.my.main.event.MyFragmentBadgeEvent;
import com.lanlador.my.order.activity.MyOrdersActivity;
import com.lanlador.my.setting.activity.MyOfficeServeActivity;
import com.lanlador.my.setting.activity.MySetingActivity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.social.activity.MyVideoActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.dynamicload.ButtonImgEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description：首页 > 我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.image)
    ImageView Img_User;//头像
    @BindView(com.lanlador.activity.R.id.scroll_view_my_fragment)
    NestedScrollView scroll_view_my_fragment;//  登录后显示
    @BindView(com.lanlador.activity.R.id.my_login_rela)
    RelativeLayout my_login_rela;//   去登陆显示
    @BindView(com.lanlador.activity.R.id.my_nickname)
    TextView my_nickname;//用户信息昵称
    @BindView(com.lanlador.activity.R.id.my_rating_scale)
    TextView my_rating_scale;//用户技术等级
    @BindView(com.lanlador.activity.R.id.my_personal_data_rela)
    RelativeLayout my_personal_data_rela;//  登录后  个人资料的rela
    @BindView(com.lanlador.activity.R.id.my_membership_grade)
    TextView my_membership_grade;  //会员等级
    @BindView(com.lanlador.activity.R.id.header_crown)
    ImageView header_crown; //头像上的皇冠
    @BindView(com.lanlador.activity.R.id.my_order_news_layout)
    BadgeLayout my_order_news_layout; //订单
    @BindView(com.lanlador.activity.R.id.my_video_news_layout)
    BadgeLayout my_video_news_layout;  //视频
    @BindView(com.lanlador.activity.R.id.my_main_score_k8)
    TextView my_main_score_k8;// 积分
    @BindView(com.lanlador.activity.R.id.my_main_ranking)
    TextView my_main_ranking;// 名次
    @BindView(com.lanlador.activity.R.id.my_main_level)
    TextView my_main_level;// 等级
    /**
     * Becomes true once the locally stored button-image preference parses to an entity; after
     * that, onResume no longer re-reads the preference.
     */
    private boolean isUpdateRemoteImg;
    @BindView(com.lanlador.activity.R.id.mw_wallet_news)
    ImageView mw_wallet_news; //钱包

    /**
     * whichRequest is the tag passed with each request in onResume, so every case here must match
     * one of those numbers.
     */
    @Override
    public void success(int whichRequest, String json) {
        super.success(whichRequest, json);
        switch (whichRequest) {
            // A membership value above 0 shows the crown over the avatar; a missing result or a
            // value of 0 or less hides it.
            case 15:
                //我的 - 会员等级、头像状态
                SingleIntResult singleIntResult = GsonUtil.from(json, SingleIntResult.class);
                if (singleIntResult != null && singleIntResult.value > 0) {
                    header_crown.setVisibility(View.VISIBLE);
                } else header_crown.setVisibility(View.GONE);

                break;
            // Unpaid-order count: a missing result or a value of 0 or less becomes 0. For example,
            // a value of 3 gives a badge of 3, is stored, and then triggers the badge event.
            case 11:
                //  我的订单未支付数量、红点
                SingleIntResult unpaidOrdersResult = GsonUtil.from(json, SingleIntResult.class);
                int cont = 0;
                if (unpaidOrdersResult != null && unpaidOrdersResult.value > 0) {
                    cont = unpaidOrdersResult.value;
                } else cont = 0;
                // The count is stored before updateMyBadge posts the event, so the stored value is
                // already in place when subscribers are notified.
                my_order_news_layout.setBadge(cont);
                MessageTypeDbUtil.getInstance().setMyOrderMsgCount(cont);
                updateMyBadge();
                break;
            // The unread video count follows the same clamping, storing and event order as the
            // order count.
            case 1:
                //  我的视频  --未读数量
                SingleIntResult unreadVideoCountResult = GsonUtil.from(json, SingleIntResult.class);
                int count = 0;
                if (unreadVideoCountResult != null && unreadVideoCountResult.value > 0) {
                    count = unreadVideoCountResult.value;
                } else count = 0;
                my_video_news_layout.setBadge(count);
                MessageTypeDbUtil.getInstance().setMyVideoMsgCount(count);
                updateMyBadge();
                break;
            // The wallet dot is shown only when the total unread count is above 0; otherwise it is
            // hidden.
            case 2:
                //  钱包 -- 未读数量
                UserWalletUnreadCountEntity userWalletUnreadCountEntity = GsonUtil.from(json, UserWalletUnreadCountEntity.class);
                if (userWalletUnreadCountEntity != null && userWalletUnreadCountEntity.getTotalCount() > 0) mw_wallet_news.setVisibility(View.VISIBLE);
                else mw_wallet_news.setVisibility(View.GONE);
                break;
            // The ranking is formatted through MessageFormat, which applies locale number grouping
            // to integers, so 1234 may show as "1,234". A failed request shows "-" instead,
            // through failure.
            case 3:
                SingleIntResult rankingResult = GsonUtil.from(json, SingleIntResult.class);
                if (NullUtil.isNotNull(rankingResult)) {
                    my_main_ranking.setText(MessageFormat.format("{0}", rankingResult.value));
                }
                break;
            // The score goes through StringUtil.keep2Decimal before formatting; a null result
            // leaves the previous text in place.
            case 4:
                SingleDoubleResult matchRatingScoreResult = GsonUtil.from(json, SingleDoubleResult.class);
                if (NullUtil.isNotNull(matchRatingScoreResult)) {
                    my_main_score_k8.setText(MessageFormat.format("{0}", StringUtil.keep2Decimal(matchRatingScoreResult.value)));
                }
                break;
            case 5:
                SingleIntResult userBilliardSkillLevelResult = GsonUtil.from(json, SingleIntResult.class);
                if (userBilliardSkillLevelResult != null && userBilliardSkillLevelResult.value > 0) {
                    String levelStr = String.valueOf(userBilliardSkillLevelResult.value);
                    // The level shown is the second digit of the value: 13 shows "LV.3". A
                    // single-digit value shows as it is, and a missing result, or a value of 0 or
                    // less, shows "LV.-".
                    my_main_level.setText(MessageFormat.format("LV.{0}", levelStr.length() > 1 ? levelStr.substring(1, 2) : levelStr));
                } else {
                    my_main_level.setText("LV.-");
                }
                break;
            case 6:
                SingleStringResult matchCountResult = GsonUtil.from(json, SingleStringResult.class);

                break;
            case 7:
                SingleStringResult fansCountResult = GsonUtil.from(json, SingleStringResult.class);

                break;
            case 8:
                SingleStringResult followCountResult = GsonUtil.from(json, SingleStringResult.class);

                break;
            // The fresh user record is saved locally, and the avatar, nickname, IM nickname and
            // rating title are redrawn, replacing what onResume drew from the stored user.
            case 9:
                UserEntity userEntity = GsonUtil.from(json, UserEntity.class);
                if (NullUtil.isNotNull(userEntity)) {
                    UserUtil.saveUser(userEntity);
                    GlideUtil.displayCircleHeader(Img_User, userEntity.avatar);
                    my_nickname.setText(userEntity.nickname);
                    ImHelper.getInstance().updateNickName(userEntity.nickname);
                    ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc,my_rating_scale);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Only the ranking request has failure handling; failures of other requests leave whatever the
     * views last showed.
     */
    @Override
    protected void failure(int whichRequest, String exceptionMessage) {
        super.failure(whichRequest, exceptionMessage);
        switch (whichRequest) {
            case 3:
                my_main_ranking.setText(MessageFormat.format("{0}", "-"));
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick({com.lanlador.activity.R.id.my_login, com.lanlador.activity.R.id.my_medal_layout, com.lanlador.activity.R.id.my_order_layout,
            com.lanlador.activity.R.id.my_wallet_layout, com.lanlador.activity.R.id.my_coupon_layout,
            com.lanlador.activity.R.id.my_video_layout, com.lanlador.activity.R.id.my_collect_layout, com.lanlador.activity.R.id.my_service_layout,
            com.lanlador.activity.R.id.my_setting_layout, R.id.image, com.lanlador.activity.R.id.my_personal_data_rela})
    public void onClick(View v) {
        // The login button is checked before the login state so it works while logged out; every
        // other id is ignored unless UserUtil.isLogin(context) is true.
        if (v.getId() == com.lanlador.activity.R.id.my_login) {
            ActivityUtil.startActivity(context, LoginActivity.class);
        } else if (UserUtil.isLogin(context)) {
            switch (v.getId()) {
                // The avatar image and the personal-data row share one branch through case
                // fallthrough.
                case R.id.image: //头像
                case com.lanlador.activity.R.id.my_personal_data_rela: {
                    UmengUtil.onEvent(context, "my_avatar", UserUtil.getNickName());
                    Intent in = new Intent(context, HomeCharacterDataActivity.class);
                    in.putExtra("userName", UserUtil.getUser().nickname);
                    startActivity(in);
                }
                break;
                case com.lanlador.activity.R.id.my_medal_layout: {
                    // The saved token is read from shared preferences and appended to the
                    // certificate page address only when it is present.
                    String localToken = SharedPreferenceUtil.get(context, "token", null);
                    String certUrl;
                    if (NullUtil.isNotNull(localToken)) {
                        certUrl = AppConfig.IP_M + "weChatOfficialAccounts/activity/ratingCertificate/ratingRules.html?id=user_billiard_skill_level_intro_withImg&sourceType=2&token=" + SharedPreferenceUtil.get(context, "token", null);
                    } else {
                        certUrl = AppConfig.IP_M + "weChatOfficialAccounts/activity/ratingCertificate/ratingRules.html?id=user_billiard_skill_level_intro_withImg&sourceType=2";
                    }
                    ActivityUtil.startWebActivity(context, certUrl, "我的证书");
                }
                break;
                case com.lanlador.activity.R.id.my_video_layout:// 视频
                    ActivityUtil.startActivity(context, MyVideoActivity.class);
                    break;
                case com.lanlador.activity.R.id.my_order_layout://订单
                    UmengUtil.onEvent(context, "my_order_all", UserUtil.getNickName());
                    // Opens the orders screen with the extra "classify" set to 4.
                    ActivityUtil.startActivity(context, MyOrdersActivity.class, "classify", 4);
                    break;

                case com.lanlador.activity.R.id.my_wallet_layout://钱包
                    ActivityUtil.startActivity(context, MyWalletActivity.class);
                    break;
                case com.lanlador.activity.R.id.my_coupon_layout://优惠券
                    ActivityUtil.startActivity(context, MyCouponActivity.class);
                    break;
                case com.lanlador.activity.R.id.my_collect_layout://收藏
                    UmengUtil.onEvent(context, "my_collection", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, MyCollectionsActivity.class);
                    break;
                case com.lanlador.activity.R.id.my_service_layout: //服务
                    UmengUtil.onEvent(context, "my_service", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, MyOfficeServeActivity.class);
                    break;
                case com.lanlador.activity.R.id.my_setting_layout://设置
                    UmengUtil.onEvent(context, "my_setting", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, MySetingActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更改我的fragment 红点数量
     */
    private void updateMyBadge() {
        // The event carries no fields set here; it only signals that the badge counts may have
        // changed.
        MyFragmentBadgeEvent eventbusEvent = new MyFragmentBadgeEvent();
        EventBus.getDefault().post(eventbusEvent);
    }


    /**
     * IM消息监听
     */
    @Subscribe
    public void setFansMessage(NewHxMessageEvent event) { }

    /**
     * Swaps the visible panels: the login prompt is shown and the logged-in scroll view is hidden.
     */
    private void setViewForUnLogin() {
        my_login_rela.setVisibility(View.VISIBLE);
        scroll_view_my_fragment.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
    }

    @Override
    public void initView() {
        super.initView();

    }


    @Override
    public void onResume() {
        super.onResume();
        /* 每次点击我的tab 都需要调用此接口 */
        if (UserUtil.isLogin()) {
            SFactory.getMatchService().queryMyRivalsCount(callback, 6);
            SFactory.getImService().getFansCount(callback, 7);
            SFactory.getImService().getFollowsCount(callback, 8);
            SFactory.getMatchService().queryMatchRatingRanking(callback, 3);
            SFactory.getMyAccountService().getMyOrdersCount(callback, 11, 1);
            SFactory.getMyAccountService().getMyMenberShipData(callback, 15);
            SFactory.getMyAttributeService().getUserVideoUnreadCount(callback, 1);
            SFactory.getMyAttributeService().getUserWalletUnreadCount(callback, 2);
            SFactory.getMatchService().queryUserMatchRatingScore(callback, 4);
            SFactory.getMyAttributeService().getUserBilliardSkillLevel(callback, 5);
            // Requests the full profile for the stored user id; the reply is handled by case 9.
            SFactory.getMyAttributeService().getUserHomeInfo(callback, 9, UserUtil.getUserId());

            // The logged-in panel is filled right away from the stored user, so the avatar and
            // nickname show while the requests above are still pending.
            my_login_rela.setVisibility(View.GONE);
            scroll_view_my_fragment.setVisibility(View.VISIBLE);
            UserEntity user = UserUtil.getUser();
            GlideUtil.displayCircleHeader(Img_User, user.avatar);
            my_nickname.setText(user.nickname);
            ImHelper.getInstance().updateNickName(user.nickname);
        } else {
            setViewForUnLogin();
            //未登录的情况下 我的tab红点
            MyFragmentBadgeEvent eventbusEvent = new MyFragmentBadgeEvent();
            EventBus.getDefault().post(eventbusEvent);
            my_video_news_layout.hide();    //视频
            my_order_news_layout.hide();    //订单
            // The wallet dot is null-checked before hiding, unlike the two badge layouts above it.
            if (mw_wallet_news != null) {
                mw_wallet_news.setVisibility(View.GONE); //  钱包
            }
        }
        // While the flag is false, the "app_button_img" preference is parsed as a ButtonImgEntity
        // on each resume; the first non-null result sets the flag.
        if (!isUpdateRemoteImg) {
            String imageList = SharedPreferenceUtil.get(context, "app_button_img", "");
            ButtonImgEntity localButtonEntity = GsonUtil.from(imageList, ButtonImgEntity.class);
            if (NullUtil.isNotNull(localButtonEntity)) {
                isUpdateRemoteImg = true;
            }
        }
    }

    @Override
    public boolean isRegistEventBus() {
        // Returning true registers the fragment with EventBus so the @Subscribe method can receive
        // NewHxMessageEvent.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getTitleRes() {
        return com.lanlador.activity.R.string.my;
    }

    @Override
    public int getContentViewId() {
        return com.lanlador.activity.R.layout.my_main;

    }


}
