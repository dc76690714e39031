/*
 * Shows a club table's name, type, number, hourly price and extra-fee list from the
 * ClubTableEntity in the intent, and lets the user open that table with the scanned code. The
 * commit button disables itself and sends clubTableOpen on request code 1 with match type -1.
 * Failure re-enables the button. Success shows an uncancelable progress for one second, then opens
 * BillingActivity with the table id and finishes. initData fills the views from the entity that
 * initIntentData stored.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.OtherFoundingAdapter;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.util.ActivityUtil;
import com.view.listview.SocListView;

public class OtherFoundingActivity extends BaseActivity {

    @BindView(R.id.of_name)
    TextView ofName;
    @BindView(R.id.of_table_type)
    TextView ofTableType;
    @BindView(R.id.of_table_number)
    TextView ofTableNumber;
    @BindView(R.id.of_table_frr)
    TextView ofTableFrr;
    @BindView(R.id.of_price_lv)
    SocListView ofPriceLv;
    @BindView(R.id.of_price_layout)
    LinearLayout ofPriceLayout;
    @BindView(R.id.of_commit)
    Button of_commit;
    private ClubTableEntity clubTableEntity;
    private String code;


    @OnClick(R.id.of_commit)
    public void onViewClicked() {
        // Disabling the button blocks repeated open requests while one is pending. Only failure on
        // code 1 re-enables it.
        of_commit.setEnabled(false);
        SFactory.getMatchService().clubTableOpen(callback, 1, code, -1, false);
    }

    @Override
    protected void success(int code, String resultJson) {
        super.success(code, resultJson);
        switch (code) {
            case 1:
                showProgressIrrevocable();
                // The Handler is tied to the calling thread's looper. After 1000 ms it closes the
                // progress and moves on to billing with the table id.
                new Handler().postDelayed(() -> {
                    dismissProgressIrrevocable();
                    Bundle bundle = new Bundle();
                    bundle.putString("tableId", clubTableEntity.tableId);
                    ActivityUtil.startActivity(context, BillingActivity.class, bundle);
                    finish();
                }, 1000);
                break;
        }
    }

    @Override
    protected void failure(int code, String resultJson) {
        super.failure(code, resultJson);
        if (code == 1) {
            of_commit.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getMessage();
    }

    @Override
    public void initView() {
        super.initView();


    }

    private void getMessage() {
        ofName.setText(clubTableEntity.clubName);
        ofTableType.setText(clubTableEntity.tableName);
        // Appends the table suffix to the number, so table 5 reads "5号球台".
        ofTableNumber.setText(String.valueOf(clubTableEntity.tableNumber + "号球台"));
        ofTableFrr.setText(String.valueOf(StringUtil.formatPriceStr(Double.valueOf(clubTableEntity.price)) + "/小时"));
        OtherFoundingAdapter adapter = new OtherFoundingAdapter(context, "Founding", clubTableEntity.prices);
        ofPriceLv.setAdapter(adapter);
        if (NullUtil.isNotNull(clubTableEntity.prices)) {
            // The fee section is sized to fit one row per extra fee.
            getLayoutHeight(clubTableEntity.prices.size());//附加费用
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ofPriceLayout.getLayoutParams();
            // Zero height collapses the fee section when there are no extra fees.
            layoutParams.height = DipUtil.dip2px(context, 0F);//无附加费用
            ofPriceLayout.setLayoutParams(layoutParams);
        }
    }

    private void getLayoutHeight(int size) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ofPriceLayout.getLayoutParams();
        // 28 dp per fee row plus 80 dp for the rest of the section. For example, 3 fees give
        // 28*3+80 = 164 dp.
        layoutParams.height = DipUtil.dip2px(context, 28 * size + 80);
        ofPriceLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // getMessage dereferences this entity in initData, so the intent must carry a "data"
        // extra.
        clubTableEntity = intent.getParcelableExtra("data");
        code = intent.getStringExtra("code");
    }

    @Override
    public String getTitleStr() {
        return "即将开台";
    }

    @Override
    public int getContentViewId() {
        return R.layout.other_founding;
    }
}
