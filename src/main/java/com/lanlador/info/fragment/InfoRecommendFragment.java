/*
 * Shows a paged list of recommended info items, and keeps a cached copy of the last raw response
 * so the list can be filled again without the network. Data is fetched through the info service
 * with a method code and page number. The response is parsed in getList, cached by savaCacheData
 * under the tag "102", and read back by showCacheData. A refresh can be triggered in three ways: a
 * local "RefreshSnookers" broadcast, an IsLoginForAttention EventBus event, or a tap on the
 * no-network layout. After each successful refresh the items are run through the read-state store,
 * and an unread-count or red-point event is posted. Item clicks record the item as read and then
 * open a screen chosen by skipType and infoType.
 */
package com.lanlador.info.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.InfoCacheEntity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.find.interview.activity.InterviewDetailActivity;
import com.lanlador.info.activity.InfoNewsMultiplePatternsDetailActivity;
import com.lanlador.info.activity.InfoRecommendUsersActivity;
import com.lanlador.info.adapter.InfoRecommendAdapter;
import com.lanlador.info.db.BestNewInfoIdDbUtil;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.event.InfoUnReadCountsEvent;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.info.event.MsgRedPointEvent;
import com.lanlador.publics.broadcast.BaseReceiver;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoRecommendFragment extends BaseRecyclerFragment<InfoEntity> {

    /**
     * Registered in onCreate and unregistered in onDestroy through the same LocalBroadcastManager,
     * so the receiver lives exactly as long as the fragment.
     */
    private RefreshSnookersReceiver refreshSnookerReceiver;

    @BindView(R.id.find_empty_network)
    RelativeLayout find_empty_network;// 无网络时的布局

    /**
     * Reused on every save; each call overwrites its tag and JSON, so only one cached entry is
     * kept for this list.
     */
    InfoCacheEntity infoCacheEntity = new InfoCacheEntity();

    public static InfoRecommendFragment newInstance() {
        return new InfoRecommendFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter("RefreshSnookers");
        refreshSnookerReceiver = new RefreshSnookersReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshSnookerReceiver, intentFilter);
    }

    /**
     * Returns early when either view is null, for example before binding or after unbinding.
     * Otherwise it shows exactly one of the two views, depending on connectivity.
     */
    private void setNetworkEmptyView() {
        if (find_empty_network == null || refreshRecyclerView == null) {
            return;
        }
        if (!NetUtil.isNetWorkConnection(context)) {
            find_empty_network.setVisibility(View.VISIBLE);
            refreshRecyclerView.setVisibility(View.GONE);
        } else {
            find_empty_network.setVisibility(View.GONE);
            refreshRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private class RefreshSnookersReceiver extends BaseReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // Scrolls back to the top before reloading, so the new first page is in view rather
            // than the old scroll position.
            returnTop();
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshSnookerReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshSnookerReceiver);
        }
    }

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {
        // Forwards the adapter's click position to onListItemClick, which handles marking the item
        // as read and navigating.
        return new InfoRecommendAdapter(context, false,integer -> onListItemClick(integer));
    }

    @Override
    public void getData(int method) {
        SFactory.getInfoService().getInfoRecommendList(callback, method, pageNo);
    }
    /**
     * Holds the list last returned by getList; a method 48 load filters its new batch against this
     * list.
     */
    private ArrayList<InfoEntity> lastTimeList = new ArrayList<>();
    @Override
    public ArrayList<InfoEntity> getList(int method, String result) {
        Pagination<InfoEntity> pagination = GsonUtil.from(result, new TypeToken<Pagination<InfoEntity>>() {
        });
        ArrayList<InfoEntity> list = pagination.list;
        // Only a method 24 load stores the pagination date as the recommend date.
        if (method == 24) {
            BestNewInfoIdDbUtil.getInstance().updateRecommendDate(pagination.date);
        }
        // For example, if the last list held ids A and B and the new batch holds B and C, then B
        // is collected and removed, and only C is returned.
        if (method == 48){
            // 去掉与上一次结果重复的数据
            ArrayList<InfoEntity> equalList = new ArrayList<>();
            if (NullUtil.isNotNull(lastTimeList)) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < lastTimeList.size(); j++) {
                        if (list.get(i).infoId.equals(lastTimeList.get(j).infoId)) {
                            equalList.add(list.get(i));
                        }
                    }
                }
            }
            if (NullUtil.isNotNull(equalList)) {
                list.removeAll(equalList);
            }
        }
        // Replaced on every call, whatever the method, so deduplication only ever compares against
        // the immediately preceding batch, already filtered.
        lastTimeList = list;
        return list;
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // This local shadows the field. It reads the entry saved under the same "102" tag that
        // savaCacheData writes.
        InfoCacheEntity infoCacheEntity = CacheDataDbUtil.getInstance().getInfoCacheEntityInfo("102");
        if (NullUtil.isNotNull(infoCacheEntity)){
            Pagination<InfoEntity> pagination = GsonUtil.from(infoCacheEntity.c_infojson, new TypeToken<Pagination<InfoEntity>>() {
            });
            setList(pagination.list);
        }else {
            // With no cached entry there is nothing to show, so the screen falls back to the
            // connectivity-dependent empty view.
            setNetworkEmptyView();
        }

    }

    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        infoCacheEntity.tag = "102";
        infoCacheEntity.c_infojson = result;
        CacheDataDbUtil.getInstance().updateInfoCacheEntity(infoCacheEntity);
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // The current list is passed through the read-state store, and whatever it returns
        // replaces the list.
        ArrayList<InfoEntity> list = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(getList());
        setList(list);
        if(UserUtil.isLogin()){
            EventBus.getDefault().post(new InfoUnReadCountsEvent(true));
        }else {
            EventBus.getDefault().post(new MsgRedPointEvent(false));
        }
    }

    @Override
    public void onListItemClick(int position) {
        int skipType = getListItem(position).skipType;
        InfoEntity infoEntity = getListItem(position);
        // Items of infoType 4 are never recorded as read; all other items are stored as read and
        // redrawn in place with isReaded set to 1.
        if (infoEntity.infoType != 4) {
            HadReadNewInfoIdDbUtil.getInstance().updateHadReadInfoId(infoEntity.infoId);
            infoEntity.isReaded = 1;
            set(position,infoEntity);
        }
        if (skipType == 1) {
            // The treasure screen opens only when the current city supports it and the user is
            // logged in; otherwise the item's detail page opens.
            if (CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()){
                UmengUtil.onEvent(context,"digtreasure_entrance_info",UserUtil.getNickName());
                ActivityUtil.startTreasureActivity(context);
            }else {
                ActivityUtil.startInfoDetail(context, getListItem(position).infoType, getListItem(position).infoId);
            }
        } else if (skipType == 0) {
            int infoType = getListItem(position).infoType;
            switch (infoType){
                case 3:
                    ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", infoEntity.infoId);
                    break;
                case 1:
                case 2:
                case 5:
                    // The multi-picture detail screen is used only when there are two or more
                    // pictures. Its like and comment counts are passed as strings, built by
                    // concatenating with "".
                    if (getListItem(position).infoPictures != null && getListItem(position).infoPictures.size() > 1) {
                        Intent intent = new Intent(context, InfoNewsMultiplePatternsDetailActivity.class);
                        intent.putExtra("infoId", infoEntity.infoId);
                        intent.putExtra("likeCount", "" + infoEntity.likeCount);
                        intent.putExtra("commentCount", "" + infoEntity.commentCount);
                        startActivity(intent);
                    } else {
                        ActivityUtil.startInfoDetail(context, infoEntity.infoType, infoEntity.infoId);
                    }
                    break;
                case 4:
                    UmengUtil.onEvent(context, "info_recommenduser_more", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, InfoRecommendUsersActivity.class);
                    break;
                case 6:
                    UmengUtil.onEvent(context,"info_skip_web_club_detail",UserUtil.getNickName());
                    ActivityUtil.startWebiShowBottomBtnActivity(context, infoEntity.url, infoEntity.title, infoEntity.clubId, 1,true);
                    break;
            }
        }else if (skipType == 3) {
            Intent intent = new Intent(context, ClubsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Tapping the no-network layout shows progress and retries the load.
        find_empty_network.setOnClickListener(v -> {
            showProgress();
            onRefresh();
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 10dp to pixels and applies it as a negative top margin, pulling the list up by
        // that amount.
        params.setMargins(0, -DipUtil.dip2px(context, 10), 0, 0);
        refreshRecyclerView.setLayoutParams(params);
    }

    /**
     * Reloads the list whenever an IsLoginForAttention event is posted.
     */
    @Subscribe
    public void refreshData(IsLoginForAttention event) {
        refresh();
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_list_recommend_layout;
    }
}
