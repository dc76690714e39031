/*
 * Does the same table mapping as IMDialogueEntity$Adapter, but for a ModelContainer, which holds
 * column values under their column names, instead of an IMDialogueEntity instance. Each read is
 * container.getValue followed by a cast to Integer or String, and each write is container.put, so
 * the value stored under a key must have the type recorded in columnMap or a ClassCastException
 * follows. Because the values are boxed, an int column whose getValue yields null binds as SQL
 * NULL, which the model adapter's primitive fields never do. updateAutoIncrement stores the new
 * row id, and exists and getPrimaryModelWhere both read the value under id.
 */
package com.lanlador.my.im.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

public final  class IMDialogueEntity$Container extends ModelContainerAdapter<IMDialogueEntity> { 

    /**
     * Maps the name of each of the thirteen columns, id included, to its Java type, and the
     * instance initializer below fills it when the object is built. int columns are listed as int
     * and the rest as String, the same split the Integer and String casts in the methods below
     * depend on.
     */
    private final Map<String, Class<?>> columnMap = new HashMap<>();

     { 
        columnMap.put("id", int.class);
        columnMap.put("nreadMessageTotal", int.class);
        columnMap.put("toAvatar", String.class);
        columnMap.put("toNickName", String.class);
        columnMap.put("toXMPPJid", String.class);
        columnMap.put("toUserId", String.class);
        columnMap.put("fromXMPPJid", String.class);
        columnMap.put("fromUserId", String.class);
        columnMap.put("messageTime", String.class);
        columnMap.put("messageStatus", int.class);
        columnMap.put("messageType", int.class);
        columnMap.put("message", String.class);
        columnMap.put("chatType", int.class);
    }

    @Override
    public Class<IMDialogueEntity> getModelClass() { 
         return com.lanlador.my.im.entity.IMDialogueEntity.class;
    }

    @Override
    public String getTableName() { 
         return "IMDialogueEntity";
    }

    @Override
    public void bindToStatement(SQLiteStatement sqLiteStatement, ModelContainer<IMDialogueEntity, ?> container) { 
        // The cast throws ClassCastException if anything other than an Integer, such as a Long, is
        // stored under this key. messageStatus, messageType and chatType below follow the same
        // rule.
        Integer nreadMessageTotal = (Integer) container.getValue("nreadMessageTotal");
        if (nreadMessageTotal != null) {
            // bindLong takes a long, so the Integer is unboxed and widened, for example 3 binds as
            // 3L.
            sqLiteStatement.bindLong(1, nreadMessageTotal);
        } else { 
             sqLiteStatement.bindNull(1);
        }

        String toAvatar = (String) container.getValue("toAvatar");
        if (toAvatar != null) {
            sqLiteStatement.bindString(2, toAvatar);
        } else { 
             sqLiteStatement.bindNull(2);
        }

        String toNickName = (String) container.getValue("toNickName");
        if (toNickName != null) {
            sqLiteStatement.bindString(3, toNickName);
        } else { 
             sqLiteStatement.bindNull(3);
        }

        String toXMPPJid = (String) container.getValue("toXMPPJid");
        if (toXMPPJid != null) {
            sqLiteStatement.bindString(4, toXMPPJid);
        } else { 
             sqLiteStatement.bindNull(4);
        }

        String toUserId = (String) container.getValue("toUserId");
        if (toUserId != null) {
            sqLiteStatement.bindString(5, toUserId);
        } else { 
             sqLiteStatement.bindNull(5);
        }

        String fromXMPPJid = (String) container.getValue("fromXMPPJid");
        if (fromXMPPJid != null) {
            sqLiteStatement.bindString(6, fromXMPPJid);
        } else { 
             sqLiteStatement.bindNull(6);
        }

        String fromUserId = (String) container.getValue("fromUserId");
        if (fromUserId != null) {
            sqLiteStatement.bindString(7, fromUserId);
        } else { 
             sqLiteStatement.bindNull(7);
        }

        String messageTime = (String) container.getValue("messageTime");
        if (messageTime != null) {
            sqLiteStatement.bindString(8, messageTime);
        } else { 
             sqLiteStatement.bindNull(8);
        }

        Integer messageStatus = (Integer) container.getValue("messageStatus");
        if (messageStatus != null) {
            sqLiteStatement.bindLong(9, messageStatus);
        } else { 
             sqLiteStatement.bindNull(9);
        }

        Integer messageType = (Integer) container.getValue("messageType");
        if (messageType != null) {
            sqLiteStatement.bindLong(10, messageType);
        } else { 
             sqLiteStatement.bindNull(10);
        }

        String message = (String) container.getValue("message");
        if (message != null) {
            sqLiteStatement.bindString(11, message);
        } else { 
             sqLiteStatement.bindNull(11);
        }

        Integer chatType = (Integer) container.getValue("chatType");
        if (chatType != null) {
            sqLiteStatement.bindLong(12, chatType);
        } else { 
             sqLiteStatement.bindNull(12);
        }

    }

    @Override
    public void bindToContentValues(ContentValues contentValues, ModelContainer<IMDialogueEntity, ?> container) { 
        Integer id = (Integer) container.getValue("id");
        if (id != null) {
            contentValues.put("id", id);
        } else { 
             contentValues.putNull("id");
        }

        Integer nreadMessageTotal = (Integer) container.getValue("nreadMessageTotal");
        if (nreadMessageTotal != null) {
            contentValues.put("nreadMessageTotal", nreadMessageTotal);
        } else { 
             contentValues.putNull("nreadMessageTotal");
        }

        String toAvatar = (String) container.getValue("toAvatar");
        if (toAvatar != null) {
            contentValues.put("toAvatar", toAvatar);
        } else { 
             contentValues.putNull("toAvatar");
        }

        String toNickName = (String) container.getValue("toNickName");
        if (toNickName != null) {
            contentValues.put("toNickName", toNickName);
        } else { 
             contentValues.putNull("toNickName");
        }

        String toXMPPJid = (String) container.getValue("toXMPPJid");
        if (toXMPPJid != null) {
            contentValues.put("toXMPPJid", toXMPPJid);
        } else { 
             contentValues.putNull("toXMPPJid");
        }

        String toUserId = (String) container.getValue("toUserId");
        if (toUserId != null) {
            contentValues.put("toUserId", toUserId);
        } else { 
             contentValues.putNull("toUserId");
        }

        String fromXMPPJid = (String) container.getValue("fromXMPPJid");
        if (fromXMPPJid != null) {
            contentValues.put("fromXMPPJid", fromXMPPJid);
        } else { 
             contentValues.putNull("fromXMPPJid");
        }

        String fromUserId = (String) container.getValue("fromUserId");
        if (fromUserId != null) {
            contentValues.put("fromUserId", fromUserId);
        } else { 
             contentValues.putNull("fromUserId");
        }

        String messageTime = (String) container.getValue("messageTime");
        if (messageTime != null) {
            contentValues.put("messageTime", messageTime);
        } else { 
             contentValues.putNull("messageTime");
        }

        Integer messageStatus = (Integer) container.getValue("messageStatus");
        if (messageStatus != null) {
            contentValues.put("messageStatus", messageStatus);
        } else { 
             contentValues.putNull("messageStatus");
        }

        Integer messageType = (Integer) container.getValue("messageType");
        if (messageType != null) {
            contentValues.put("messageType", messageType);
        } else { 
             contentValues.putNull("messageType");
        }

        String message = (String) container.getValue("message");
        if (message != null) {
            contentValues.put("message", message);
        } else { 
             contentValues.putNull("message");
        }

        Integer chatType = (Integer) container.getValue("chatType");
        if (chatType != null) {
            contentValues.put("chatType", chatType);
        } else { 
             contentValues.putNull("chatType");
        }

    }

    @Override
    public boolean exists(ModelContainer<IMDialogueEntity, ?> container) { 
        // Unboxes the Integer stored under id, so the container must hold an Integer there: a null
        // value throws NullPointerException and a Long throws ClassCastException. A value of 5
        // returns true, and 0 or any negative value returns false.
        return (((Integer) container.getValue("id")) > 0);
    }

    @Override
    public ConditionQueryBuilder<IMDialogueEntity> getPrimaryModelWhere(ModelContainer<IMDialogueEntity, ?> container) { 
        // The id value is passed on without a cast, so whatever object is stored under id becomes
        // the right-hand side of the id condition.
        return new ConditionQueryBuilder<IMDialogueEntity>(IMDialogueEntity.class, 
        Condition.column("id").is(container.getValue("id")));
    }

    @Override
    public void loadFromCursor(Cursor cursor, ModelContainer<IMDialogueEntity, ?> container) { 
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1) {
            // getInt is autoboxed to Integer, the type that exists, bindToStatement and
            // bindToContentValues cast back to.
            container.put("id", cursor.getInt(index_id));
        }

        int index_nreadMessageTotal = cursor.getColumnIndex("nreadMessageTotal");
        if(index_nreadMessageTotal != -1) {
            container.put("nreadMessageTotal", cursor.getInt(index_nreadMessageTotal));
        }

        int index_toAvatar = cursor.getColumnIndex("toAvatar");
        if(index_toAvatar != -1) {
            if(cursor.isNull(index_toAvatar)) {
                // The key is explicitly set to null rather than skipped, so a value put under it
                // earlier does not survive the load.
                container.put("toAvatar", null);
            } else {
                container.put("toAvatar", cursor.getString(index_toAvatar));
            }
        }

        int index_toNickName = cursor.getColumnIndex("toNickName");
        if(index_toNickName != -1) {
            if(cursor.isNull(index_toNickName)) {
                container.put("toNickName", null);
            } else {
                container.put("toNickName", cursor.getString(index_toNickName));
            }
        }

        int index_toXMPPJid = cursor.getColumnIndex("toXMPPJid");
        if(index_toXMPPJid != -1) {
            if(cursor.isNull(index_toXMPPJid)) {
                container.put("toXMPPJid", null);
            } else {
                container.put("toXMPPJid", cursor.getString(index_toXMPPJid));
            }
        }

        int index_toUserId = cursor.getColumnIndex("toUserId");
        if(index_toUserId != -1) {
            if(cursor.isNull(index_toUserId)) {
                container.put("toUserId", null);
            } else {
                container.put("toUserId", cursor.getString(index_toUserId));
            }
        }

        int index_fromXMPPJid = cursor.getColumnIndex("fromXMPPJid");
        if(index_fromXMPPJid != -1) {
            if(cursor.isNull(index_fromXMPPJid)) {
                container.put("fromXMPPJid", null);
            } else {
                container.put("fromXMPPJid", cursor.getString(index_fromXMPPJid));
            }
        }

        int index_fromUserId = cursor.getColumnIndex("fromUserId");
        if(index_fromUserId != -1) {
            if(cursor.isNull(index_fromUserId)) {
                container.put("fromUserId", null);
            } else {
                container.put("fromUserId", cursor.getString(index_fromUserId));
            }
        }

        int index_messageTime = cursor.getColumnIndex("messageTime");
        if(index_messageTime != -1) {
            if(cursor.isNull(index_messageTime)) {
                container.put("messageTime", null);
            } else {
                container.put("messageTime", cursor.getString(index_messageTime));
            }
        }

        int index_messageStatus = cursor.getColumnIndex("messageStatus");
        if(index_messageStatus != -1) {
            container.put("messageStatus", cursor.getInt(index_messageStatus));
        }

        int index_messageType = cursor.getColumnIndex("messageType");
        if(index_messageType != -1) {
            container.put("messageType", cursor.getInt(index_messageType));
        }

        int index_message = cursor.getColumnIndex("message");
        if(index_message != -1) {
            if(cursor.isNull(index_message)) {
                container.put("message", null);
            } else {
                container.put("message", cursor.getString(index_message));
            }
        }

        int index_chatType = cursor.getColumnIndex("chatType");
        if(index_chatType != -1) {
            container.put("chatType", cursor.getInt(index_chatType));
        }

    }

    @Override
    public void updateAutoIncrement(ModelContainer<IMDialogueEntity, ?> container, long id) { 
        // Stores the SQLite row id under id as a boxed int, matching the Integer casts elsewhere.
        container.put("id", (int) id);
    }

    @Override
    public long getAutoIncrementingId(ModelContainer<IMDialogueEntity, ?> container) { 
        // Reads the number stored under id, whether an Integer or a Long.
        return ((Number) container.getValue("id")).longValue();
    }

}
