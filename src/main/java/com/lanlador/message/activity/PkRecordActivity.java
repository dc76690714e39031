/*
 * Shows a head-to-head comparison between two players, with the rival named by the rivalUserId
 * intent extra. initIntentData stores the id, initView attaches the record adapter to the list,
 * and initData sends the request with handler key 1. When the reply arrives, success parses it
 * into a MatchRatingPkEntity. It then fills two mirrored columns (fields ending in 1/One and
 * 2/Second), the shared standings line and the record list.
 */
package com.lanlador.message.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.MatchRatingPkEntity;
import com.lanlador.find.main.adapter.MatchFieldAreaAdapter;
import com.lanlador.util.ShowUtil;
import com.view.listview.SocListView;

public class PkRecordActivity extends BaseActivity {

    /**
     * These views are assigned by PkRecordActivity_ViewBinding, which looks them up by the same
     * ids.
     */
    @BindView(R.id.fpr_avatar1)
    ImageView fprAvatar1;
    @BindView(R.id.rat_play_name_one)
    TextView ratPlayNameOne;
    @BindView(R.id.rat_play_level_one)
    ImageView ratPlayLevelOne;
    @BindView(R.id.rat_play_tag_one)
    ImageView ratPlayTagOne;
    @BindView(R.id.rat_play_title_one)
    TextView ratPlayTitleOne;
    @BindView(R.id.fpr_win_percent1)
    TextView fprWinPercent1;
    @BindView(R.id.fpr_avatar2)
    ImageView fprAvatar2;
    @BindView(R.id.rat_play_name_second)
    TextView ratPlayNameSecond;
    @BindView(R.id.rat_play_level_second)
    ImageView ratPlayLevelSecond;
    @BindView(R.id.rat_play_tag_second)
    ImageView ratPlayTagSecond;
    @BindView(R.id.rat_play_title_second)
    TextView ratPlayTitleSecond;
    @BindView(R.id.fpr_win_percent2)
    TextView fprWinPercent2;
    @BindView(R.id.fpr_standings)
    TextView fprStandings;
    @BindView(com.zalneto.android.core.R.id.recyclerview)
    SocListView recyclerview;
    /**
     * Taken from the intent in initIntentData and passed unchanged to the request in initData. It
     * is null when the extra is absent.
     */
    private String rivalUserId;
    /**
     * Created in initView, and success relies on it being set before the reply for key 1 is
     * handled.
     */
    private MatchFieldAreaAdapter adapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void success(int key, String resultJson) {
        super.success(key, resultJson);
        // Only key 1, the request sent from initData, is handled. Replies with any other key are
        // ignored here.
        switch (key) {
            case 1:
                MatchRatingPkEntity entity = GsonUtil.from(resultJson, MatchRatingPkEntity.class);
                GlideUtil.displayCircleHeader(fprAvatar1, entity.avatar1);
                GlideUtil.displayCircleHeader(fprAvatar2, entity.avatar2);
                ratPlayNameOne.setText(entity.nickname1);
                ratPlayNameSecond.setText(entity.nickname2);

                // Despite their level names, these ImageViews receive the gender icon.
                ShowUtil.displayUserSexImg(entity.gender1,ratPlayLevelOne);
                ShowUtil.displayUserSexImg(entity.gender2,ratPlayLevelSecond);

                ShowUtil.displayUserMenberShipImg(entity.isVip1, ratPlayTagOne);
                ShowUtil.displayUserMenberShipImg(entity.isVip2, ratPlayTagSecond);

                ShowUtil.displayUserRatTitle(entity.billiardSkillLevelDesc1,ratPlayTitleOne);
                ShowUtil.displayUserRatTitle(entity.billiardSkillLevelDesc2,ratPlayTitleSecond);

                // winPercent1 is treated as a fraction: 0.634 times 100 gives 63.4, Math.round
                // turns that into 63, and the label ends in 63%.
                fprWinPercent1.setText("胜率：" + Math.round(entity.winPercent1.doubleValue() * 100.0)  + "%");

                fprWinPercent2.setText("胜率：" + Math.round(entity.winPercent2.doubleValue() * 100.0) + "%");

                fprStandings.setText("对战成绩：" + entity.bothSidesRecord);


                adapter.setList(entity.records);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The key 1 here must match the case handled in success.
        SFactory.getMatchService().queryRivalsRecord(callback,1,rivalUserId);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new MatchFieldAreaAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        rivalUserId = intent.getStringExtra("rivalUserId");
    }

    @Override
    public int getTitleRes() {
        return R.string.pk_record;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fight_pk_record;
    }

}
