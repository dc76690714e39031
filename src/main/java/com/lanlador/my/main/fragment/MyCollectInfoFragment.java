/*
 * Shows the logged-in user's saved billiards news items as a paged recycler list, loaded through
 * the attribute service using the page number the base class keeps. Each successful response is
 * kept in a local cache row tagged with the current user id. showCacheData reads that row back and
 * parses it as the same Pagination shape that getList expects, so cached items can fill the list.
 * Tapping a row opens a screen chosen by the item's skipType and picture count. An empty list
 * offers a button that leads to the news screen.
 */
package com.lanlador.my.main.fragment;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.CollectInfoCacheEntity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.info.activity.InfoNewsMultiplePatternsDetailActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.fragment.InfoActivity;
import com.lanlador.my.main.adapter.MyCollectSnookerAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * Description：首页 > 我的 > 我的收藏 >台球资讯
 *
 */
public class MyCollectInfoFragment extends BaseRecyclerFragment<InfoEntity> {

    /**
     * A single cache entity is reused for every save; each call overwrites its JSON and user id
     * before writing it through the cache utility.
     */
    private CollectInfoCacheEntity collectInfoCacheEntity = new CollectInfoCacheEntity();

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {
        // The adapter's click callback routes back into onListItemClick, so row taps and the
        // fragment's own click handling share one method.
        return new MyCollectSnookerAdapter(context, position -> onListItemClick(position));
    }

    @Override
    public void getData(int typeAction) {
        // typeAction and pageNo come from the base class; results return through the shared
        // callback, which leads into getList and savaCacheData.
        SFactory.getMyAttributeService().getSnookerCollectionList(callback, typeAction, pageNo);
    }

    @Override
    public void savaCacheData(String s) {
        // super runs first so the base caching still happens before this fragment writes its own
        // collection cache row.
        super.savaCacheData(s);
        collectInfoCacheEntity.c_infojson = s;
        collectInfoCacheEntity.c_UserId = UserUtil.getUserId();
        CacheDataDbUtil.getInstance().updateCollectInfoCache(collectInfoCacheEntity);
    }

    @Override
    public ArrayList<InfoEntity> getList(int whichRequest, String json) {
        // Only the list inside the Pagination wrapper is returned; showCacheData expects the
        // cached JSON to have this same wrapper shape.
        com.zalneto.android.core.base.resultjson.Pagination<InfoEntity> result = GsonUtil.from(json, new TypeToken<Pagination<InfoEntity>>() {
        });
        return result.list;
    }


    /**
     * 资讯选项
     */
    @Override
    public void onListItemClick(int position) {
        // skipType 1 opens the treasure screen when the current city supports it and the user is
        // logged in, and otherwise a detail screen; 3 opens the clubs list; any other value opens
        // a detail screen.
        int skipType = getListItem(position).skipType;
        if (skipType == 1) {
            if (CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()) {
                UmengUtil.onEvent(context, "digtreasure_entrance_info", UserUtil.getNickName());
                ActivityUtil.startTreasureActivity(context);
            } else {

                // More than one picture selects the multi-picture detail screen. For example, 3
                // pictures open InfoNewsMultiplePatternsDetailActivity, while 1 picture goes to
                // startInfoDetail with the item's type and id.
                if (NullUtil.isNotNull(getListItem(position).infoPictures) && getListItem(position).infoPictures.size() > 1) {
                    Intent intent = new Intent(context, InfoNewsMultiplePatternsDetailActivity.class);
                    intent.putExtra("infoId", getListItem(position).infoId);
                    // The like and comment counts are passed as strings, made by concatenating
                    // each number with an empty string.
                    intent.putExtra("likeCount", getListItem(position).likeCount + "");
                    intent.putExtra("commentCount", getListItem(position).commentCount + "");
                    startActivity(intent);
                } else {
                    ActivityUtil.startInfoDetail(context, getListItem(position).infoType, getListItem(position).infoId
                    );
                }
            }
        } else if (skipType == 3) {
            Intent intent = new Intent(context, ClubsActivity.class);
            startActivity(intent);
        } else {

            // Other skip types follow the same picture-count rule, and a null picture list also
            // falls through to startInfoDetail.
            if (NullUtil.isNotNull(getListItem(position).infoPictures)) {
                if (getListItem(position).infoPictures.size() > 1) {
                    Intent intent = new Intent(context, InfoNewsMultiplePatternsDetailActivity.class);
                    intent.putExtra("infoId", getListItem(position).infoId);
                    intent.putExtra("likeCount", getListItem(position).likeCount + "");
                    intent.putExtra("commentCount", getListItem(position).commentCount + "");
                    startActivity(intent);
                } else {
                    ActivityUtil.startInfoDetail(context, getListItem(position).infoType, getListItem(position).infoId
                    );
                }
            } else {
                ActivityUtil.startInfoDetail(context, getListItem(position).infoType, getListItem(position).infoId
                );
            }

        }

    }


    @Override
    public void showCacheData() {
        super.showCacheData();
        // This local variable hides the field of the same name, so the entity read back from the
        // cache is kept separate from the one savaCacheData writes.
        CollectInfoCacheEntity collectInfoCacheEntity = CacheDataDbUtil.getInstance().getCollectInfoCacheInfo();
        if (NullUtil.isNotNull(collectInfoCacheEntity)) {
            ArrayList<InfoEntity> collectInfoCacheList = GsonUtil.from(collectInfoCacheEntity.c_infojson, new TypeToken<Pagination<InfoEntity>>() {
            }).list;
            // The list is replaced only when the parsed cache holds a list, so a missing or
            // list-less cache leaves the current rows unchanged.
            if (NullUtil.isNotNull(collectInfoCacheList)) {
                setList(collectInfoCacheList);
            }

        }
    }


    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_collection;
    }

    //可见常规按钮
    @Override
    public boolean isShowEmptyButton() {
        return true;
    }

    //常规按钮文字id
    @Override
    public int getEmptyButtonTextId() {
        return R.string.find_fascinating;
    }

    //常规按钮被点击时操作
    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        // Opens the news screen with the extra "courrentType" set to 0.
        ActivityUtil.startActivity(context, InfoActivity.class, "courrentType", 0);
    }


    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
