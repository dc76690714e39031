/*
 * Lets the user post a star-rated text comment on one club. The club id comes from the "clubId"
 * intent extra. The right menu "complete" button is enabled only while the field has text. Tapping
 * it checks the rating and text, blocks the button and sends addClubComment. success() shows the
 * server message, broadcasts a local refresh action and finishes; failure() re-enables the button
 * so the user can retry. An @ button opens a picker whose result is inserted into the text, and
 * pressing back with unsent text asks for confirmation first.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.view.emojicon.ExpressionView;
import com.view.ratingbar.MyRatingBar;

public class ClubSendCommentActivity extends BaseActivity {
    @BindView(R.id.rb_arena_id)
    MyRatingBar rb_arena_id;
    @BindView(R.id.cac_edit)
    EditText cac_edit;
    @BindView(R.id.img_select_expression)
    ImageView img_select_expression;
    @BindView(R.id.expressin_view)
    ExpressionView expressin_view;

    /**
     * Set from the launching intent in initIntentData and sent as the target of the comment.
     */
    private String clubId;

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_add_comment);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_add_comment;
    }

    @Override
    public void success(int flag, String result) {
        super.success(flag, result);
        // Pairs with blockedRightBtn() in onRightMenuClick; it runs before the flag switch, so any
        // successful response unlocks the button.
        releaseRightBtn();
        switch (flag) {
            case 1:
                SingleIntResult singleIntResult = GsonUtil.from(result, SingleIntResult.class);
                SToast.showShort(context, singleIntResult.message);
                // Notifies in-app receivers registered for this action, so comment lists can
                // reload; LocalBroadcastManager delivers only within this process.
                Intent intent = new Intent();
                intent.setAction("RefreshClubCommentsAfterComment");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                finish();
                break;
        }
    }

    @Override
    protected void failure(int flag, String result) {
        super.failure(flag, result);
        releaseRightBtn();
    }

    @Override
    public void initView() {
        super.initView();
        // Resizes the window when the keyboard opens, keeping the field and the expression panel
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ShowUtil.hideExpression(context, img_select_expression, expressin_view, cac_edit);
        cac_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the right button in orange when the field has text and greys it with the
                // hint color when it is empty.
                if (NullUtil.isNotNull(s)) {
                    setRightMenuEnable(true);
                    setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
                } else {
                    setRightMenuEnable(false);
                    setRightMenuColorRes(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                }
            }
        });
        // Starts disabled until the watcher sees text in the field.
        setRightMenuEnable(false);
    }

    /**
     * Checks rating before text and toasts only the first failure. For example, 3 stars with text
     * "   " trims to empty and gives the empty-input toast and false; 0 stars gives the star toast
     * whatever the text.
     */
    private boolean checkInput() {
        if (rb_arena_id.getRating() <= 0) {
            SToast.showShort(context, "请选择星级");
        } else if (TextUtils.isEmpty(cac_edit.getText().toString().trim())) {
            SToast.showShort(context, "输入不可为空");
        } else {
            return true;
        }
        return false;
    }

    @OnClick({R.id.img_select_at})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_at:
                // Request code 1 is the same code onActivityResult handles by inserting the chosen
                // nickname.
                ActivityUtil.startAtActivity(context, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                ShowUtil.setAtNickName(data, cac_edit);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With unsent text, back shows a confirm dialog, and only the positive action finishes and
        // drops the draft; an empty field takes the normal back path.
        if (NullUtil.isNotNull(cac_edit.getText().toString())) {
            DialogUtil.instanceMaterialDialog(context, true, getString(R.string.comment_edit_cancel_hint), (materialDialog, which) -> {
                if (which == DialogAction.POSITIVE)
                    finish();
            });
        } else
            super.onBackPressed();
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.complete;
    }

    @Override
    public void onRightMenuClick() {
        if (checkInput()) {
            // Blocks the button before the request so repeated taps cannot post duplicates;
            // success() and failure() both release it.
            blockedRightBtn();
            KeyBoardUtil.closeKeybord(cac_edit, context);
            showProgress();
            // The rating goes as String.valueOf of a float, so 4 stars is sent as "4.0"; the
            // comment text is sent untrimmed.
            SFactory.getClubService().addClubComment(callback, 1, clubId, String.valueOf(rb_arena_id.getRating()), cac_edit.getText().toString());
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Reads the extra from the activity's own intent rather than from the intent parameter.
        clubId = getIntent().getStringExtra("clubId");
    }
}
