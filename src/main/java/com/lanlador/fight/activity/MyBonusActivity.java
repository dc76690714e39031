/*
 * Shows the user's bonus: a header with the unclaimed amount, a claim button and a status row,
 * above a paged list of bonus records. Requests go out through the match service with a request
 * code, and responses come back through success or getList carrying the same code. Code 1 returns
 * the unclaimed amount and code 24 the records page fetched on resume. initHeadView must create
 * headerHolder before those responses arrive, because both handlers write into it.
 */
package com.lanlador.fight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.MyBonusRecordAdapter;
import com.lanlador.fight.entity.MatchRatingBonusRecordEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class MyBonusActivity extends BaseRecyclerActivity<MatchRatingBonusRecordEntity> {

    @BindView(R.id.bonus_empty_view)
    RelativeLayout emptyView;

    /**
     * Last unclaimed amount read from response 1; the claim button passes it to GetBonusActivity
     * as the "bonus" extra.
     */
    private double bonus;

    private MyBonusHeaderHolder headerHolder;

    @Override
    public void success(int what, String message) {
        super.success(what, message);
        // Only code 1 is handled here; every code is still passed to super.success first.
        switch (what){
            case 1:
                bonus = GsonUtil.getDouble(message,"value");
                // A positive amount is formatted and enables claiming. Zero or a negative value
                // shows a fixed zero price and disables the button, so a value of 0.0 cannot open
                // the claim screen.
                if (bonus>0){
                    headerHolder.fbh_bonus.setText(StringUtil.formatPriceStr(bonus));
                    headerHolder.fbh_get.setEnabled(true);
                }else{
                    headerHolder.fbh_bonus.setText("¥0.00");
                    headerHolder.fbh_get.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter<MatchRatingBonusRecordEntity> getAdapter() {
        return new MyBonusRecordAdapter(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes both the records (code 24, current pageNo) and the unclaimed
        // amount, so returning from the claim screen shows current values.
        SFactory.getMatchService().queryUserBonusRecords(callback, 24, pageNo);
        SFactory.getMatchService().queryUserUnGettedBonus(callback, 1);
    }

    @Override
    public void getData(int what) {
        SFactory.getMatchService().queryUserBonusRecords(callback, what, pageNo);
    }

    @Override
    public ArrayList<MatchRatingBonusRecordEntity> getList(int what, String message) {
        // Parses the response as a pagination wrapper and takes its list, which is returned for
        // every code.
        Pagination<MatchRatingBonusRecordEntity> pagination = GsonUtil.from(message, new TypeToken<Pagination<MatchRatingBonusRecordEntity>>() {
        });
        ArrayList<MatchRatingBonusRecordEntity> list = pagination.list;
        // Only code 24 switches the empty state. A non-empty list shows the status row, hides the
        // empty view and allows loading more; an empty or null list does the reverse.
        if (what == 24){
            if (NullUtil.isNotNull(list)){
                headerHolder.statue_layout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                refreshRecyclerView.setLoadingMoreEnabled(true);
            }else{
                headerHolder.statue_layout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                refreshRecyclerView.setLoadingMoreEnabled(false);
            }
        }
        return list;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        // Requests the unclaimed amount once at setup; onResume requests it again.
        SFactory.getMatchService().queryUserUnGettedBonus(callback, 1);
    }

    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        headerHolder = new MyBonusHeaderHolder(headview);
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.fight_bonus_header;
    }

    @Override
    public int getTitleRes() {
        return R.string.my_bonus;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_bonus;
    }

    /**
     * Holder for the header inflated from fight_bonus_header; its fields are filled by the binding
     * class, and its click handler reads the outer activity's bonus and context.
     */
    class MyBonusHeaderHolder extends ViewHolder{

        @BindView(R.id.fbh_bonus)
        TextView fbh_bonus;
        @BindView(R.id.fbh_get)
        Button fbh_get;
        @BindView(R.id.statue_layout)
        LinearLayout statue_layout;

        public MyBonusHeaderHolder(View view) {
            super(view);
        }

        @OnClick(R.id.fbh_get)
        void getBonus(){
            ActivityUtil.startActivity(context, GetBonusActivity.class,"bonus",bonus);
        }
    }
}
