/*
 * Stores chat messages as IMHistoyEntity rows and keeps one IMDialogueEntity summary row per
 * conversation between the logged-in user (UserUtil.getUserId) and another user. Saving or
 * deleting a single history row also refreshes or removes that summary through saveDialogue and
 * deleteDialogue. Both of those find the summary via getDialogue. The singleton is created lazily
 * on the first getInstance call.
 */
package com.lanlador.my.im.db;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.my.im.entity.IMDialogueEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImDbUtil {

    private static ImDbUtil instance = null;

    public static ImDbUtil getInstance() {
        if (instance == null) {
            instance = new ImDbUtil();
        }
        return instance;
    }

    /**
     * 保存聊天历史记录
     * @param context
     * @param entity
     */
    public void saveHistory(Context context, IMHistoyEntity entity) {
        entity.save();
        // Runs after the history row is saved, so the conversation summary mirrors this newest
        // message.
        saveDialogue(context, entity);
    }

    /**
     * 查询聊天历史记录
     * @param context
     * @param toUserId
     * @return
     */
    public List<IMHistoyEntity> getHistories(Context context, String toUserId) {
        // A conversation is the union of messages the current user sent to toUserId and those
        // toUserId sent back; the two queries run separately and are merged.
        List<IMHistoyEntity> sentEntities = new Select().from(IMHistoyEntity.class).where(Condition.column("fromUserId").is(UserUtil.getUserId())).and(Condition.column("toUserId").is(toUserId)).queryList();
        List<IMHistoyEntity> receivingEntities = new Select().from(IMHistoyEntity.class).where(Condition.column("toUserId").is(UserUtil.getUserId())).and(Condition.column("fromUserId").is(toUserId)).queryList();
        List<IMHistoyEntity> entities = new ArrayList<>();
        if (NullUtil.isNotNull(sentEntities)) {
            entities.addAll(sentEntities);
        }
        if (NullUtil.isNotNull(receivingEntities)) {
            entities.addAll(receivingEntities);
        }
        Collections.sort(entities, new Comparator<IMHistoyEntity>() {
            @Override
            public int compare(IMHistoyEntity o1, IMHistoyEntity o2) {
                // Sorts ascending by id, so ids 7 and 4 come out as 4 then 7, and the last element
                // always has the highest id.
                return (int) (o1.id - o2.id);
            }
        });
        return entities;
    }

    /**
     * 删除聊天历史记录
     * @param context
     * @param entity
     */
    public void deleteHistory(Context context, IMHistoyEntity entity) {
        entity.delete();
        String userId = "";
        // Picks the other user's id: fromUserId when messageDirection is 1, else toUserId,
        // matching how getDialogue keys the summary.
        if (entity.messageDirection == 1) {
            userId = entity.fromUserId;
        } else {
            userId = entity.toUserId;
        }
        List<IMHistoyEntity> historyEntities = getHistories(context, userId);
        // With no messages left the summary row is removed; otherwise it is rewritten from the
        // highest-id remaining message.
        if (!NullUtil.isNotNull(historyEntities)) {
            deleteDialogue(context, entity);
        } else {
            saveDialogue(context, historyEntities.get(historyEntities.size() - 1));
        }
    }

    /**
     * 删除聊天历史记录
     * @param context
     * @param toUserId
     */
    public void deleteHistory(Context context, String toUserId) {
        // Removes both directions of the conversation; the IMDialogueEntity summary row is not
        // touched here.
        new Delete().from(IMHistoyEntity.class).where(Condition.column("fromUserId").is(UserUtil.getUserId())).and(Condition.column("toUserId").is(toUserId)).query();
        new Delete().from(IMHistoyEntity.class).where(Condition.column("toUserId").is(UserUtil.getUserId())).and(Condition.column("fromUserId").is(toUserId)).query();
    }

    /**
     * 更新表
     * @param entity
     */
    public void updateHistory(IMHistoyEntity entity) {
        entity.update();
    }

    /**
     * 保存消息列表记录
     * @param context
     * @param entity
     */
    public void saveDialogue(Context context, IMHistoyEntity entity) {
        // Upsert: a missing summary is built from the message, while an existing one is refilled
        // with fromHistory and updated in place.
        IMDialogueEntity chatMessageEntity = getDialogue(context, entity);
        if (chatMessageEntity == null) {
            chatMessageEntity = new IMDialogueEntity(entity);
            chatMessageEntity.save();
        } else {
            chatMessageEntity.fromHistory(entity);
            chatMessageEntity.update();
        }
    }

    /**
     * 查询消息记录表
     * @param context
     * @return
     */
    public List<IMDialogueEntity> getDialogues(Context context) {
        // Returns only the summaries owned by the current user, ordered by messageTime with
        // ascending set to false, so the newest come first.
        return new Select().from(IMDialogueEntity.class).where(Condition.column("fromUserId").is(UserUtil.getUserId())).orderBy(false, "messageTime").queryList();
    }

    /**
     * 查询单个消息列表数据
     * @param context
     * @param entity
     * @return
     */
    public IMDialogueEntity getDialogue(Context context, IMHistoyEntity entity) {
        String userId = "";
        if (entity.messageDirection == 1) {
            userId = entity.fromUserId;
        } else {
            userId = entity.toUserId;
        }
        String fromUserId = UserUtil.getUserId();
        // Summaries are keyed by owner (the current user) and other user; querySingle yields null
        // when none exists, which callers check.
        return new Select().from(IMDialogueEntity.class).where(Condition.column("fromUserId").is(fromUserId)).and(Condition.column("toUserId").is(userId)).querySingle();
    }

    /**
     * 清空未读消息数
     * @param context
     * @param entity
     */
    public void updateDialogue(Context context, IMHistoyEntity entity) {
        IMDialogueEntity chatMessageEntity = getDialogue(context, entity);
        if (chatMessageEntity != null) {
            // Resets the unread counter; nothing happens if the conversation has no summary row.
            chatMessageEntity.nreadMessageTotal = 0;
            chatMessageEntity.update();
        }
    }

    /**
     * 删除消息列表数据
     * @param context
     * @param entity
     */
    public void deleteDialogue(Context context, IMHistoyEntity entity) {
        IMDialogueEntity dialogueEntity = getDialogue(context, entity);
        if (dialogueEntity != null) {
            dialogueEntity.delete();
        }
    }
}
