package com.lanlador.my.main.db;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.my.message.entity.MessageTypeCountEntity;
import com.lanlador.my.message.entity.MessageTypeCountEntity_Table;
import com.lanlador.util.UserUtil;

/**
 * 未读消息数量本地数据操作类: one row of counts per user, made at the first change.
 */
public class MessageTypeDbUtil {

    private static MessageTypeDbUtil instance;

    public static synchronized MessageTypeDbUtil getInstance() {
        if (instance == null) {
            instance = new MessageTypeDbUtil();
        }
        return instance;
    }

    /**
     * The current user's row; a new one with all counts at 0 when none is stored.
     */
    private MessageTypeCountEntity getCounts() {
        MessageTypeCountEntity entity = new Select().from(MessageTypeCountEntity.class)
                .where(MessageTypeCountEntity_Table.userId.eq(UserUtil.getUserId())).querySingle();
        if (entity == null) {
            entity = new MessageTypeCountEntity();
            entity.userId = UserUtil.getUserId();
        }
        return entity;
    }

    /** Counts never go below 0, whatever the change. */
    private static int plus(int count, int change) {
        return Math.max(0, count + change);
    }

    //系统消息
    public synchronized void updateSystemMsgCount(int change) {
        MessageTypeCountEntity entity = getCounts();
        entity.systemMsgCount = plus(entity.systemMsgCount, change);
        entity.save();
    }

    public synchronized void resetSystemMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.systemMsgCount = plus(count, 0);
        entity.save();
    }

    //动态消息
    public synchronized void updateTrendsMsgCount(int change) {
        MessageTypeCountEntity entity = getCounts();
        entity.trendsMsgCount = plus(entity.trendsMsgCount, change);
        entity.save();
    }

    public synchronized void resetTrendMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.trendsMsgCount = plus(count, 0);
        entity.save();
    }

    public synchronized void clearTrendsMsgCount() {
        resetTrendMsgCount(0);
    }

    public synchronized int getSystemMsgCount() {
        return getCounts().systemMsgCount;
    }

    public synchronized int getTrendsMsgCount() {
        return getCounts().trendsMsgCount;
    }

    //粉丝消息
    public synchronized void updateFansMsgCount(int change) {
        MessageTypeCountEntity entity = getCounts();
        entity.fansMsgCount = plus(entity.fansMsgCount, change);
        entity.save();
    }

    public synchronized void resetFansMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.fansMsgCount = plus(count, 0);
        entity.save();
    }

    //聊天未读消息
    public synchronized void setDialogueMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.dialogueMsgCount = plus(count, 0);
        entity.save();
    }

    /**
     * The message tab's badge: system, trend and chat messages not yet read.
     */
    public synchronized int getAllMsgSumCount() {
        MessageTypeCountEntity entity = getCounts();
        return entity.systemMsgCount + entity.trendsMsgCount + entity.dialogueMsgCount;
    }

    //我的订单
    public synchronized int getMyOrderMsgCount() {
        return getCounts().myOrderMsgCount;
    }

    public synchronized void setMyOrderMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.myOrderMsgCount = plus(count, 0);
        entity.save();
    }

    //我的视频
    public synchronized int getMyVideoMsgCount() {
        return getCounts().myVideoMsgCount;
    }

    public synchronized void setMyVideoMsgCount(int count) {
        MessageTypeCountEntity entity = getCounts();
        entity.myVideoMsgCount = plus(count, 0);
        entity.save();
    }

    /**
     * Drops every stored count; logout calls it once the user is already gone.
     */
    public synchronized void delete() {
        new Delete().from(MessageTypeCountEntity.class).execute();
    }
}
