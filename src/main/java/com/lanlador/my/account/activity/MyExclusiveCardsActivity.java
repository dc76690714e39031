/*
 * Lists the user's exclusive cards page by page, caches the latest data per user, and can rebuild
 * the list from that cache in showCacheData. getList parses each Pagination reply and, for tag 24,
 * shows or hides an image empty view by whether cards came back. Tapping a card opens
 * ExclusiveDetailActivity with its card number and club id, and the empty-state button opens
 * ExclusiveCardListActivity with the exclusive flag set.
 */
package com.lanlador.my.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.ExclusiveCardsCacheEntity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.my.account.adapter.MyExclusiveCardsAdapter;
import com.lanlador.my.account.entity.MyExclusiveCardEntity;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 我的专属卡列表activity
 */
public class MyExclusiveCardsActivity extends BaseRecyclerActivity<MyExclusiveCardEntity> {

    @BindView(R.id.empty_view)
    ImageView empty_view;
    /**
     * Reused for every save: each call overwrites c_infojson and c_UserId before writing.
     */
    private ExclusiveCardsCacheEntity exclusiveCardsCacheEntity= new ExclusiveCardsCacheEntity();

    @Override
    public String getTitleStr() {
        return getString(R.string.exclusive_card);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_exclusive_cards;
    }

    @Override
    public void savaCacheData(String data) {
        super.savaCacheData(data);
        // Unlike the balance screen, every call writes the cache, tagged with the current user id.
        exclusiveCardsCacheEntity.c_infojson = data;
        exclusiveCardsCacheEntity.c_UserId = UserUtil.getUserId();
        CacheDataDbUtil.getInstance().updateExclusiveCardsCache(exclusiveCardsCacheEntity);
    }

    @Override
    public BaseRecyclerAdapter<MyExclusiveCardEntity> getAdapter() {
        return new MyExclusiveCardsAdapter(context);
    }

    @Override
    public void getData(int tag) {
        SFactory.getStoreService().getMyExclusiveCards(this.callback,tag,pageNo);
    }

    @Override
    public ArrayList<MyExclusiveCardEntity> getList(int tag, String info) {
        ArrayList<MyExclusiveCardEntity> myExclusiveCardEntityArrayList = GsonUtil.from(info,new TypeToken<Pagination<MyExclusiveCardEntity>>(){}).list;
        // Only tag 24 replies change the empty image; other tags leave its visibility as it was.
        if (tag == 24) {
            if (NullUtil.isNotNull(myExclusiveCardEntityArrayList)) {
                empty_view.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
            }
        }
        return myExclusiveCardEntityArrayList;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        ExclusiveCardsCacheEntity exclusiveCardsCache = CacheDataDbUtil.getInstance().getExclusiveCardsCacheInfo();
        if(NullUtil.isNotNull(exclusiveCardsCache)){
            // The cached c_infojson is parsed as the same Pagination shape that getList reads from
            // a live reply.
            Pagination<MyExclusiveCardEntity> cardsEntity = GsonUtil.from(exclusiveCardsCache.c_infojson,new TypeToken<Pagination<MyExclusiveCardEntity>>(){});
            setList(cardsEntity.list);
        }
    }



    @Override
    public void onListItemClick(int position) {
        Bundle bundle = new Bundle();
        // getListItem is called once per key, and both values come from the same tapped entry.
        bundle.putString("cardNo",getListItem(position).cardNo);
        bundle.putString("clubId",getListItem(position).clubId);
        ActivityUtil.startActivity(context, ExclusiveDetailActivity.class,bundle);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_str;
    }

    @Override
    public boolean isShowEmptyButton() {
        // Turns on the empty-state button whose label and action come from the two overrides
        // below.
        return true;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.buy_right_now;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        Bundle bundle = new Bundle();
        // The flag is passed as true under "isShowExclusive" for the list screen to read.
        bundle.putBoolean("isShowExclusive", true);
        ActivityUtil.startActivity(context, ExclusiveCardListActivity.class, bundle);
    }

    @Override
    public int getDividerHeight() {
        return 0;
    }
}
