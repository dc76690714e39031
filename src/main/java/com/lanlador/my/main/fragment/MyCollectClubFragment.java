package com.lanlador.my.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * Description：首页 > 我的 > 我的收藏 > 球馆
 */
public class MyCollectClubFragment extends BaseRecyclerFragment<ClubEntity> {

    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public void getData(int typeAction) {
        SFactory.getMyAttributeService().getClubCollectionList(callback, typeAction, pageNo);
    }

    @Override
    public ArrayList<ClubEntity> getList(int whichRequest, String json) {
        return GsonUtil.from(json, new TypeToken<Pagination<ClubEntity>>() {
        }).list;
    }

    /**
     * 打开球馆详情
     */
    @Override
    public void onListItemClick(int position) {
        ClubEntity entity = getListItem(position);
        ActivityUtil.startClubDetailActivity(context, entity.id, entity.name, entity.distance, entity.isSupportReserve);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_collection;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
