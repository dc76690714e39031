/*
 * Collects a free-text report for the club named by the clubId extra, and keeps the send menu
 * enabled only while the text field has content. On send, it posts the text through the operate
 * service under service id 1. success for id 1 shows the server's message and closes the screen,
 * while failure shows the error.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;

/**
 * 球馆纠错: the free-text error report on a club, opened for the last entry ("other") of the
 * club's feedback menu. It is sent as that entry's type, with the club as the object (type 4).
 */
public class ClubFeedBackActivity extends BaseActivity {
    @BindView(R.id.edit_feedback_id)
    EditText strFeedBack;

    private String clubId;

    @Override
    public void success(int serviceId, String data) {
        super.success(serviceId, data);
        // 1 is the service id passed to feedBack below, so other ids reaching this screen are
        // ignored here.
        if (serviceId == 1) {
            SingleIntResult feedbackResult = GsonUtil.from(data, SingleIntResult.class);
            SToast.showShort(context, feedbackResult.message);
            finish();
        }
    }

    @Override
    public void failure(int serviceId, String msg) {
        // Unblocks the send button so the user can retry.
        releaseRightBtn();
        SToast.showShort(context, msg);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        clubId = intent.getStringExtra("clubId");
    }

    @Override
    public void initView() {
        super.initView();
        strFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setRightMenuEnable(NullUtil.isNotNull(s));
                setRightMenuColorRes(NullUtil.isNotNull(s) ? ContextCompat.getColor(context, R.color.text_orange)
                        : ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
            }
        });
        // Starts disabled, since no text change has fired yet for the empty field.
        setRightMenuEnable(false);
    }

    @Override
    public void onRightMenuClick() {
        KeyBoardUtil.closeKeybord(strFeedBack, context);
        // The trimmed text is checked, so whitespace alone, such as three spaces, is refused with
        // a toast, while the text actually sent is untrimmed.
        if (NullUtil.isNotNull(strFeedBack.getText().toString().trim())) {
            showProgress();
            // Blocks the send button until failure releases it, so a second tap cannot send the
            // report twice; on success the screen closes instead.
            blockedRightBtn();
            // The last array entry is used as the type. For example, with five entries index 4 is
            // used, so the catch-all type must stay last in the array.
            String[] club_feedback_type = getResources().getStringArray(R.array.club_feedback_type);
            SFactory.getMyOperateService().feedBack(callback, 1, 4, clubId, club_feedback_type[club_feedback_type.length - 1], strFeedBack.getText().toString());
        } else {
            SToast.showShort(context, "请输入反馈内容！");
        }
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.send;
    }

    @Override
    public String getTitleStr() {
        return "球馆纠错";
    }

    @Override
    public int getContentViewId() {
        return R.layout.snk_feedback;
    }
}
