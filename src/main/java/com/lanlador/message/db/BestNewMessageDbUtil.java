/*
 * Keeps one stored row of latest-message text and changes its dynamic or system field. Each
 * updater reads the row through getUser. If nothing comes back, it creates a row for
 * UserUtil.getUserId() with the given text and "暂无新消息" in the other field, then saves it.
 * Otherwise it changes only its own field and updates the row. getDynamicMessage reads the same
 * way and saves an all-placeholder row when none exists.
 */
package com.lanlador.message.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.message.constant.BestNewMessageEntity;
import com.lanlador.message.constant.BestNewMessageEntity_Table;
import com.lanlador.util.UserUtil;

/**
 * 最新消息本地数据操作类
 */
public class BestNewMessageDbUtil {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static BestNewMessageDbUtil instance;

    public static BestNewMessageDbUtil getInstance() {
        if (instance == null) {
            instance = new BestNewMessageDbUtil();
        }
        return instance;
    }

    private BestNewMessageEntity getUser() {
        // querySingle returns null when no row matches, and callers take null to mean no row is
        // stored yet.
        return new Select().from(BestNewMessageEntity.class).where(BestNewMessageEntity_Table.userId.eq("userId").is(UserUtil.getUserId())).querySingle();
    }

    /**
     * 最新动态消息
     * @param dynamicMessage
     */
    public void updataDynamicMessage(String dynamicMessage) {
        // Input that fails the NullUtil check is ignored and nothing is written.
        if (NullUtil.isNotNull(dynamicMessage)) {
            BestNewMessageEntity messageEntity = getUser();
            if (messageEntity == null) {
                messageEntity = new BestNewMessageEntity();
                messageEntity.userId = UserUtil.getUserId();
                messageEntity.dynamicMessage = dynamicMessage;
                messageEntity.systemMessage = "暂无新消息";
                messageEntity.save();
            } else {
                messageEntity.dynamicMessage = dynamicMessage;
                messageEntity.update();
            }
        }
    }

    /**
     * 最新系统消息
     * @param systemsMessage
     */
    public void updataSystemMessage(String systemsMessage) {
        if (NullUtil.isNotNull(systemsMessage)) {
            BestNewMessageEntity messageEntity = getUser();
            if (messageEntity == null) {
                messageEntity = new BestNewMessageEntity();
                messageEntity.userId = UserUtil.getUserId();
                messageEntity.dynamicMessage = "暂无新消息";
                messageEntity.systemMessage = systemsMessage;
                messageEntity.save();
            } else {
                messageEntity.systemMessage = systemsMessage;
                messageEntity.update();
            }
        }
    }

    //获取动态消息
    public BestNewMessageEntity getDynamicMessage() {
        // Never returns null, since a missing row is replaced by a saved placeholder row. It
        // returns the whole entity, so callers can read systemMessage too.
        BestNewMessageEntity messageEntity = getUser();
        if (messageEntity == null){
            messageEntity = new BestNewMessageEntity();
            messageEntity.userId = UserUtil.getUserId();
            messageEntity.dynamicMessage = "暂无新消息";
            messageEntity.systemMessage = "暂无新消息";
            messageEntity.save();
        }
        return messageEntity;
    }
}
