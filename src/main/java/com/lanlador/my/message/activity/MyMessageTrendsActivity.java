/*
 * Shows the user's paged feed messages in a refreshable list, fetching pages through the attribute
 * service and caching each response under its own tag so it can be shown offline. Opening the
 * screen notifies the server that the feed was read and clears the local trends count. Tapping a
 * row opens a screen chosen by msgType, using data taken from obj. Unlike the system list, a tap
 * sends no read request and rows cannot be deleted.
 */
package com.lanlador.my.message.activity;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.MessageCacheEntity;
import com.lanlador.find.activities.activity.ActivityDetailAcitvity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.message.adapter.MyTrendMessageAdapter;
import com.lanlador.my.social.activity.AttentionsOrFansActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class MyMessageTrendsActivity extends BaseRecyclerActivity<MessageEntity> {
    private MessageCacheEntity messageCacheEntity = new MessageCacheEntity();

    @Override
    public BaseRecyclerAdapter<MessageEntity> getAdapter() {
        return new MyTrendMessageAdapter(context, this::onListItemClick);
    }

    @Override
    public void savaCacheData(String resp) {
        super.savaCacheData(resp);
        // Must match the tag read in showCacheData; the system list uses a different tag, so the
        // two caches stay apart.
        messageCacheEntity.tag = "410";
        messageCacheEntity.c_infojson = resp;
        messageCacheEntity.c_UserId = UserUtil.getUserId();
        CacheDataDbUtil.getInstance().updateMessageCache(messageCacheEntity);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        MessageCacheEntity messageCacheInfo = CacheDataDbUtil.getInstance().getMessageCacheInfo("410");
        if (NullUtil.isNotNull(messageCacheInfo))
            setList(GsonUtil.from(messageCacheInfo.c_infojson, new TypeToken<Pagination<MessageEntity>>() {
            }).list);
    }

    @Override
    public void getData(int code) {
        SFactory.getMyAttributeService().getMyMessageTrends(callback, code, pageNo);
    }

    @Override
    public ArrayList<MessageEntity> getList(int requestCode, String resp) {
        return GsonUtil.from(resp, new TypeToken<Pagination<MessageEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {
        MessageEntity messageEntity = getListItem(position);
        // The type groups differ from the system list, and unmatched types such as 2 or 3 do
        // nothing on tap.
        switch (messageEntity.msgType) {
            case 1:
            case 7:
            case 101:
                // obj is info JSON; besides its id and type, the bundle carries the sender's
                // nickname.
                Bundle infoDetailBundle = new Bundle();
                InfoEntity infoEntity = GsonUtil.from(messageEntity.obj, InfoEntity.class);
                infoDetailBundle.putString("infoId", infoEntity.infoId);
                infoDetailBundle.putInt("infoType", infoEntity.infoType);
                infoDetailBundle.putString("nickName", messageEntity.sourceNickName);
                ActivityUtil.startInfoDetail(context, infoEntity.infoType, infoDetailBundle);
                break;
            case 4:
                Bundle bundle = new Bundle();
                // false selects which of the two lists the attentions-or-fans screen opens on.
                bundle.putBoolean("attentionsOrFans", false);
                ActivityUtil.startActivity(context, AttentionsOrFansActivity.class, bundle);
                break;
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 24:
                // These types reuse the system detail screen, where they show the detail button
                // and lower the system unread count, not the trends count, by one.
                ActivityUtil.startActivity(context, MyMessageSystemDetailActivity.class, getListItem(position));
                break;
            case 9:
                // obj is passed directly as the activity id.
                ActivityUtil.startActivity(context, ActivityDetailAcitvity.class, "activityId", messageEntity.obj);
                break;
            case 10:
                ClubEntity clubEntity = GsonUtil.from(messageEntity.obj, ClubEntity.class);
                // isSupportReserve equal to 1 opens the reservable club screen, which needs only
                // the id; any other value opens the plain club screen with both id and name.
                if (clubEntity.isSupportReserve == 1) {
                    ActivityUtil.startActivity(context, ClubIntroduceReserveActivity.class, "clubId", clubEntity.id);
                } else {
                    Bundle clubCommentBundle = new Bundle();
                    clubCommentBundle.putString("clubId", clubEntity.id);
                    clubCommentBundle.putString("clubName", clubEntity.name);
                    ActivityUtil.startActivity(context, ClubDetailNoReserveActivity.class, clubCommentBundle);
                }

                break;

        }
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_message;
    }

    @Override
    public void initData() {
        super.initData();
        // The server notice and the clearing of the local count happen on every opening, whatever
        // the number of unread messages.
        SFactory.getMyAttributeService().notifyReadTrendMsg(context);
        MessageTypeDbUtil.getInstance().clearTrendsMsgCount();
    }

    @Override
    public String getTitleStr() {
        // The title is a literal string here, while the system list takes its title from a
        // resource.
        return "动态消息";
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
