/*
 * Pages through the current user's dig-treasure records on top of BaseRecyclerFragment. getData
 * asks the activity service for a page, and getList parses each reply into a Pagination and
 * returns its list for MineDigTreasureRecordAdapter. On request code 24, getData also asks for the
 * user's money sum under request code 1, and success shows that reply in dtml_treasure_sum_money.
 */
package com.lanlador.find.activities.fragment;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.MineDigTreasureRecordAdapter;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 文件名: DigTreasureMineFragment
 * 说明: 挖宝我的记录
 */
public class DigTreasureMineFragment extends BaseRecyclerFragment<DigTreasureRecordEntity> {

    @BindView(R.id.dtml_treasure_sum_money)
    TextView dtml_treasure_sum_money;

    @Override
    public BaseRecyclerAdapter<DigTreasureRecordEntity> getAdapter() {
        return new MineDigTreasureRecordAdapter(context);
    }

    @Override
    public void getData(final int REQ_DEFAULT) {
        // Request code 24 also fires the sum request, tagged 1 so success can tell its reply
        // apart. The record request carries the caller's own code and the inherited pageNo.
        if (REQ_DEFAULT == 24) {
            SFactory.getActivityService().getUserDigTreasureMoneySum(callback, 1);
        }
        SFactory.getActivityService().getUserDiaTreasureRecord(callback, REQ_DEFAULT, UserUtil.getUserId(), pageNo);
    }

    @Override
    public ArrayList<DigTreasureRecordEntity> getList(int REQ_DEFAULT, String resultInfo) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson can build a Pagination
        // of DigTreasureRecordEntity rather than a raw map.
        Pagination<DigTreasureRecordEntity> pagination = GsonUtil.from(resultInfo, new TypeToken<Pagination<DigTreasureRecordEntity>>() {
        });
        return pagination.list;
    }

    @Override
    public void success(int REQ_DEFAULT, String resultInfo) {
        // The base handling runs first for every code; this method handles only code 1, the sum
        // reply.
        super.success(REQ_DEFAULT, resultInfo);
        switch (REQ_DEFAULT) {
            case 1:
                SingleDoubleResult singleDoubleResult = GsonUtil.from(resultInfo, SingleDoubleResult.class);
                if (singleDoubleResult != null) {
                    // The "%s" format prints the value through its toString, e.g. 12.5 becomes
                    // "12.5".
                    dtml_treasure_sum_money.setText(String.format("%s", singleDoubleResult.value));
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the list background only after the base initView has set up refreshRecyclerView.
        refreshRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
    }

    @Override
    public int getContentViewId() {
        return R.layout.dig_treasure_mine_layout;
    }
}
