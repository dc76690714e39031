/*
 * Shows a paged list of either the users the current user follows or the user's fans, chosen by a
 * boolean intent extra. The base recycler activity drives it: getData picks the request, getList
 * and showCacheData parse the same paginated JSON shape, and savaCacheData stores each result
 * under a mode-specific tag. Tapping a row opens that user's profile screen, but only when logged
 * in. On an empty list, a button leads to the recommended-users screen.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.AttentionsOrFansCacheEntity;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.social.adapter.FindUserListAdapter;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 粉丝、关注
 */

public class AttentionsOrFansActivity extends BaseRecyclerActivity<UserInfoEntity> {

    /**
     * True for the follows list, false for fans. It is read from the "attentionsOrFans" extra with
     * a default of true, and it selects the request, the cache tag, the empty text and the
     * fan-count reset.
     */
    private boolean attentionsOrFans;

    /**
     * A single entity is reused for every save. Each save overwrites its user id, JSON and tag
     * before the update call, so nothing from an earlier save carries over.
     */
    private AttentionsOrFansCacheEntity attentionsOrFansCacheEntity = new AttentionsOrFansCacheEntity();

    @Override
    public BaseRecyclerAdapter<UserInfoEntity> getAdapter() {

        return new FindUserListAdapter(context);

    }

    /**
     * The callback, resultCode and pageNo come from the base class and are passed through
     * unchanged, so paging and refresh work the same way in both modes.
     */
    @Override
    public void getData(int resultCode) {
        // true是关注
        if (attentionsOrFans) {
            SFactory.getImService().getFollowsList(callback, resultCode, pageNo);
        } else {
            SFactory.getImService().getFansList(callback, resultCode, pageNo);
        }
    }

    @Override
    public void savaCacheData(String result) {

        super.savaCacheData(result);

        attentionsOrFansCacheEntity.c_UserId = UserUtil.getUserId();
        attentionsOrFansCacheEntity.c_infojson = result;

        // The tag written here must match the one read in showCacheData: "310" for follows and
        // "311" for fans. If they differ, one mode would show the other mode's cached list.
        if (attentionsOrFans) {

            attentionsOrFansCacheEntity.tag = "310";

            CacheDataDbUtil.getInstance().updateAttentionsOrFansCache(attentionsOrFansCacheEntity);

        } else {

            attentionsOrFansCacheEntity.tag = "311";

            CacheDataDbUtil.getInstance().updateAttentionsOrFansCache(attentionsOrFansCacheEntity);

        }
    }

    /**
     * The response is parsed as a Pagination of UserInfoEntity, and only its list is handed back
     * to the base class.
     */
    @Override
    public ArrayList<UserInfoEntity> getList(int resultCode, String result) {
        return GsonUtil.from(result, new TypeToken<Pagination<UserInfoEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {

        // When the user is not logged in, nothing opens.
        if (UserUtil.isLogin(context)) {

            Intent intent = new Intent(context, HomeCharacterDataActivity.class);

            // The numeric userId is sent as a String extra, with the nickname as "userName".
            intent.putExtra("userId", String.valueOf(getListItem(position).userId));
            intent.putExtra("userName", getListItem(position).nickname);

            startActivity(intent);
        }
    }

    @Override
    public int getEmptyTextId() {

        return attentionsOrFans ? R.string.empty_text_4 : R.string.empty_text_5;
    }

    @Override
    public int getContentViewId() {

        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        attentionsOrFans = getIntent().getBooleanExtra("attentionsOrFans", true);
    }

    @Override
    public void initData() {

        super.initData(  );
    }

    /**
     * Reads the cache row for the current mode's tag and parses its stored JSON the same way
     * getList parses live data. The list is only replaced when both the row and its parsed list
     * are non-null, so an empty cache leaves the list untouched.
     */
    @Override
    public void showCacheData() {
        super.showCacheData();

        AttentionsOrFansCacheEntity entity = null;

        if (attentionsOrFans) {
            entity = CacheDataDbUtil.getInstance().getAttentionsOrFansCacheInfo("310");
        } else {
            // 切换到粉丝界面后，将消息数置为0
            MessageTypeDbUtil.getInstance().resetFansMsgCount(0);

            entity = CacheDataDbUtil.getInstance().getAttentionsOrFansCacheInfo("311");
        }

        if(NullUtil.isNotNull(entity)){

            ArrayList<UserInfoEntity> userInfoEntityList = GsonUtil.from(entity.c_infojson, new TypeToken<Pagination<UserInfoEntity>>() {
            }).list;

            if (NullUtil.isNotNull(userInfoEntityList)) {
                setList(userInfoEntityList);
            }
        }
    }

    @Override
    public String getTitleStr() {

        // Recomputed from the intent with the same default of true, so the title agrees with the
        // attentionsOrFans field.
        boolean attentionsOrFans = getIntent().getBooleanExtra("attentionsOrFans", true);

        return attentionsOrFans ? getString(R.string.follow) : getString(R.string.fans);
    }

    @Override
    public boolean isShowEmptyButton() {
        return true;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.empty_button_text_find_reiend;
    }

    /**
     * After the base handling, the empty-state button opens RecommendUserActivity.
     */
    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivity(context,RecommendUserActivity.class);
    }
}
