/*
 * Shows one user's profile page: nickname, avatar, crowns, a marquee of frequently visited clubs,
 * match record and ranking, two skill-level cards, basic info, recent photos, and follow, chat or
 * edit actions. initIntentData picks the user id and whether it is the viewer's own page, and
 * initView reads the screen width. Each onResume sends three requests tagged 1, 6 and 2, and
 * success() routes every reply by that tag. userEntity (from 1) feeds the click handlers, and
 * relationCode (from 2) drives the follow button and the toast after a toggle (code 9), which then
 * asks for the relation again.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.personal.activity.MyPersonalDataActivity;
import com.lanlador.my.social.adapter.PersonalRecentlyPhotoAdapter;
import com.lanlador.my.userinfo.entity.RecentlyClub;
import com.lanlador.my.userinfo.entity.UserBilliardSkillLevelEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.HorizontalListView;
import com.view.textview.HtmlVerticalMarqueeView;

import java.util.ArrayList;

/**
 * Description:个人中心的照片、资料等相关信息
 */
public class HomeCharacterDataActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife from home_character_data; several field names differ from
     * their ids, e.g. homepageSex is bound to rat_play_level_one and homepage_membership to
     * rat_play_tag_one.
     */
    @BindView(R.id.homepage_header_layout)
    RelativeLayout homepage_header_layout;
    @BindView(R.id.rat_play_tag_one)
    ImageView homepage_membership;
    @BindView(R.id.club_tips_marqueeView)
    HtmlVerticalMarqueeView fight_tips_marqueeView;
    @BindView(R.id.club_ofern_go_layout)
    LinearLayout club_ofern_go_layout;
    @BindView(R.id.homepage_header)
    ImageView homepageHeader;
    @BindView(R.id.homepage_header_indistinct)
    ImageView homepageHeaderIndistinct;
    @BindView(R.id.homepage_operate_linear)
    LinearLayout homepageOperateLinear;
    @BindView(R.id.homepage_header_crown)
    ImageView homepage_header_crown;
    @BindView(R.id.rat_play_name_one)
    TextView homepageNickname;
    @BindView(R.id.rat_play_level_one)
    ImageView homepageSex;
    @BindView(R.id.home_page_title_bar_layout)
    RelativeLayout home_page_title_bar_layout;
    @BindView(R.id.home_page_back)
    ImageView home_page_back;
    @BindView(R.id.home_page_title)
    TextView home_page_title;
    @BindView(R.id.rat_play_title_one)
    TextView homepage_name_title;
    @BindView(R.id.homepage_edit)
    TextView homepage_edit;
    @BindView(R.id.homepage_follow_operate)
    Button homepageFollowOperate;
    @BindView(R.id.homepage_news_photo_hint)
    TextView homepageNewsPhotoHint;
    @BindView(R.id.homepage_news_photo_list)
    HorizontalListView homepageNewsPhotoList;
    @BindView(R.id.homepage_news_skill_testify_china)
    ImageView homepage_news_skill_testify_china;
    @BindView(R.id.homepage_news_skill_testify_american)
    ImageView homepage_news_skill_testify_american;
    @BindView(R.id.homepage_news_level_china)
    TextView homepage_news_level_china;
    @BindView(R.id.homepage_news_level_title_china)
    TextView homepage_news_level_title_china;
    @BindView(R.id.homepage_news_level_american)
    TextView homepage_news_level_american;
    @BindView(R.id.homepage_news_level_title_american)
    TextView homepage_news_level_title_american;
    @BindView(R.id.follow_talk_layout)
    LinearLayout follow_talk_layout;
    @BindView(R.id.homepage_news_record)
    TextView homepage_news_record;
    @BindView(R.id.homepage_news_odds)
    TextView homepage_news_odds;
    @BindView(R.id.homepage_news_rating)
    TextView homepage_news_rating;
    @BindView(R.id.homepage_news_info_constellations)
    TextView homepage_news_info_constellations;
    @BindView(R.id.homepage_news_info_activearea)
    TextView homepage_news_info_activearea;
    @BindView(R.id.homepage_news_info_tableyears)
    TextView homepage_news_info_tableyears;
    @BindView(R.id.homepage_news_info_table_type)
    TextView homepage_news_info_table_type;
    @BindView(R.id.homepage_news_info_occupation)
    TextView homepage_news_info_occupation;
    @BindView(R.id.homepage_news_info_favorite_star)
    TextView homepage_news_info_favorite_star;
    @BindView(R.id.homepage_news_info_hobby)
    TextView homepage_news_info_hobby;

    /**
     * Last profile parsed from request 1; null until that reply arrives, and while it is null both
     * click handlers below do nothing for the views that depend on it.
     */
    private UserEntity userEntity;

    /**
     * True when the shown userId equals the logged-in user's id; chooses between the edit button
     * and the follow/chat row.
     */
    private boolean isMine = false;
    /**
     * Relation value from request 2; -1 until known. Everywhere in this class 1 or less reads as
     * not followed and above 1 as followed, so the initial -1 counts as not followed.
     */
    private int relationCode = -1;
    /**
     * Id of the profile shown, taken from the intent extra or else the logged-in user; sent with
     * every request.
     */
    private String userId;
    private boolean isFromChatUserAvatar; //是否来源于聊天用户头像的点击事件
    /**
     * Pixel width read in initView; the header height is 0.618 of it, e.g. 1080 gives 667.44, cast
     * to 667. If still 0 when a profile arrives, the header gets zero height.
     */
    private int screenWidth;

    /**
     * Handles server replies by the request code given when each call was sent: 1 profile, 6
     * photos, 2 relation, 9 follow toggle, 10 a fixed success toast; any other code is ignored.
     */
    @Override
    public void success(int requestCode, String serverResult) {
        super.success(requestCode, serverResult);
        switch (requestCode) {
            case 1:
                // If parsing yields null the whole block is skipped and every view keeps its
                // previous content.
                userEntity = GsonUtil.from(serverResult, UserEntity.class);
                if (userEntity != null) {
                    // 用户昵称
                    homepageNickname.setText(userEntity.nickname);
                    ShowUtil.setTextAddRough(homepageNickname);
                    // 用户标题栏昵称
                    home_page_title.setText(userEntity.nickname);
                    // 性别头像
                    ShowUtil.displayUserSexImg(userEntity.gender, homepageSex);
                    // 大皇冠根据会员与否
                    ShowUtil.displayUserMenberShipBigImg(userEntity.isVip, homepage_header_crown);
                    // 小皇冠根据会员与否
                    ShowUtil.displayUserMenberShipImg(userEntity.isVip, homepage_membership);
                    //体坛职衔
                    ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc, homepage_name_title);
                    // 常去球房信息
                    if (NullUtil.isNotNull(userEntity.recentlyClubs)) {
                        // Names are added in recentlyClubs order, so a marquee position maps
                        // straight back to the same club in the click listener.
                        ArrayList<String> strings = new ArrayList<>();
                        for (RecentlyClub recentlyClub : userEntity.recentlyClubs) {
                            strings.add(recentlyClub.name);
                        }
                        fight_tips_marqueeView.setTextSizeAndColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black), 13);
                        fight_tips_marqueeView.startWithList(strings);
                        // The lambda reads the userEntity field at click time, so it indexes the
                        // most recently loaded club list.
                        fight_tips_marqueeView.setOnItemClickListener((position, textView) -> {
                            RecentlyClub recentlyClub = userEntity.recentlyClubs.get(position);
                            ActivityUtil.startClubDetailActivity(context, recentlyClub.clubId, recentlyClub.name, 0.0, 1);
                        });
                        club_ofern_go_layout.setVisibility(View.VISIBLE);
                    } else {
                        // With no clubs the whole club row is hidden rather than showing an empty
                        // marquee.
                        club_ofern_go_layout.setVisibility(View.GONE);
                    }

                    // Same visibility rules as initView and initIntentData, re-applied on every
                    // profile load, which each onResume triggers, so login state changes are
                    // picked up.
                    if (!UserUtil.isLogin()) {
                        homepageOperateLinear.setVisibility(View.GONE);
                    } else {
                        if (isMine) {
                            homepage_edit.setVisibility(View.VISIBLE);//用户操作
                            follow_talk_layout.setVisibility(View.GONE);
                        } else {
                            follow_talk_layout.setVisibility(View.VISIBLE);
                            homepage_edit.setVisibility(View.GONE);
                        }
                        homepageOperateLinear.setVisibility(View.VISIBLE);
                    }

                    // Replaces the header's layout params: full width, height 61.8% of
                    // screenWidth.
                    homepage_header_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * 0.618)));
                    // 用户头像
                    GlideUtil.displayCircleHeader(homepageHeader, userEntity.avatar);
                    //球神小科头像模糊背景特殊处理
                    if (userId.equals("2")) {
                        homepageHeaderIndistinct.setImageResource(R.drawable.img_xiaoke_homepage_bg);
                    }
                    // 用户胜负情况、排名等信息
                    if (userEntity.winCount <= 0 && userEntity.loseCount <= 0 && userEntity.tieCount <= 0) {
                        homepage_news_record.setText("-");
                        homepage_news_odds.setText("-");
                    } else {
                        homepage_news_record.setText(String.format("%s胜%s负%s平", userEntity.winCount, userEntity.loseCount, userEntity.tieCount));
                        if (userEntity.winPercent > 0) {
                            // winPercent is treated as a fraction: 0.456 becomes Math.round(45.6)
                            // = 46, shown as "46%".
                            homepage_news_odds.setText(Math.round(userEntity.winPercent * 100) + "%");
                        } else {
                            homepage_news_odds.setText("0%");
                        }
                    }
                    if (NullUtil.isNotNull(userEntity.ranking)) {
                        homepage_news_rating.setText(userEntity.ranking);
                    } else {
                        homepage_news_rating.setText("-");
                    }
                    //中式和美式球技
                    if (NullUtil.isNotNull(userEntity.billiardSkillLevels)) {
                        for (int i = 0; i < userEntity.billiardSkillLevels.size(); i++) {
                            UserBilliardSkillLevelEntity userBilliardSkillLevelEntity = userEntity.billiardSkillLevels.get(i);
                            switch (userBilliardSkillLevelEntity.type) {
                                case 1:
                                    GlideUtil.displayLarge(homepage_news_skill_testify_china, userBilliardSkillLevelEntity.imgUrl);
                                    // Level printed as "LV." plus the value, e.g. level 3 gives
                                    // "LV.3"; text colour switches to textColorPrimary once a
                                    // level is known.
                                    homepage_news_level_china.setText(String.format("LV.%s", userBilliardSkillLevelEntity.level));
                                    homepage_news_level_china.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                                    homepage_news_level_title_china.setText(userBilliardSkillLevelEntity.description);
                                    homepage_news_level_title_china.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                                    break;
                                case 2:
                                    GlideUtil.displayLarge(homepage_news_skill_testify_american, userBilliardSkillLevelEntity.imgUrl);
                                    homepage_news_level_american.setText(String.format("LV.%s", userBilliardSkillLevelEntity.level));
                                    homepage_news_level_american.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                                    homepage_news_level_title_american.setText(userBilliardSkillLevelEntity.description);
                                    homepage_news_level_title_american.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // 用户基本信息
                    if (NullUtil.isNotNull(userEntity.constellation)) {
                        homepage_news_info_constellations.setText(String.format("%s", userEntity.constellation));
                    } else {
                        homepage_news_info_constellations.setText(String.format("%s", "-"));
                    }
                    if (NullUtil.isNotNull(userEntity.profession)) {
                        homepage_news_info_occupation.setText(String.format("%s", userEntity.profession));
                    } else {
                        homepage_news_info_occupation.setText(String.format("%s", "-"));
                    }
                    if (NullUtil.isNotNull(userEntity.hobby)) {
                        homepage_news_info_hobby.setText(String.format("%s", userEntity.hobby));
                    } else {
                        homepage_news_info_hobby.setText(String.format("%s", "-"));
                    }
                    if (NullUtil.isNotNull(userEntity.address)) {
                        homepage_news_info_activearea.setText(userEntity.address);
                    } else {
                        homepage_news_info_activearea.setText("-");
                    }
                    // Age 0 or below shows "-", 1 to 10 shows the number, e.g. 7 gives "7年", and
                    // 11 or more shows the fixed "10年以上" text.
                    if (userEntity.billiardAge > 0) {
                        if (userEntity.billiardAge > 10) {
                            homepage_news_info_tableyears.setText("10年以上");
                        } else {
                            homepage_news_info_tableyears.setText(String.format("%s年", userEntity.billiardAge));
                        }
                    } else {
                        homepage_news_info_tableyears.setText("-");
                    }
                    if (NullUtil.isNotNull(userEntity.billiardTypeName)) {
                        homepage_news_info_table_type.setText(String.format("%s", userEntity.billiardTypeName));
                    } else {
                        homepage_news_info_table_type.setText(String.format("%s", "-"));
                    }
                    if (NullUtil.isNotNull(userEntity.favoriteBilliardStar)) {
                        homepage_news_info_favorite_star.setText(String.format("%s", userEntity.favoriteBilliardStar));
                    } else {
                        homepage_news_info_favorite_star.setText(String.format("%s", "-"));
                    }
                }
                break;
            case 6:
                // Reply parsed as a list of strings handed to the photo adapter.
                final ArrayList<String> newsPhotoList = GsonUtil.from(serverResult, new TypeToken<ArrayList<String>>() {
                }.getType());
                // An empty list hides the strip and shows the hint; the adapter is set in both
                // cases, so a previous photo list is replaced.
                if (newsPhotoList.size() == 0) {
                    homepageNewsPhotoHint.setText("还没有发布照片");
                    homepageNewsPhotoList.setVisibility(View.GONE);
                    homepageNewsPhotoHint.setVisibility(View.VISIBLE);
                } else {
                    homepageNewsPhotoList.setVisibility(View.VISIBLE);
                    homepageNewsPhotoHint.setVisibility(View.GONE);
                }
                // 图片列表
                final PersonalRecentlyPhotoAdapter recentlyPhotoAdapter = new PersonalRecentlyPhotoAdapter(context, newsPhotoList);
                homepageNewsPhotoList.setAdapter(recentlyPhotoAdapter);
                break;
            case 2:
                SingleIntResult relationResult = GsonUtil.from(serverResult, new TypeToken<SingleIntResult>() {
                });
                // The parsed value becomes the shared relation state before the button label is
                // refreshed from it.
                this.relationCode = relationResult.value;
                initRelationView();
                break;
            case 9:
                // relationCode still holds the state from before the toggle, so 1 or less means a
                // follow was just made and above 1 means one was cancelled; getRelationState then
                // fetches the new value, and its reply relabels the button.
                if (this.relationCode <= 1) {
                    SToast.showString(context, R.string.follow_success);
                } else {
                    // 取消关注
                    SToast.showString(context, R.string.follow_cancel_success);
                }
                getRelationState();
                break;
            case 10:
                SToast.showShort(context,"投诉成功");
                break;
            default:
                break;
        }
    }

    /**
     * Every listed view acts only when a profile is loaded and UserUtil.isLogin(context) holds;
     * otherwise taps are ignored. The bundle is built for all of them but only the photo branch
     * passes it on.
     */
    @OnClick({R.id.homepage_header, R.id.homepage_news_photo_title, R.id.homepage_news_photo_rela, R.id.homepage_news_photo_list, R.id.homepage_news_skill_rela, R.id.homepage_edit})
    public void onClick(View v) {
        if (userEntity != null && UserUtil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("userName", userEntity.nickname);
            switch (v.getId()) {
                case R.id.homepage_header:
                    // Opens the avatar image full-size.
                    ActivityUtil.startZoomPicActivity(context, userEntity.avatar);
                    break;
                case R.id.homepage_news_photo_title:
                case R.id.homepage_news_photo_rela:
                case R.id.homepage_news_photo_list:
                    // Title, container and list taps all open the same diary list for this user.
                    ActivityUtil.startActivity(context, DiaryListActivity.class, bundle);
                    break;
                case R.id.homepage_news_skill_rela:
                    // Opens a web page at a fixed URL with the title "球技等级".
                    ActivityUtil.startWebActivity(context, DeclareUrl.The_Level_Of_Football_Skill_Is_Introduced, "球技等级");
                    break;
                case R.id.homepage_edit://编辑资料
                    // Edit is visible only when isMine, so this opens the viewer's own data
                    // editor.
                    ActivityUtil.startActivity(context, MyPersonalDataActivity.class);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so the page refreshes after coming back from edit, chat or other
        // screens; codes 1, 6 and 2 select the matching cases in success.
        SFactory.getMyAttributeService().getUserHomeInfo(callback, 1, userId);
        SFactory.getMyAttributeService().getNewsPhoto(callback, 6, userId);
        getRelationState();
    }

    @OnClick({R.id.home_page_back, R.id.homepage_follow_operate, R.id.homepage_talk})
    void operateButtonClick(View view) {
        switch (view.getId()) {
            case R.id.home_page_back:
                onBackPressed();
                break;
            case R.id.homepage_follow_operate:
                // Same threshold as initRelationView: above 1 counts as followed.
                boolean isFollowed = relationCode > 1;
                if (isFollowed) {
                    // Unfollowing needs confirmation: only the positive action shows progress and
                    // sends toggleFollow with true; following sends false at once. Both use code
                    // 9, handled in success.
                    DialogUtil.instanceMaterialDialog(context, true, getString(R.string.make_sure_again_not_attention_this), new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.POSITIVE) {
                                showProgress();
                                SFactory.getMyOperateService().toggleFollow(HomeCharacterDataActivity.this.callback, 9, HomeCharacterDataActivity.this.userId, true);
                            }
                        }
                    });
                } else {
                    showProgress();
                    SFactory.getMyOperateService().toggleFollow(callback, 9, userId, false);
                }
                break;
            case R.id.homepage_talk:
                if (userEntity != null) {
                    // When the flag is set, this page just closes instead of opening
                    // EaseChatActivity.
                    if (isFromChatUserAvatar) { //如果是从聊天用户头像点击进来这个页面,直接关闭处理
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        bundle.putString("userName", userEntity.nickname);
                        //保存聊天用户信息
                        ImHelper.getInstance().saveUserInfo(String.valueOf(userEntity.userId),
                                userEntity.avatar, userEntity.nickname);
                        // Overwrites the "userId" put above with the id from the server reply, so
                        // the chat uses the entity's id rather than the intent value.
                        bundle.putString("userId", String.valueOf(userEntity.userId));
                        ActivityUtil.startActivity(context, EaseChatActivity.class, bundle);
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (!UserUtil.isLogin()) {
            homepageOperateLinear.setVisibility(View.GONE);
        } else {
            if (isMine) {
                homepage_edit.setVisibility(View.VISIBLE);//用户操作
                follow_talk_layout.setVisibility(View.GONE);
            } else {
                follow_talk_layout.setVisibility(View.VISIBLE);
                homepage_edit.setVisibility(View.GONE);
            }
            homepageOperateLinear.setVisibility(View.VISIBLE);
        }
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    /**
     * Request code 2; called from onResume and after each follow toggle.
     */
    private void getRelationState() {
        SFactory.getMyRelationService().getRelation(callback, 2, userId);
    }

    private void initRelationView() {
        // Label follows the same rule as the follow button: 1 or less offers follow, above 1
        // offers cancel.
        if (this.relationCode <= 1) {
            homepageFollowOperate.setText(R.string.follow);
        } else {
            // 取消关注
            homepageFollowOperate.setText(R.string.follow_cancel_success);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee flipping is tied to onStart/onStop, so it runs only while the page is visible.
        fight_tips_marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        fight_tips_marqueeView.stopFlipping();
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Falls back to the logged-in user's id when the "userId" extra is absent per NullUtil;
        // isMine's equals call below needs this to be non-null.
        userId = NullUtil.isNotNull(getIntent().getStringExtra("userId")) ? getIntent().getStringExtra("userId") : UserUtil.getUserId();
        isFromChatUserAvatar = getIntent().getBooleanExtra("isFromChatUserAvatar", false);
        // A viewer with no extra always lands on their own page, so isMine is true.
        isMine = userId.equals(UserUtil.getUserId());
        //如果是自己，编辑是可以的
        if (isMine) {
            homepage_edit.setVisibility(View.VISIBLE);//用户操作
            follow_talk_layout.setVisibility(View.GONE);
        } else {
            follow_talk_layout.setVisibility(View.VISIBLE);
            homepage_edit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        // Layout that the ButterKnife bindings above are resolved against.
        return R.layout.home_character_data;
    }
}
