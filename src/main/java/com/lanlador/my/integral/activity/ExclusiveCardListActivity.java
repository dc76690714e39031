/*
 * Lists clubs from a recommended-content request, one page at a time, and opens the club's
 * exclusive detail screen on tap. Any coupon code passed in the launch intent is carried along to
 * that screen.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class ExclusiveCardListActivity extends BaseRecyclerActivity<ClubEntity> {


    /**
     * Read from the launch intent in initIntentData and forwarded on item click only when
     * non-empty.
     */
    private String couponCode;


    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public void getData(int code) {
        // The request code passes straight through to the callback and comes back as getList's
        // requestCode.
        SFactory.getFindService().getRecommendContent(callback, code, pageNo, null, 7);
    }

    @Override
    public ArrayList<ClubEntity> getList(int requestCode, String json) {
        Pagination<ClubEntity> paginationEntity = GsonUtil.from(json, new TypeToken<Pagination<ClubEntity>>() {
        });
        // A non-empty page shows the list. An empty or missing page shows a "not found" toast.
        if (NullUtil.isNotNull(paginationEntity.list)) {
            showListView();
        } else {
            // Only request code 24 hides the list view. With any other code the rows already
            // loaded stay visible and only the toast appears.
            if (requestCode == 24) {
                hideListView();
            }
            SToast.showString(context, R.string.club_search_not_searched);
        }
        // Returned even when null or empty, so the base class receives the empty result as well.
        return paginationEntity.list;
    }

    @Override
    public void onListItemClick(int position) {
        ClubEntity clubEntity = getListItem(position);
        Bundle bundle = new Bundle();
        // The clicked club's id becomes the detail screen's clubId.
        bundle.putString("clubId", clubEntity.id);
        if (NullUtil.isNotNull(couponCode)) {
            bundle.putString("couponCode", couponCode);
        }
        ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, bundle);
    }

    @Override
    public String getTitleStr() {
        return "选择球馆";
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        couponCode = intent.getStringExtra("couponCode");
    }
    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }



}
