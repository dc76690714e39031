/*
 * Adds up the amounts passed in the intent and shows them beside the pay-success text. It hides
 * the invite button of the shared layout and sends the check button back to the quiz detail
 * screen.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.NullUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

/**
 * @说明: 领取球杆的邮费（领取好友的球杆时还有好友的竞拍价）支付成功. Extras "postagePrice" and
 * "friendPrice" are the amounts paid, when the payer passes them; the button returns to the quiz
 * detail screen the payment started from.
 */
public class PayQuizPostageSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        super.initView();
        // Starts at zero so that, with no usable extras, the amount is left out of the text.
        double paid = 0;
        // For example "12.5" and "30" give 42.5, and a missing friendPrice leaves just 12.5.
        for (String price : new String[]{getIntent().getStringExtra("postagePrice"), getIntent().getStringExtra("friendPrice")}) {
            // Skips absent or empty extras and the literal text "null". Other non-numeric text
            // makes parseDouble throw NumberFormatException.
            if (NullUtil.isNotNull(price) && !"null".equals(price)) {
                paid += Double.parseDouble(price);
            }
        }
        TextView text = (TextView) findViewById(R.id.quiz_pay_success_text);
        // Only a positive total is appended with "￥", so a total of 0 shows the plain success
        // text.
        text.setText(paid > 0 ? getString(R.string.pay_success) + " ￥" + StringUtil.formatPriceStr(paid) : getString(R.string.pay_success));
        findViewById(R.id.quiz_pay_success_check).setOnClickListener(this);
        // The layout is the same one PayQuizSuccessActivity uses, where this invite button stays
        // visible.
        findViewById(R.id.quiz_pay_success_invite).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The only click handled is the check button's, so every click goes back to
        // QuizClubsDetailActivity.
        popUntilActivity(QuizClubsDetailActivity.class);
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
