/*
 * Lists one user's diary entries, page by page, for the user id passed in the intent. Refresh
 * requests send the id of the newest loaded entry. A tap is routed by the entry's skipType to an
 * article detail, the clubs screen or the treasure screen. isMine, worked out by comparing the
 * extra with the logged-in id, is handed to the adapter.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.adapter.PersonalInfoAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 日记
 */
public class DiaryListActivity extends BaseRecyclerActivity<InfoEntity> {

    /**
     * 用户id   参数
     */
    private String userId;
    /**
     * 用户名字
     */
    private String userName;
    /**
     * 判断是不是自己的用户界面
     */
    private boolean isMine;

    /**
     * The adapter receives isMine as it stands when getAdapter is called.
     */
    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {

        return new PersonalInfoAdapter( context,isMine);
    }

    /**
     * Only a refresh (resultCode 48) on a non-empty list sends a resultId, taken from the first
     * item's infoId; for example, a first item with infoId 905 sends "905". Every other case keeps
     * the empty string.
     */
    @Override
    public void getData(int resultCode) {

        String resultId = "";

        if (resultCode == 48){//刷新

            if(NullUtil.isNotNull(getList())){
                resultId = String.valueOf(getListItem(0).infoId);
            }
        }

        SFactory.getMyAttributeService().getMyTrends( callback, resultCode,pageNo, userId, resultId);
    }

    @Override
    public ArrayList<InfoEntity> getList(int resultCode, String result) {

        return GsonUtil.from(result, new TypeToken<Pagination<InfoEntity>>(){}).list;
    }

    @Override
    public void onListItemClick(int position) {

        // For skipType 1, a logged-in user in a supported city gets an analytics event and the
        // treasure screen instead of the article; anyone else gets the detail screen with the
        // item's own infoType. Type 3 opens ClubsActivity. Any other type opens the detail with
        // infoType fixed at 1.
        switch (getListItem(position).skipType){
            //1：文章详情，3：俱乐部详情
            case 1:

                if(CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()){

                    UmengUtil.onEvent(context, "digtreasure_entrance_info", UserUtil.getNickName());

                    ActivityUtil.startTreasureActivity(context);

                }else{

                    ActivityUtil.startInfoDetail(context,getListItem(position).infoType, getListItem(position).infoId);
                }

                break;
            case 3:
                startActivity(new Intent(context, ClubsActivity.class));
                break;
            default:
                ActivityUtil.startInfoDetail(context, 1, getListItem(position).infoId);
                break;
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        // isMine is true only when the "userId" extra equals the logged-in user's id.
        isMine = userId.equals(UserUtil.getUserId() );
    }

    @Override
    public String getTitleStr() {
        // The title is the "userName" extra followed by the fixed suffix; a missing extra would
        // appear as the text "null".
        return userName + "的日记";
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview_default;
    }
}
