/*
 * Lists clubs page by page. A tap either opens the club's detail screen or, when the screen was
 * started with IsFromInvite, returns the chosen club to the caller. initIntentData sets the mode
 * flag, getData requests the current page, and getList pulls the list out of the paginated reply.
 */
package com.lanlador.find.main.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class SportsPavilionActivity extends BaseRecyclerActivity<ClubEntity> {

    /**
     * False unless the starting intent carries IsFromInvite as true; onListItemClick reads it.
     */
    private boolean IsFromInvite;

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public int getTitleRes() {
        return R.string.k8_club;
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getFindService().getRecommendContent(callback, requestCode, pageNo, null, 1);
    }

    @Override
    public ArrayList<ClubEntity> getList(int requestCode, String result) {
        return GsonUtil.from(result, new TypeToken<Pagination<ClubEntity>>() {
        }).list;
    }

    /**
     * In invite mode the club id and name go back with result code 1 and the screen closes.
     * Otherwise the detail screen opens with the club's id, name, distance and reservation
     * support.
     */
    @Override
    public void onListItemClick(int position) {
        ClubEntity entity = getListItem(position);
        if (IsFromInvite){
            Intent intent = new Intent();
            intent.putExtra("clubId",entity.id);
            intent.putExtra("name",entity.name);
            setResult(1, intent);
            finish();
        }else{
            ActivityUtil.startClubDetailActivity(context, entity.id, entity.name,entity.distance, entity.isSupportReserve);
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        IsFromInvite = intent.getBooleanExtra("IsFromInvite",false);
    }

}
