/*
 * Lists the user's past match groups as a paged list and opens a group's detail on tap. The base
 * recycler activity asks getData for a page under a request code and then gives the JSON response
 * to getList. getList extracts the list from its pagination wrapper. The adapter renders the rows
 * with dividers of height 10, and getEmptyTextId supplies a no-group message.
 */
package com.lanlador.fight.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.FightHistoryTeamAdapter;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class MyHistoryTeamActivity extends BaseRecyclerActivity<MatchGroupEntity> {

    @Override
    public ArrayList<MatchGroupEntity> getList(int what, String message) {
        return GsonUtil.from(message, new TypeToken<Pagination<MatchGroupEntity>>(){}).list;
    }

    @Override
    public BaseRecyclerAdapter<MatchGroupEntity> getAdapter() {
        return new FightHistoryTeamAdapter(context);
    }

    @Override
    public void getData(int what) {
        // Passes the request code and current pageNo, followed by a fixed 3 and null as further
        // query arguments.
        SFactory.getMatchService().queryMatchGroups(callback, what, pageNo, 3, null);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_tream;
    }

    /**
     * Reads the tapped item and hands its groupId to GroupDetailActivity under the key "groupId".
     */
    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        MatchGroupEntity groupEntity = getListItem(position);
        ActivityUtil.startActivity(context, GroupDetailActivity.class, "groupId", groupEntity.groupId);
    }

    @Override
    public String getTitleStr() {
        return "我的历史小组";
    }
}
