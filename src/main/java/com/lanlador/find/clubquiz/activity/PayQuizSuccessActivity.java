/*
 * Confirms a paid guess. initView writes the "price" extra after the bidding-price label and sends
 * both buttons of the shared pay-success layout to one onClick. onClick opens either the result
 * page or the invite page and then finishes.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ValuesUtil;

/**
 * @说明: 竞拍球杆支付成功. The "price" extra is the guessed price that was paid for; the buttons open
 * the quiz result page or the friend invitation.
 */
public class PayQuizSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.quiz_pay_success_text)).setText(getString(R.string.bidding_clubs_bidding_price) + "￥" + getIntent().getStringExtra("price"));
        // Both buttons share this activity as their listener, so onClick tells them apart by id.
        findViewById(R.id.quiz_pay_success_check).setOnClickListener(this);
        findViewById(R.id.quiz_pay_success_invite).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click that is not the check button is taken as the invite button, since only these
        // two are wired here.
        if (view.getId() == R.id.quiz_pay_success_check) {
            ActivityUtil.startActivity(context, QuizClubsResultActivity.class);
        } else {
            ActivityUtil.startActivity(context, InviteQuizFriendsActivity.class);
        }
        // Finishing after either choice means that going back from the next screen does not return
        // here.
        finish();
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.pay_success);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_pay_success;
    }
}
