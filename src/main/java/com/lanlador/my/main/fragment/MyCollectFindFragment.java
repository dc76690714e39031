/*
 * Shows the user's collected "find" items in a pull-to-refresh list and opens a matching screen
 * when one is tapped. getData asks the service for the current page, getList turns the raw JSON
 * page into FindCollectionChildEntity rows, and onPullItemClick dispatches on objType and, for
 * activities, on type. The isRefresh flag links tapping and resuming: after the first tap, every
 * later resume reloads the list from the top.
 */
package com.lanlador.my.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.base.fragment.BaseRefreshLoadFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.activities.entity.ActivityEntity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanDetailAcitvity;
import com.lanlador.find.activities.threerites.activity.ThreeRitesActivity;
import com.lanlador.find.forum.fragment.LecturerInfoDetailFragment;
import com.lanlador.find.knowledge.fragment.KnowledgeDetailContentFragment;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.find.store.activity.GoodsActivity;
import com.lanlador.my.main.adapter.MyCollectionFindAdapter;
import com.lanlador.my.main.entity.news.FindCollectionChildEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DateUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 我的发现收藏
 */
public class MyCollectFindFragment extends BaseRefreshLoadFragment<FindCollectionChildEntity> {
    /**
     * 列表详情是否有刷新
     */
    private boolean isRefresh;

    /**
     * isRefresh is never cleared once a tap sets it, so every resume after the first tap triggers
     * a pull-down refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isRefresh){
            onPullDownToRefresh(pullToRefreshListView);
        }
    }

    @Override
    protected BaseDyeAdapter<FindCollectionChildEntity> getAdapter() {
        // The adapter reports a tapped position through this callback, so taps inside a row take
        // the same path as list-item taps.
        return new MyCollectionFindAdapter(context,list, new PublicCallBack<Integer>() {
            @Override
            public void onCallBack(Integer pos) {
                onPullItemClick(pos);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_pullrefresh_listview_rela;
    }

    @Override
    protected void getData(final int code) {
        // Passes the base class's callback, the request code and the current pageNo to the
        // collection-list request.
        SFactory.getMyAttributeService().getFindCollectionList(callback, code, pageNo);
    }

    @Override
    protected ArrayList<FindCollectionChildEntity> getList(int code,String result) {

        // Returns null rather than an empty list when the result has no "list" field.
        String listJson = GsonUtil.getString(result, "list");
        if(listJson == null){
            return null;
        }

        // The list text is parsed again into a tree; getAsJsonArray throws IllegalStateException
        // if the value is not a JSON array.
        JsonParser parser = new JsonParser();
        JsonElement jsonList =  parser.parse(listJson);

        JsonArray jArray = jsonList.getAsJsonArray();

        ArrayList<FindCollectionChildEntity> tempList = new ArrayList<>();

        long id ;

        // An entry without objType throws NullPointerException here, and an entry whose obj is
        // null is skipped, so the result can be shorter than the server list.
        for(JsonElement jsonData : jArray) {

            JsonObject jsonObject = jsonData.getAsJsonObject();
            int objType =  jsonObject.get("objType").getAsInt();
            JsonElement element =  jsonObject.get("obj");
            if(NullUtil.isNotNull(element)){
                String json =  element.toString();
                // The entry's own id is kept as the row id, while the id inside obj becomes objId,
                // which is used for navigation.
                id =  jsonObject.get("id").getAsLong();
                // Only objType 5 is parsed as an activity; every other objType is parsed as an
                // information record.
                if(objType == 5){//活动
                    ActivityEntity entity = GsonUtil.from(json,ActivityEntity.class);
                    String beginTime =  entity.beginTime;
                    try {
                        // On ParseException the assignment never happens, so the raw beginTime is
                        // kept and no "起" suffix is added.
                        beginTime = DateUtil.getParseFormat(beginTime,"yyyy-MM-dd")+"起";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The formatted begin time goes into description, and objName stays null.
                    FindCollectionChildEntity find = new FindCollectionChildEntity(id,entity.id,entity.logoPic,objType,entity.type,entity.title,beginTime);
                    tempList.add(find);
                }else{
                    InformationEntity entity = GsonUtil.from(json,InformationEntity.class);
                    String name = entity.nickName;
                    // 讲师资讯
                    if(entity.type == 7){
                        name = "讲师："+name;
                    }
                    // group_pic serves as the icon, and content serves as the description.
                    FindCollectionChildEntity find = new FindCollectionChildEntity(id,entity.id,entity.group_pic,objType,entity.type,entity.title,entity.content,name);
                    tempList.add(find);
                }

            }

        }

        return tempList;
    }

    @Override
    protected void onPullItemClick(int pos) {
        // Set before navigating so the list reloads when this fragment resumes.
        isRefresh = true;
        FindCollectionChildEntity data = list.get(pos);
        // Rows with an objType other than 5, 6, 7 or 10 are listed but open nothing when tapped.
        switch(data.objType){
            case  5:
                Intent mIntent = new Intent();
                // Activity types 2, 6 and 9 open fixed screens without an id. Types 7 and 8 and
                // all other types pass objId as a string extra named "activityId", so 42 becomes
                // "42".
                switch (data.type){
                    case  2:
                        ActivityUtil.startActivity(context, SpokensActivity.class);
                        break;
                    case 6:
                        ActivityUtil.startActivity(context, InterviewsActivity.class);
                        break;
                    case 7:
                        mIntent.putExtra("activityId","" + data.objId);
                        mIntent.setClass(context, OneYuanDetailAcitvity.class);
                        context.startActivity(mIntent);
                        break;
                    case 8:
                        mIntent.putExtra("activityId","" + data.objId);
                        mIntent.setClass(context, ThreeRitesActivity.class);
                        context.startActivity(mIntent);
                        break;
                    case 9:
                        ActivityUtil.startActivity(context, GoodsActivity.class);
                        break;
                    default:
                        mIntent.putExtra("activityId","" + data.objId);
                        mIntent.setClass(context, RecommendLotteryAcitvity.class);
                        context.startActivity(mIntent);
                        break;
                }
                break;
            case 6:
                // The information detail gets InformationID as a long, unlike the activity
                // screens, which get strings.
                Intent infoIntent = new Intent(context, InformationDetailActivity.class);
                infoIntent.putExtra("InformationID",data.objId);
                context.startActivity(infoIntent);
                break;
            case 7:
                // The detail fragment is shown through FragmentUtil, and any exception is printed
                // so the tap does nothing.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("infoId",""+data.objId);
                    LecturerInfoDetailFragment fragment = new LecturerInfoDetailFragment();
                    fragment.setArguments(bundle);
                    FragmentUtil.show(context, fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                try {
                    Bundle bundle = new Bundle();
                    // The knowledge detail receives objId as the string argument "knowledgeId".
                    bundle.putString("knowledgeId",""+data.objId);
                    KnowledgeDetailContentFragment fragment = new KnowledgeDetailContentFragment();
                    fragment.setArguments(bundle);
                    FragmentUtil.show(context,fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
