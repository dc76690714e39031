/*
 * Shows the dig-treasure ranking one page at a time through BaseRecyclerFragment. getData requests
 * a page, and getList parses it. For request code 48, getList also drops entries whose user
 * already appeared in the list it returned last. lastTimeList carries that previous list between
 * calls, so what getList returns depends on the order of calls.
 */
package com.lanlador.find.activities.fragment;

import android.support.v4.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.DigTreasureRankAdapter;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;

import java.util.ArrayList;

public class RecordRankFragment extends BaseRecyclerFragment<DigTreasureRecordEntity> {

    /**
     * Holds the last list returned by getList and starts out empty. On request code 48, new
     * entries are compared against it by userId.
     */
    private ArrayList<DigTreasureRecordEntity> lastTimeList = new ArrayList<>();

    @Override
    public BaseRecyclerAdapter<DigTreasureRecordEntity> getAdapter() {
        return new DigTreasureRankAdapter(context);
    }

    @Override
    public void getData(final int REQ_DEFAULT) {
        SFactory.getActivityService().getDigTreasureRankList(callback,REQ_DEFAULT,pageNo);
    }

    @Override
    public ArrayList<DigTreasureRecordEntity> getList(int REQ_DEFAULT, String resultInfo) {
        Pagination<DigTreasureRecordEntity> pagination = GsonUtil.from(resultInfo, new TypeToken<Pagination<DigTreasureRecordEntity>>() {
        });
        ArrayList<DigTreasureRecordEntity> list = pagination.list;
        // Example: the last list held users A and B, and the new page holds A, C and D. A goes
        // into repetitionList and is removed, leaving C and D. A user matching several old entries
        // is added more than once, but removeAll drops it either way.
        if(REQ_DEFAULT == 48){
            ArrayList<DigTreasureRecordEntity> repetitionList = new ArrayList<>();
            if (NullUtil.isNotNull(lastTimeList)) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < lastTimeList.size(); j++) {
                        if (list.get(i).userId.equals(lastTimeList.get(j).userId)) {
                            repetitionList.add(list.get(i));
                        }
                    }
                }
            }
            if (NullUtil.isNotNull(repetitionList)) {
                //去除重复的记录
                list.removeAll(repetitionList);
            }
        }
        // Replaced on every call, whatever the code, and stored after filtering. The next
        // comparison therefore sees only the entries actually returned.
        lastTimeList = list;
        return list;
    }

    @Override
    public void initView() {
        super.initView();
        refreshRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
