/*
 * Shows one challenge letter and lets the current user accept it. initIntentData reads the letter
 * id and a direct flag, and initData asks for the letter's details with request code 1. Replies
 * come back through the shared callback and are routed by request code. In success, code 1 fills
 * the views and sets the accept button and seal image, and code 2 handles the reply to an accept.
 * Clicking the button sends the accept request with code 2, and failure handles only that code.
 */
package com.lanlador.fight.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.lanlador.util.UserUtil;

/**
 * 挑战信详情界面
 */
public class GauntletLetterDetail extends BaseActivity {

    /**
     * Read from the launching intent's "gauntletLetterId" extra; the same id is sent with both the
     * detail request and the accept request.
     */
    private String gauntletLetterId;
    @BindView(R.id.letter_head)
    ImageView letterHead;
    @BindView(R.id.letter_name)
    TextView letterName;
    @BindView(R.id.letter_content)
    TextView letterContent;
    @BindView(R.id.letter_club)
    TextView letterClub;
    @BindView(R.id.letter_date_table)
    TextView letterDateTable;
    @BindView(R.id.letter_go)
    Button letter_go;

    /**
     * Read from the "direct" extra, defaulting to 0; when it is 1 the accept button is grayed and
     * disabled after every detail load, whatever the reply status.
     */
    private int direct;
    /**
     * Seal drawn over the letter; the status-0 branch hides it, and the other branches pick its
     * drawable from the reply's user ids or from the accept result.
     */
    @BindView(R.id.letter_fail)
    ImageView letter_fail;

    @OnClick(R.id.letter_go)
    public void onViewClicked() {
        // The button is disabled before sending, so a second tap cannot send another accept while
        // one is pending; only a detail reply with status 0 enables it again.
        letter_go.setEnabled(false);
        SFactory.getMatchService().getMatchRatingChallengeAccept(callback,2,gauntletLetterId);
    }

    @Override
    protected void success(int requestCode, String result) {
        super.success(requestCode, result);
        // Request code 1 is the detail load from initData or from a rejected accept; code 2 is the
        // accept sent by onViewClicked.
        switch (requestCode) {
            case 1: {
                SingleResult<MatchRatingEntity> respon = GsonUtil.from(result,
                        new TypeToken<SingleResult<MatchRatingEntity>>() {
                        });
                // Status 0 enables the orange button and hides the seal; any other status disables
                // the button and shows a seal.
                if (respon.status == 0) {
                    letter_go.setEnabled(true);
                    letter_go.setBackground(ContextCompat.getDrawable(context, R.drawable.letter_go_orange_bg));
                    letter_fail.setVisibility(View.INVISIBLE);
                } else {
                    // The seal is chosen by comparing the current user id with userId1 first, then
                    // userId2. For example, a user matching userId2 gets the success seal, and a
                    // user matching neither gets the fail seal.
                    if(UserUtil.getUserId().equals(respon.value.userId1)){
                        letter_fail.setImageResource(R.drawable.letter_had_been_seal);
                    }else if(UserUtil.getUserId().equals(respon.value.userId2)){
                        letter_fail.setImageResource(R.drawable.letter_success_seal);
                    }else {
                        letter_fail.setImageResource(R.drawable.letter_fail_seal);
                    }
                    letter_go.setEnabled(false);
                    letter_go.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    letter_go.setBackground(ContextCompat.getDrawable(context, R.drawable.letter_go_gray_bg));
                    letter_fail.setVisibility(View.VISIBLE);
                }

                // Applied after the status branch, so with direct 1 even a status-0 letter ends
                // with a gray, disabled button; the seal's visibility stays as the branch left it.
                if (direct == 1) {
                    letter_go.setEnabled(false);
                    letter_go.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    letter_go.setBackground(ContextCompat.getDrawable(context, R.drawable.letter_go_gray_bg));
                }
                // The letter fields are filled on every code-1 reply, whichever branch ran above.
                GlideUtil.displayCircleHeader(letterHead, respon.value.avatar1);
                letterName.setText(respon.value.name1);
                letterContent.setText(respon.value.content);
                letterClub.setText(respon.value.clubName);
                // Shows the appointment time and the challenge type description separated by two
                // spaces.
                letterDateTable.setText(respon.value.appointTime + "  " + respon.value.challengeTypeDesc);

            }
            break;
            case 2: {
                // Parsed as a raw SingleResult because only status and message are read from an
                // accept reply.
                SingleResult resultSr = GsonUtil.from(result, SingleResult.class);
                letter_go.setEnabled(false);
                letter_go.setBackground(ContextCompat.getDrawable(context, R.drawable.letter_go_gray_bg));
                // On a rejected accept the server message is toasted, the seal is hidden and the
                // details are requested again with code 1, so case 1 rebuilds the button and seal
                // from the fresh reply.
                if(resultSr.status!=0){
                    SToast.showShort(context,resultSr.message);
                    letter_go.setEnabled(false);
                    letter_fail.setVisibility(View.INVISIBLE);
                    SFactory.getMatchService().getMatchRatingChallengeDetail(callback,1,gauntletLetterId);
                }else {
                    // On success the button stays disabled and the success seal is shown without
                    // reloading the details.
                    letter_go.setEnabled(false);
                    letter_fail.setImageResource(R.drawable.letter_success_seal);
                    letter_fail.setVisibility(View.VISIBLE);
                }
            }

            break;
        }
    }

    @Override
    protected void failure(int requestCode, String msg) {
        super.failure(requestCode, msg);
        // Only a failed accept changes the views; it grays the button with a different background
        // drawable than the success path uses. A failed detail load leaves the layout as inflated.
        switch (requestCode){
            case 2:
                letter_go.setEnabled(false);
                letter_go.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                letter_go.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fill_gray_40_xml));
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Its reply is handled by case 1 of success.
        SFactory.getMatchService().getMatchRatingChallengeDetail(callback, 1, gauntletLetterId);

    }

    @Override
    public void initView() {
        super.initView();
        // Lets long letter text scroll inside its own TextView.
        letterContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public String getTitleStr() {
        return "挑战书";
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        gauntletLetterId = intent.getStringExtra("gauntletLetterId");
        direct = intent.getIntExtra("direct", 0);
    }

    @Override
    public int getContentViewId() {
        return R.layout.gauntlet_letter_detail;
    }


}
