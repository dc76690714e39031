/*
 * Lists the match ratings passed in the intent and opens a club table for the one the user picks,
 * using the scanned code. Picking an item stores it in entity and sends clubTableOpen with request
 * code 1, and its success opens RatingOpenTableActivity titled with the match name. A failure
 * status of -2 offers a dialog whose confirm fetches table detail with request code 2. In that
 * reply, status 1 retries the open, and status 2 hands the code to OtherRatingOpenTableActivity.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.QrCodeUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.FoundingAdapter;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.lanlador.util.ActivityUtil;
import com.view.listview.SocListView;

import java.util.ArrayList;

public class FoundingActivity extends BaseActivity {
    @BindView(R.id.f_lv)
    SocListView fLv;
    /**
     * Read from the intent's "data" extra and handed straight to the adapter.
     */
    private ArrayList<MatchRatingEntity> entities;
    /**
     * Set only by the adapter callback. success and the retry read its matchName and matchType, so
     * they assume an item was picked first.
     */
    private MatchRatingEntity entity;
    private String qrCode;

    @Override
    protected void success(int code, String resultJson) {
        super.success(code, resultJson);
        switch (code) {
            case 1:
                // The match name is passed as the "title" extra, and this screen then closes.
                ActivityUtil.startActivity(context,RatingOpenTableActivity.class,"title",entity.matchName);
                finish();
                break;
            case 0X02:
                // The table-detail reply's status chooses between retrying the open and joining an
                // existing table.
                int status = GsonUtil.getInt(resultJson,"status");
                switch (status){
                    case 0x01://未报名
                        showProgress();
                        // Retries the open with the same code and the previously picked match
                        // type, again on request code 1.
                        SFactory.getMatchService().clubTableOpen(callback,1,qrCode,entity.matchType,false);
                        break;
                    case 0x02://报名过
                        Bundle bundle = new Bundle();
                        bundle.putString("code",qrCode);
                        ActivityUtil.startActivity(context,OtherRatingOpenTableActivity.class,bundle);
                        finish();
                        break;
                    default:
                        // Any other status only shows a retry toast and keeps this screen open.
                        SToast.showLong(context,"参加失败，请重新参加");
                        break;
                }
                break;
        }
    }

    @Override
    protected void failure(int code, String resultJson) {
        super.failure(code, resultJson);
        switch (code) {
            case 1:
                // The failure body of the open request is read as a SingleResult so its status and
                // message can drive the dialog.
                SingleResult singleResult = GsonUtil.from(resultJson, SingleResult.class);
                switch (singleResult.status) {
                    case 0x00://其他失败原因
                        // Status 0 gets no handling beyond what super.failure does.
                        break;
                    case -0x01://不在升级赛等级范围内
                        // A non-cancelable dialog, whose confirm pops the activity stack back to
                        // SNKMainActivity.
                        DialogUtil.instanceMaterialDialog(context, false, singleResult.message, R.string.make_sure, (dialog, which) -> ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class));
                        break;
                    case -0X02://点击报名之后再返回信息
                        DialogUtil.instanceMaterialDialog(context, true, singleResult.message, R.string.take_challenge, (dialog, which) -> {
                            showProgress();
                            // The code is converted with QrCodeUtil.parseLong before the detail
                            // request on code 2.
                            SFactory.getMatchService().getClubTableDetail(callback, 0x02, null,QrCodeUtil.parseLong(qrCode));
                        });
                        break;
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        FoundingAdapter adapter = new FoundingAdapter(context,entities);
        // Tapping an adapter item records it as the chosen entity and starts the open request.
        adapter.setCallBack(data -> {
            entity = data;
            showProgress();
            SFactory.getMatchService().clubTableOpen(callback,1,qrCode,entity.matchType,false);
        });
        fLv.setAdapter(adapter);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        entities = intent.getParcelableArrayListExtra("data");
        // The scanned code is sent with every open request and detail lookup.
        qrCode = intent.getStringExtra("code");
    }

    @Override
    public String getTitleStr() {
        return "即将开台";
    }

    @Override
    public int getContentViewId() {
        return R.layout.founding;
    }
}
