/*
 * Serves as its own click listener. initView registers it on the three entry views, and onClick
 * opens the free-everyday or money-game fragment through FragmentUtil, or starts
 * QuizClubsResultActivity for the club bidding entry. The title and layout come from the base
 * activity hooks below.
 */
package com.lanlador.find.activities.threerites.activity;

import android.view.View;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.find.activities.threerites.fragment.FreeEverydayFragment;
import com.lanlador.find.activities.threerites.fragment.MoneyGameFragment;
import com.lanlador.find.clubquiz.activity.QuizClubsResultActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 三礼活动: 每日免费（刮奖）、赚钱游戏和竞拍球杆。The two games open over this screen as fragments
 * (back closes them again); the club auction opens its own screens. The "activityId" extra names
 * the activity row it was opened from.
 */
public class ThreeRitesActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        super.initView();
        // Each id must exist in threerites_main, or findViewById returns null and
        // setOnClickListener throws.
        findViewById(R.id.three_rites_free_every_day).setOnClickListener(this);
        findViewById(R.id.three_rites_money_game).setOnClickListener(this);
        findViewById(R.id.three_rites_bidding_clubs).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.three_rites_free_every_day:
                // A new fragment instance is made on every tap, so each tap shows a fresh fragment
                // object.
                FragmentUtil.show(context, new FreeEverydayFragment());
                break;
            case R.id.three_rites_money_game:
                FragmentUtil.show(context, new MoneyGameFragment());
                break;
            case R.id.three_rites_bidding_clubs:
                ActivityUtil.startActivity(context, QuizClubsResultActivity.class);
                break;
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.three_rites_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.threerites_main;
    }
}
