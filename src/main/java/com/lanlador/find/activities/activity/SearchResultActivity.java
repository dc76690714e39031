/*
 * Lists clubs that match a search text passed in the intent, using the paging and list handling of
 * BaseRecyclerActivity. The base class calls getData to request a page and then getList to parse
 * the paged JSON reply into ClubEntity items. Tapping an item opens that club's detail screen with
 * its id, name, distance and reserve flag.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class SearchResultActivity extends BaseRecyclerActivity<ClubEntity> {
    @BindView(R.id.refresh_recyclerview)
    XRecyclerView mRefreshRecyclerview;

    /**
     * Search text from the "cityNameEdit" extra; used both as the query and in the title.
     */
    private String cityNameEdit;

    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public void getData(int method) {
        // pageNo is the base class's current page; the request code is passed through so getList
        // can tell which call a reply belongs to.
        SFactory.getFindService().getRecommendContent(callback, method, pageNo, cityNameEdit, 0);
    }

    @Override
    public ArrayList<ClubEntity> getList(int method, String result) {
        Pagination<ClubEntity> clubEntities = GsonUtil.from(result, new TypeToken<Pagination<ClubEntity>>() {
        });
        // A non-null list shows the list view. On a null list the toast appears every time, but
        // the list is hidden only for request code 24, and null is still returned to the base
        // class.
        if (NullUtil.isNotNull(clubEntities.list)) {
            showListView();
        } else {
            if (method == 24) {
                hideListView();
            }
            SToast.showString(context,R.string.club_search_not_searched);
        }
        return clubEntities.list;
    }

    @Override
    public void onListItemClick(int position) {
        ClubEntity clubEntity = getListItem(position);
        ActivityUtil.startClubDetailActivity(context,clubEntity.id,clubEntity.name,clubEntity.distance,clubEntity.isSupportReserve);
    }

    @Override
    public String getTitleStr() {
        // Texts longer than six characters are cut to six plus an ellipsis, so "abcdefgh" gives
        // “abcdef...”, while "abc" is quoted whole; the same suffix follows in both cases.
        return cityNameEdit.length() > 6 ? "“" + cityNameEdit.substring(0, 6) + "...”的查找结果" : "“" + cityNameEdit + "”的查找结果";
    }


    @Override
    public void initView() {
        super.initView();
        // Closes the soft keyboard as soon as the result list is set up.
        KeyBoardUtil.hideSoftInput(this);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        cityNameEdit = intent.getStringExtra("cityNameEdit");
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
