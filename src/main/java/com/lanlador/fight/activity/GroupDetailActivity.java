/*
 * Loads one match group's details by id and fills a fixed screen: the group's total score, rank
 * and bonus result, then up to four member cards. initIntentData stores the two ids, initData
 * sends a single request tagged flag 1, and success parses the reply into from, which
 * onViewClicked later reads to open the group chat. The chat button is made visible only when the
 * signed-in user is among the group's members. Each card gets avatar, shortened name, gender and
 * membership icons, skill title, win/loss record, win rate, club and total score, and tapping the
 * avatar opens that member's home page.
 */
package com.lanlador.fight.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.text.MessageFormat;

public class GroupDetailActivity extends BaseActivity {
    /**
     * Bound from fight_group_detail; the groups suffixed One to Four are the four member cards,
     * which success fills in member-list order.
     */
    @BindView(R.id.team_totle_integral)
    TextView team_totle_integral;
    @BindView(R.id.team_current_rank)
    TextView team_current_rank;
    @BindView(R.id.team_get_ward)
    TextView team_get_ward;
    @BindView(R.id.team_play_head_one)
    ImageView teamPlayHeadOne;
    @BindView(R.id.team_play_name_one)
    TextView teamPlayNameOne;
    /**
     * Despite the level name, success puts the member's gender icon here via displayUserSexImg.
     */
    @BindView(R.id.team_play_level_one)
    ImageView teamPlayLevelOne;
    /**
     * Receives the member's VIP membership icon.
     */
    @BindView(R.id.team_play_tag_one)
    ImageView teamPlayTagOne;
    @BindView(R.id.team_play_title_one)
    TextView teamPlayTitleOne;
    @BindView(R.id.team_play_record_one)
    TextView teamPlayRecordOne;
    @BindView(R.id.team_play_odds_one)
    TextView teamPlayOddsOne;
    /**
     * Shows the member's club name rather than an address.
     */
    @BindView(R.id.team_play_address_one)
    TextView teamPlayAddressOne;
    @BindView(R.id.team_play_totlescore_one)
    TextView teamPlayTotlescoreOne;
    @BindView(R.id.team_play_head_two)
    ImageView teamPlayHeadTwo;
    @BindView(R.id.team_play_name_two)
    TextView teamPlayNameTwo;
    @BindView(R.id.team_play_level_two)
    ImageView teamPlayLevelTwo;
    @BindView(R.id.team_play_tag_two)
    ImageView teamPlayTagTwo;
    @BindView(R.id.team_play_title_two)
    TextView teamPlayTitleTwo;
    @BindView(R.id.team_play_record_two)
    TextView teamPlayRecordTwo;
    @BindView(R.id.team_play_odds_two)
    TextView teamPlayOddsTwo;
    @BindView(R.id.team_play_address_two)
    TextView teamPlayAddressTwo;
    @BindView(R.id.team_play_totlescore_two)
    TextView teamPlayTotlescoreTwo;
    @BindView(R.id.team_play_head_three)
    ImageView teamPlayHeadThree;
    @BindView(R.id.team_play_name_three)
    TextView teamPlayNameThree;
    @BindView(R.id.team_play_level_three)
    ImageView teamPlayLevelThree;
    @BindView(R.id.team_play_tag_three)
    ImageView teamPlayTagThree;
    @BindView(R.id.team_play_title_three)
    TextView teamPlayTitleThree;
    @BindView(R.id.team_play_record_three)
    TextView teamPlayRecordThree;
    @BindView(R.id.team_play_odds_three)
    TextView teamPlayOddsThree;
    @BindView(R.id.team_play_address_three)
    TextView teamPlayAddressThree;
    @BindView(R.id.team_play_totlescore_three)
    TextView teamPlayTotlescoreThree;
    @BindView(R.id.team_play_head_four)
    ImageView teamPlayHeadFour;
    @BindView(R.id.team_play_name_four)
    TextView teamPlayNameFour;
    @BindView(R.id.team_play_level_four)
    ImageView teamPlayLevelFour;
    @BindView(R.id.team_play_tag_four)
    ImageView teamPlayTagFour;
    @BindView(R.id.team_play_title_four)
    TextView teamPlayTitleFour;
    @BindView(R.id.team_play_record_four)
    TextView teamPlayRecordFour;
    @BindView(R.id.team_play_odds_four)
    TextView teamPlayOddsFour;
    @BindView(R.id.team_play_address_four)
    TextView teamPlayAddressFour;
    @BindView(R.id.team_play_totlescore_four)
    TextView teamPlayTotlescoreFour;
    /**
     * success makes this visible only when the signed-in user is a member; clicking it opens the
     * group chat.
     */
    @BindView(R.id.team_go_chat)
    Button teamGoChat;

    @Override
    public int getContentViewId() {
        return R.layout.fight_group_detail;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Both ids go unchanged into queryMatchGroupsDetail and are not checked for null here.
        groupId = intent.getStringExtra("groupId");
        easemobGroupId = intent.getStringExtra("easemobGroupId");
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Flag 1 tags this request so success can recognise its reply; it is the only flag success
        // handles.
        SFactory.getMatchService().queryMatchGroupsDetail(callback, 1, groupId, easemobGroupId);
    }

    @Override
    public String getTitleStr() {
        // Left blank because success sets the group name as the title once the detail arrives.
        return "";
    }

    @OnClick({R.id.team_go_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_go_chat:
                // The chat screen takes the group's chat id under the userId key and the group
                // name under userName, both read from from, which is set only after the detail
                // reply has been parsed.
                Bundle bundle = new Bundle();
                bundle.putString("userId", from.easemobGroupId);
                bundle.putString("userName", from.groupName);
                ActivityUtil.startActivity(context, EaseChatActivity.class, bundle);
                break;
        }
    }

    /**
     * Ids taken from the intent and sent with the detail request.
     */
    private String groupId;
    private String easemobGroupId;
    /**
     * Last parsed group detail; it stays null until the first flag-1 reply arrives.
     */
    private MatchGroupEntity from;

    @Override
    @SuppressLint("SetTextI18n")
    protected void success(int flag, String jsonObjectValue) {
        // The base class handles the reply first; only flag 1 is processed below.
        super.success(flag, jsonObjectValue);
        switch (flag) {
            case 1:
                from = GsonUtil.from(jsonObjectValue, MatchGroupEntity.class);
                // Replaces the blank title from getTitleStr with the group name.
                setTitleRes(from.groupName);
                team_totle_integral.setText(String.valueOf(from.groupScore));
                team_current_rank.setText(String.valueOf(from.ranking));
                // bonusStatus 0 shows the not_winning text, 1 the formatted groupBonusAmount, 2
                // the not_the_lottery text; any other value leaves the view's text as it was.
                switch (from.bonusStatus) {
                    case 0:
                        team_get_ward.setText(R.string.not_winning);
                        break;
                    case 1:
                        team_get_ward.setText(StringUtil.formatPriceStr(from.groupBonusAmount));
                        break;
                    case 2:
                        team_get_ward.setText(R.string.not_the_lottery);
                        break;
                }
                // Set per member below: the my_ strings for the signed-in user's own card, the
                // other_ strings for everyone else.
                String my_record_point = "";
                String my_odds_point = "";
                // When this check fails no card is filled and the chat button keeps the visibility
                // given by the layout.
                if (NullUtil.isNotNull(from.matchUsers)) {
                    for (int i = 0; i < from.matchUsers.size(); i++) {
                        MatchUserEntity userEntity = from.matchUsers.get(i);
                        // The membership check runs for every member before the index switch, so
                        // the chat button appears even when the user is beyond the fourth entry,
                        // whose card is never shown.
                        if (userEntity.userId.equals(UserUtil.getUserId())) {
                            my_record_point = getString(R.string.my_record_point);
                            my_odds_point = getString(R.string.my_odds_point);
                            teamGoChat.setVisibility(View.VISIBLE);
                        } else {
                            my_record_point = getString(R.string.other_record_point);
                            my_odds_point = getString(R.string.other_odds_point);
                        }
                        // The list index picks the card; indexes past 3 match no case, so those
                        // members are not displayed.
                        switch (i) {
                            case 0:
                                GlideUtil.displayCircleHeader(teamPlayHeadOne, userEntity.avatar);
                                // Passes 6 as the length limit to nameOmit before setTextAddRough
                                // styles the same view.
                                teamPlayNameOne.setText(StringUtil.nameOmit(userEntity.nickname, 6));
                                ShowUtil.setTextAddRough(teamPlayNameOne);
                                ShowUtil.displayUserSexImg(userEntity.gender, teamPlayLevelOne);
                                ShowUtil.displayUserMenberShipImg(userEntity.isVip, teamPlayTagOne);
                                ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc, teamPlayTitleOne);
                                // Label followed by the counts: winCount 5, loseCount 3, tieCount
                                // 1 give the chosen label then 5胜3负1平.
                                teamPlayRecordOne.setText(MessageFormat.format("{0}{1}", my_record_point, String.format("%s胜%s负%s平", userEntity.winCount, userEntity.loseCount, userEntity.tieCount)));

                                // winPercent is treated as a fraction: 0.666 times 100 is 66.6,
                                // which rounds to 67 and shows as the label plus 67%.
                                teamPlayOddsOne.setText(my_odds_point + Math.round(userEntity.winPercent * 100) + "%");
                                teamPlayAddressOne.setText(userEntity.clubName);
                                teamPlayTotlescoreOne.setText(String.valueOf(userEntity.totalScore));
                                // The lambda captures this iteration's userEntity, so each avatar
                                // opens its own member's home page.
                                teamPlayHeadOne.setOnClickListener((view) -> ActivityUtil.startHomePageActivity(context, userEntity.userId, userEntity.nickname));
                                break;
                            case 1:
                                GlideUtil.displayCircleHeader(teamPlayHeadTwo, userEntity.avatar);
                                teamPlayNameTwo.setText(StringUtil.nameOmit(userEntity.nickname, 6));
                                ShowUtil.setTextAddRough(teamPlayNameTwo);
                                ShowUtil.displayUserSexImg(userEntity.gender, teamPlayLevelTwo);
                                ShowUtil.displayUserMenberShipImg(userEntity.isVip, teamPlayTagTwo);
                                ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc, teamPlayTitleTwo);
                                teamPlayRecordTwo.setText(MessageFormat.format("{0}{1}", my_record_point, String.format("%s胜%s负%s平", userEntity.winCount, userEntity.loseCount, userEntity.tieCount)));

                                teamPlayOddsTwo.setText(my_odds_point + Math.round(userEntity.winPercent * 100) + "%");
                                teamPlayAddressTwo.setText(userEntity.clubName);
                                teamPlayTotlescoreTwo.setText(String.valueOf(userEntity.totalScore));

                                // Same wiring as the first card, only with the second card's
                                // views.
                                teamPlayHeadTwo.setOnClickListener((view) -> ActivityUtil.startHomePageActivity(context, userEntity.userId, userEntity.nickname));
                                break;
                            case 2:
                                GlideUtil.displayCircleHeader(teamPlayHeadThree, userEntity.avatar);
                                teamPlayNameThree.setText(StringUtil.nameOmit(userEntity.nickname, 6));
                                ShowUtil.setTextAddRough(teamPlayNameThree);
                                ShowUtil.displayUserSexImg(userEntity.gender, teamPlayLevelThree);
                                ShowUtil.displayUserMenberShipImg(userEntity.isVip, teamPlayTagThree);
                                ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc, teamPlayTitleThree);
                                teamPlayRecordThree.setText(MessageFormat.format("{0}{1}", my_record_point, String.format("%s胜%s负%s平", userEntity.winCount, userEntity.loseCount, userEntity.tieCount)));

                                teamPlayOddsThree.setText(my_odds_point + Math.round(userEntity.winPercent * 100) + "%");
                                teamPlayAddressThree.setText(userEntity.clubName);
                                teamPlayTotlescoreThree.setText(String.valueOf(userEntity.totalScore));
                                teamPlayHeadThree.setOnClickListener((view) -> ActivityUtil.startHomePageActivity(context, userEntity.userId, userEntity.nickname));
                                break;
                            case 3:
                                GlideUtil.displayCircleHeader(teamPlayHeadFour, userEntity.avatar);
                                teamPlayNameFour.setText(StringUtil.nameOmit(userEntity.nickname, 6));
                                ShowUtil.setTextAddRough(teamPlayNameFour);
                                ShowUtil.displayUserSexImg(userEntity.gender, teamPlayLevelFour);
                                ShowUtil.displayUserMenberShipImg(userEntity.isVip, teamPlayTagFour);
                                ShowUtil.displayUserRatTitle(userEntity.billiardSkillLevelDesc, teamPlayTitleFour);
                                teamPlayRecordFour.setText(MessageFormat.format("{0}{1}", my_record_point, String.format("%s胜%s负%s平", userEntity.winCount, userEntity.loseCount, userEntity.tieCount)));
                                teamPlayOddsFour.setText(my_odds_point + Math.round(userEntity.winPercent * 100) + "%");
                                teamPlayAddressFour.setText(userEntity.clubName);
                                teamPlayTotlescoreFour.setText(String.valueOf(userEntity.totalScore));
                                // Fourth and last card; later members get no views at all.
                                teamPlayHeadFour.setOnClickListener((view) -> ActivityUtil.startHomePageActivity(context, userEntity.userId, userEntity.nickname));
                                break;
                        }
                    }
                }
                // Ends flag 1; replies with any other flag get only the base class handling.
                break;
        }
    }
}
