/*
 * Shows one paged list of info entries whose source depends on infoType from the arguments: 2 for
 * news, 4 for office, 5 for followed users. Each type maps to its own cache tag, service call,
 * adapter and newest-id record, so the if-chains in showCacheData, savaCacheData, getData and
 * onRefreshSuccess must stay in step. After a refresh the list is checked against stored read ids,
 * the newest id is saved, and an unread-count or red-dot event is posted. Item clicks mark the
 * entry read and open a screen chosen by type, skipType and picture count.
 */
package com.lanlador.info.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.InfoCacheEntity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.info.activity.InfoNewsMultiplePatternsDetailActivity;
import com.lanlador.info.adapter.InfoRecommendAdapter;
import com.lanlador.info.adapter.InfoUserAdapter;
import com.lanlador.info.db.BestNewInfoIdDbUtil;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.event.InfoUnReadCountsEvent;
import com.lanlador.info.event.MsgRedPointEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 斯诺克新闻、office以及关注动态
 */
public class InfoCommonFragment
        extends BaseRecyclerFragment<InfoEntity> {

    // 2: 新闻  4: office  5: 关注
    private int infoType;
    /**
     * One instance is reused for every save; its tag and JSON are overwritten each time.
     */
    InfoCacheEntity infoCacheEntity = new InfoCacheEntity();
    /**
     * Puts infoType in the arguments, where initArgumentsData reads it back.
     */
    public static InfoCommonFragment newInstance(int infoType) {
        InfoCommonFragment fragment = new InfoCommonFragment();
        Bundle args = new Bundle();
        args.putInt("infoType", infoType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // The list is pulled up by 10 dp converted to pixels for this device.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, -DipUtil.dip2px(context,10.0F),0,0);
        refreshRecyclerView.setLayoutParams(layoutParams);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }





    @Override
    public void showCacheData() {
        super.showCacheData();
        // Stays null for types other than 2, 4 and 5, and for type 5 when logged out, so nothing
        // is shown from cache.
        InfoCacheEntity infoCacheEntityInfo = null;
        if(infoType == 5){
            if (UserUtil.isLogin()){
            infoCacheEntityInfo = CacheDataDbUtil.getInstance().getInfoCacheEntityInfo("107");
            } else {
                // A logged-out user sees the empty view instead of cached entries.
                setEmptyView();
            }
        }
        else if(infoType == 4){
            infoCacheEntityInfo = CacheDataDbUtil.getInstance().getInfoCacheEntityInfo("106");
        }
        else if(infoType == 2){
            infoCacheEntityInfo = CacheDataDbUtil.getInstance().getInfoCacheEntityInfo("104");
        }
        // Only the list inside the cached pagination is used; paging fields are ignored.
        if (NullUtil.isNotNull(infoCacheEntityInfo)) {
            setList(GsonUtil.<Pagination<InfoEntity>>from(infoCacheEntityInfo.c_infojson, new TypeToken<Pagination<InfoEntity>>(){}).list);
        }
    }

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {

        // Types outside 2, 4 and 5 fall through to a null adapter.
        if((infoType == 5) ||(infoType == 4)){
             return  new InfoUserAdapter(context);
        }
        else if(infoType == 2){
            // Item clicks from the news adapter are routed into onListItemClick, the same handler
            // the base class calls.
            return  new InfoRecommendAdapter(context,true,position->{

                onListItemClick(position);
            }) ;
        }
        return null;
    }


    @Override
    public void savaCacheData(String resultJson ) {
        super.savaCacheData(resultJson);
      // The raw response is cached unchanged, so showCacheData can parse it with the same type as
      // getList.
      infoCacheEntity.c_infojson = resultJson;
        if(infoType == 5){
            infoCacheEntity.tag = "107";
            CacheDataDbUtil.getInstance().updateInfoCacheEntity(infoCacheEntity);
        }
        else if(infoType == 4){
            infoCacheEntity.tag = "106";
            CacheDataDbUtil.getInstance().updateInfoCacheEntity(infoCacheEntity);
        }
        else if(infoType == 2){
            infoCacheEntity.tag = "104";
            CacheDataDbUtil.getInstance().updateInfoCacheEntity(infoCacheEntity);
        }
    }

    @Override
    public void getData(int actionType) {
        // Stays empty unless actionType is 48 and a list exists; then the first entry's infoId is
        // sent with the request.
        String bestInfoId = "";
        if ((actionType == 48) && NullUtil.isNotNull(getList())) {
            bestInfoId = getList().get(0).infoId;
        }
        if(infoType == 5){
            if (UserUtil.isLogin()) {
                // Fetched only when logged in; otherwise the empty view replaces the request.
                SFactory.getInfoService().getInfoFocusUserList(callback, actionType, pageNo, bestInfoId);

            } else {
                setEmptyView();
            }
        }
        else if(infoType == 4){
            SFactory.getInfoService().getInfoOfficeList(callback, actionType, pageNo, bestInfoId);
        }
        else if(infoType == 2){
            SFactory.getInfoService().getInfoNewsList(callback, actionType, pageNo, bestInfoId);
        }

    }


    @Override
    public ArrayList<InfoEntity> getList(int actionType, String resultJson) {
        // Parses the response as a pagination of InfoEntity and returns just its list; actionType
        // is not used.
        return GsonUtil.<Pagination<InfoEntity>>from(resultJson, new TypeToken<Pagination<InfoEntity>>() {
        }).list;
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // Replaces the list with what the read-id store returns for it, so read state shows right
        // after a refresh.
        ArrayList<InfoEntity> news = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(getList());
        setList(news);
        // The first entry's id is saved as the newest seen for this type.
        if (NullUtil.isNotNull(getList())) {
            if(infoType == 5){
                BestNewInfoIdDbUtil.getInstance().updateFocusInfoId(getList().get(0).infoId);
            }
            else if(infoType == 4){
                BestNewInfoIdDbUtil.getInstance().updateOfficeInfoId(getList().get(0).infoId);

            }
            else if(infoType == 2){
                BestNewInfoIdDbUtil.getInstance().updateNewsInfoId(getList().get(0).infoId);
            }
        }

        // Logged-in users get an unread-count request; logged-out users have the message red dot
        // hidden.
        if (UserUtil.isLogin()) {
            EventBus.getDefault().post(new InfoUnReadCountsEvent(true));
        } else {
            EventBus.getDefault().post(new MsgRedPointEvent(false));
        }
    }

    @Override
    public void onListItemClick(int position) {
        // The read id is stored persistently first, then the item is updated in memory so the list
        // redraws as read.
        InfoEntity infoEntity = getListItem(position);
        HadReadNewInfoIdDbUtil.getInstance().updateHadReadInfoId(infoEntity.infoId);
        infoEntity.isReaded = 1;
        set(position, infoEntity);
        // skipType 3 opens the clubs screen instead of any detail page.
        if (getListItem(position).skipType == 3) {
            startActivity(new Intent(context, ClubsActivity.class));
            return;
        }
// Office and followed entries open detail mode 1 by infoId.
if((infoType == 4) ||(infoType == 5)){
    ActivityUtil.startInfoDetail(context, 1,
            getListItem(position).infoId);
}
else if(infoType == 2){

    // News with more than one picture opens the multi-picture screen; counts are sent as strings,
    // so a likeCount of 12 becomes "12".
    if (getListItem(position).infoPictures != null
            && getListItem(position).infoPictures.size() > 1) {
        Intent intent = new Intent(context, InfoNewsMultiplePatternsDetailActivity.class);
        intent.putExtra("infoId", getListItem(position).infoId);
        intent.putExtra("likeCount", "" + getListItem(position).likeCount);
        intent.putExtra("commentCount", "" + getListItem(position).commentCount);
        startActivity(intent);
    } else {
        // News with zero or one picture, or a null picture list, opens detail mode 2.
        ActivityUtil.startInfoDetail(context, 2,
                getListItem(position).infoId);
    }
}
    }

    @Override
    public void initArgumentsData(Bundle argument) {
        super.initArgumentsData(argument);
        // A missing argument falls back to 4, the office list.
        infoType = argument.getInt("infoType", 4);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_4;
    }

    @Override
    public int getDividerHeight() {
        // Spacing between list rows, read by the base recycler fragment.
        return 10;
    }

    @Override
    public int getContentViewId() {
        // Supplies the shared pull-to-refresh list layout whose refreshRecyclerView initView
        // adjusts.
        return R.layout.public_refresh_recyclerview_return_top;
    }
}
