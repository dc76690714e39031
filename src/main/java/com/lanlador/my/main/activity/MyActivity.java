/*
 * Shows the profile page of the signed-in user: avatar, nickname, sex, address, points, balance,
 * grade, friend, fan and follow counts, and an unread-message badge. A signed-out user sees a
 * login layout with zeroed counters instead. onResume and initData start service calls, each
 * tagged with an integer request code, and success switches on that code to fill the matching
 * view. The message badge sums three sources across two chained replies in messageCount. Picking a
 * new avatar runs through showUploadImgWay, the selector's callback selectImageSuccess, and the
 * upload reply under code 9.
 */
package com.lanlador.my.main.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.finds.activity.MyFindsActivity;
import com.lanlador.my.im.activity.AttentionsOrFansActivity;
import com.lanlador.my.im.activity.FriendsActivity;
import com.lanlador.my.im.activity.RecommendUserActivity;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMDialogueEntity;
import com.lanlador.my.main.entity.MemberInfoPageEntity;
import com.lanlador.my.main.entity.UserGradeVoEntity;
import com.lanlador.my.main.entity.news.UserAccountEntity;
import com.lanlador.my.message.activity.MyMessagesActivity;
import com.lanlador.my.personal.activity.MyGrowthLevelActivity;
import com.lanlador.my.personal.activity.MyPersonalDataActivity;
import com.lanlador.my.setting.activity.MySetingActivity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.my.wallet.activity.MyEquipmentOrdersActivity;
import com.lanlador.publics.activity.SelectImageActivity;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SelectImageUtils;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;

import java.io.IOException;
import java.util.List;

/**
 * 我的页面
 */
public class MyActivity extends BaseActivity implements View.OnClickListener ,SelectImageActivity.SelectImageSuccess{

    @Bind(R.id.image)
    ImageView Img_User;//用户图片Img_User
    @Bind(R.id.my_nickname)
    TextView my_nickname;//用户昵称
    @Bind(R.id.my_sex)
    ImageView my_sex;//用户性别
    @Bind(R.id.my_often_infested)
    TextView my_often_infested;
    @Bind(R.id.my_point_count)
    TextView my_point_count;//积分
    @Bind(R.id.my_balance_count)
    TextView my_balance_count;//鲸币
    @Bind(R.id.my_message_count)
    TextView my_message_count;//消息
    @Bind(R.id.my_login_rela)//未登录布局
            RelativeLayout my_login_rela;
    @Bind(R.id.my_userinfo_rela)//登录以后布局
            LinearLayout my_userinfo_rela;
    @Bind(R.id.my_activity_rela)//活动
            RelativeLayout my_activity_rela;
    @Bind(R.id.my_grade)
    ImageView my_grade;
    @Bind(R.id.my_main_friend_count)
    TextView my_main_friend_count;//我的好友数量
    @Bind(R.id.my_main_attentions_count)
    TextView my_main_attentions_count;//我关注的人数量
    @Bind(R.id.my_main_fans_count)
    TextView my_main_fans_count;//我的粉丝的数量
    @Bind(R.id.my_main_center_top_layout)
    LinearLayout my_main_center_top_layout;


    /**
     * Running total for the message badge. It is reset in onResume; code 5 then adds system
     * messages, and code 6 adds trend messages plus unread chats. For example, 2 system messages,
     * 3 trend messages and chats with 1 and 4 unread give 2+3+1+4 = 10.
     */
    private int messageCount = 0;
    /**
     * The title bar's right button shows the settings icon, and rightBtnOnclick opens the settings
     * screen.
     */
    @Override
    protected int getRightBtnImageId() {
        return R.drawable.setting_icon;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_main;
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_my);
    }

    @Override
    @OnClick({R.id.my_activity_rela, R.id.my_friend_rela, R.id.my_main_more_layout, R.id.my_message_rela, R.id.my_homepage_rela,
            R.id.my_login, R.id.my_order_rela, R.id.my_collection_rela, R.id.my_personal_data_rela, R.id.image,
            R.id.my_grade, R.id.my_balance_linea, R.id.my_point_linea, R.id.my_main_fans_layout, R.id.my_main_friend_layout, R.id.my_main_attentions_layout
    })
    public void onClick(View v) {
        // Login is the only action allowed while signed out. Every other id is handled only when
        // UserUtil reports a signed-in user, so taps on a signed-out page do nothing.
        if (v.getId() == R.id.my_login) {
            UserUtil.login(context);
        } else {
            if (UserUtil.isLogin(context)) {
                switch (v.getId()) {
                    // Tapping the avatar offers album or camera as the source for a new picture.
                    case R.id.image:
                        showUploadImgWay();
                        break;
                    case R.id.my_personal_data_rela:
                        ActivityUtil.startActivity(this, MyPersonalDataActivity.class);
                        break;
                    case R.id.my_grade:
                            ActivityUtil.startActivity(context, MyGrowthLevelActivity.class);
                        break;
                    case R.id.my_balance_linea:
                        ActivityUtil.startActivity(context, MyBalanceDetailsActivity.class);
                        break;
                    case R.id.my_point_linea:
                        ActivityUtil.startActivity(context, MyPointsDetailActivity.class);
                        break;
                    case R.id.my_main_friend_layout:
                        ActivityUtil.startActivity(context, FriendsActivity.class);
                        break;
                    case R.id.my_main_attentions_layout:
                        Intent  intent=new Intent(context,AttentionsOrFansActivity.class);
                        //true  关注的人,false粉丝
                        intent.putExtra("attentionsOrFans",true);
                        startActivity(intent);
                        break;
                    case R.id.my_main_fans_layout:
                        Intent  intentfans=new Intent(context,AttentionsOrFansActivity.class);
                        //true  关注的人,false粉丝
                        intentfans.putExtra("attentionsOrFans",false);
                        startActivity(intentfans);
                        break;
                    case R.id.my_friend_rela:
                            ActivityUtil.startActivity(context, RecommendUserActivity.class);
                        break;
                    case R.id.my_message_rela:
                        ActivityUtil.startActivity(this, MyMessagesActivity.class);
                        break;
                    case R.id.my_homepage_rela:
                        // The homepage screen gets the current user's nickname under the key
                        // userName.
                        Intent in = new Intent();
                        in.putExtra("userName", UserUtil.getUser().nickname);
                        in.setClass(context, PersonalHomePageActivity.class);
                        startActivity(in);
                        break;
                    case R.id.my_order_rela:
                        ActivityUtil.startActivity(context, MyEquipmentOrdersActivity.class);
                        break;
                    case R.id.my_activity_rela:
                        ActivityUtil.startActivity(context, MyFindsActivity.class);
                        break;
                    case R.id.my_collection_rela:
                        ActivityUtil.startActivity(this, MyCollectionsActivity.class);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Stores the unread flag under "system_message" and broadcasts the "MyReceivedNewMsg" action.
     * Receivers registered for that action are told the flag may have changed.
     */
    private void notifyMainActivityForMessage(boolean isHavingMsg){
        SharedPreferenceUtil.setUserInfo(context, "system_message", isHavingMsg);
        Intent mIntent = new Intent("MyReceivedNewMsg");
        sendBroadcast(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While signed in, each resume refetches points (1), balance (2), system messages (5,
        // which chains 6), friends (7), fans (8) and follows (10). The grade (4) is requested in
        // initData instead.
        if (UserUtil.isLogin()) {
            SFactory.getMyAccountService().getMyPoint(callback, 1);
            SFactory.getMyAccountService().getMyAccountBalanceNew(callback, 2);
            SFactory.getMyAttributeService().getMySystemMessageCount(callback, 5);
            // 获取好友、粉丝和我的关注
            SFactory.getImService().getFriendList(callback, 7, 1);
            SFactory.getImService().getFansList(callback, 8, 1);
            SFactory.getImService().getFollowsList(callback, 10, 1);
            my_login_rela.setVisibility(View.GONE);
            my_main_center_top_layout.setVisibility(View.VISIBLE);
            my_userinfo_rela.setVisibility(View.VISIBLE);
            // The badge total restarts on every signed-in resume so counts from earlier visits are
            // not added again when codes 5 and 6 reply.
            messageCount = 0;
            LoginUserEntity user = UserUtil.getLoginUser();
            GlideUtil.displayCircleHeader(Img_User, user.pic);
            my_nickname.setText(user.nickname);
            my_often_infested.setText(user.member.address);
            // Only "MALE" and "FEMALE" change the icon; a null or other value leaves whatever
            // background my_sex already has.
            if (NullUtil.isNotNull(user.member.sex)) {
                if (user.member.sex.equals("MALE")) {
                    my_sex.setBackgroundResource(R.drawable.sex_man);
                } else if (user.member.sex.equals("FEMALE")) {
                    my_sex.setBackgroundResource(R.drawable.sex_woman);
                }
            }
        } else {
            // Signed out: the login prompt replaces the user block, the counters show zero, and
            // the badge is hidden and emptied. A sign-out therefore leaves none of the previous
            // user's numbers visible.
            my_login_rela.setVisibility(View.VISIBLE);
            // Zero goes through the same price formatting that code 2 applies to a real balance,
            // so both states look alike.
            my_balance_count.setText(StringUtil.formatPriceStr(Integer.valueOf(0)));
            my_main_center_top_layout.setVisibility(View.GONE);
            my_point_count.setText("0");
            my_main_attentions_count.setText("0");
            my_main_friend_count.setText("0");
            my_main_fans_count.setText("0");
            my_userinfo_rela.setVisibility(View.GONE);
            my_message_count.setVisibility(View.GONE);
            my_message_count.setText("");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The grade is fetched here rather than in onResume, and its reply arrives as code 4.
        SFactory.getMyAttributeService().queryUserGradeInfo(callback,4);
    }

    @Override
    public void rightBtnOnclick(View view) {
            ActivityUtil.startActivity(this, MySetingActivity.class);
    }


    @Override
    public void success(int code, String json) {
        super.success(code, json);
        switch (code){
            case 1:
                my_point_count.setText(new NewSingleIntegerResult(json).returnValue + "");
                break;
            case 2:
                UserAccountEntity userAccountEntity = GsonUtil.from(json,UserAccountEntity.class);
                // The spendable balance is balance plus auctionRestore, and a null parse shows 0.
                // For example, balance 10.5 and auctionRestore 2 display formatPriceStr(12.5).
                double balance = userAccountEntity == null ? 0:userAccountEntity.balance+userAccountEntity.auctionRestore;//可用的余额
                my_balance_count.setText(StringUtil.formatPriceStr(balance));
                break;
            case 4://获取成长等级信息

                NewSingleResult<UserGradeVoEntity> gradeJson = new NewSingleResult<>(json, UserGradeVoEntity.class);
                // Without a grade value the badge keeps its current background.
                if(gradeJson.returnValue != null){
                    TypedArray gradeArray = ValuesUtil.getDrawableArray(context, R.array.user_grade_img_arr);
                    // grade is used directly as an index into user_grade_img_arr, so grade 3 picks
                    // the fourth entry. 0 is passed as the fallback when that entry holds no
                    // resource id, and the array is recycled after this single read.
                    my_grade.setBackgroundResource(gradeArray.getResourceId(gradeJson.returnValue.grade, 0));
                    gradeArray.recycle();
                }

                break;
            case 5://获取系统消息
                int systemMsgCount = new NewSingleIntegerResult(json).returnValue;
                // A positive total here shows the badge and sets the flag. A zero total does not
                // clear the flag, because code 6, requested next, decides the final state.
                messageCount += systemMsgCount;
                if (messageCount > 0) {
                    my_message_count.setVisibility(View.VISIBLE);
                    my_message_count.setText(String.valueOf(messageCount));
                    notifyMainActivityForMessage(true);
                } else {
                    my_message_count.setVisibility(View.GONE);
                }
                    // Trend messages are requested only after the system count returns, so code 6
                    // adds onto the code 5 total.
                    SFactory.getMyAttributeService().getMyTrendMessageCount(callback, 6);
                break;
            case 6 ://获取动态消息和未读的聊天消息
                int trendMsgCount = GsonUtil.from(json, new TypeToken<SingleResult<Integer>>() {
                }).value;
                messageCount += trendMsgCount;
                // Unread chats come from the local dialogue store, not the server; each dialogue's
                // nreadMessageTotal is added up.
                List<IMDialogueEntity> allMessageList = ImDbUtil.getInstance().getDialogues(context);
                int total = 0;// 未读聊天消息的总数量
                for(IMDialogueEntity entity : allMessageList){
                    total += entity.nreadMessageTotal;
                }
                messageCount += total;
                // Here the flag is written both ways, so after code 6 the stored flag follows the
                // combined total.
                if (messageCount > 0) {
                    my_message_count.setVisibility(View.VISIBLE);
                    my_message_count.setText(String.valueOf(messageCount));
                    notifyMainActivityForMessage(true);
                } else {
                    my_message_count.setVisibility(View.GONE);
                    notifyMainActivityForMessage(false);
                }
                break;
            case 7:
                // Only totalCount is shown, taken from the page-1 request made in onResume.
                MemberInfoPageEntity friends = GsonUtil.from(json,MemberInfoPageEntity.class);
                my_main_friend_count.setText(friends.totalCount+"");
                break;
            case 8:
                MemberInfoPageEntity fans = GsonUtil.from(json,MemberInfoPageEntity.class);
                my_main_fans_count.setText(fans.totalCount+"");
                break;
            case 9:
                // The reply is the new picture value. It is written into the stored login user so
                // the next onResume, which reads that user, shows the new avatar as well.
                LoginUserEntity user = UserUtil.getLoginUser();
                user.pic = GsonUtil.from(json, String.class);
                UserUtil.saveUser(user);
                GlideUtil.displayCircleHeader(Img_User, user.pic);
                SToast.showShort(context, ValuesUtil.getString(context, R.string.upload_success));
                break;
            case 10:
                MemberInfoPageEntity attentions = GsonUtil.from(json,MemberInfoPageEntity.class);
                my_main_attentions_count.setText(attentions.totalCount+"");
                break;
        }
    }

    private void showUploadImgWay(){
        // Index 0 opens the album and any other index opens the camera. Both crop into the same
        // upload uri and report back through selectImageSuccess, because this activity is passed
        // as the listener.
        DialogFactory.showSelectRadioDialog(context, "请选择", new String[]{"相册", "拍照"}, new DialogFactory.OnSelectRadioListenner() {
            @Override
            public void OnSelect(int index) {
                try {
                    if (index == 0) {

                        SelectImageUtils.getInstance().openPhotosAndCrop(MyActivity.this, MyActivity.this, FileUtil.getUploadHeaderUri());

                    } else {
                        SelectImageUtils.getInstance().openCameraAndCrop(MyActivity.this, MyActivity.this, FileUtil.getUploadHeaderUri());
                    }
                } catch (IOException e) {
                    // A failure to prepare the uri is printed and a message is shown; no picker opens.
                    e.printStackTrace();
                    SToast.showShort(context, "无法打开图片，请重试");
                }
            }
        });

    }

    @Override
    public void selectImageSuccess(String imagePath) {
        // Progress is shown while the chosen image is uploaded; the reply comes back to success as
        // code 9.
        showProgress();
        SFactory.getMyOperateService().updateHeader(callback, 9, imagePath);
    }
}
