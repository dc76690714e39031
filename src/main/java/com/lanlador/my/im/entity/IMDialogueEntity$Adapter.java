/*
 * Maps IMDialogueEntity objects to and from the IMDialogueEntity SQLite table through DBFlow's
 * ModelAdapter hooks. For an insert, getInsertStatementQuery supplies twelve placeholders and
 * bindToStatement fills them from the model's public fields; id is left out so SQLite's
 * AUTOINCREMENT assigns it, and updateAutoIncrement writes it back. bindToContentValues, which
 * does include id, and getPrimaryModelWhere, which matches on id, describe an existing row, and
 * exists decides which case applies from the id value. loadFromCursor fills a model from a query
 * row, skipping any column the cursor lacks. Column names and their order must stay in step across
 * getCreationQuery, the insert query, both bind methods, loadFromCursor and
 * IMDialogueEntity$Container.
 */
package com.lanlador.my.im.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public  final class IMDialogueEntity$Adapter extends ModelAdapter<IMDialogueEntity> { 

    
    @Override
    public Class<IMDialogueEntity> getModelClass() { 
         return com.lanlador.my.im.entity.IMDialogueEntity.class;
    }

    @Override
    public String getTableName() { 
         return "IMDialogueEntity";
    }

    @Override
    protected final String getInsertStatementQuery() { 
        // The id column is left out so SQLite assigns it, and the order of the names here fixes
        // the bind indexes 1 to 12 used in bindToStatement. The upper-case names still reach the
        // mixed-case columns from getCreationQuery because SQLite column names are
        // case-insensitive.
        return "INSERT INTO `IMDialogueEntity` (`NREADMESSAGETOTAL`, `TOAVATAR`, `TONICKNAME`, `TOXMPPJID`, `TOUSERID`, `FROMXMPPJID`, `FROMUSERID`, `MESSAGETIME`, `MESSAGESTATUS`, `MESSAGETYPE`, `MESSAGE`, `CHATTYPE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public void bindToStatement(SQLiteStatement sqLiteStatement, IMDialogueEntity model) { 
        sqLiteStatement.bindLong(1, model.nreadMessageTotal);
        if (model.toAvatar != null) {
            sqLiteStatement.bindString(2, model.toAvatar);
        } else {
            sqLiteStatement.bindNull(2);
        }

        if (model.toNickName != null) {
            sqLiteStatement.bindString(3, model.toNickName);
        } else {
            sqLiteStatement.bindNull(3);
        }

        if (model.toXMPPJid != null) {
            sqLiteStatement.bindString(4, model.toXMPPJid);
        } else {
            sqLiteStatement.bindNull(4);
        }

        if (model.toUserId != null) {
            sqLiteStatement.bindString(5, model.toUserId);
        } else {
            sqLiteStatement.bindNull(5);
        }

        if (model.fromXMPPJid != null) {
            sqLiteStatement.bindString(6, model.fromXMPPJid);
        } else {
            sqLiteStatement.bindNull(6);
        }

        if (model.fromUserId != null) {
            sqLiteStatement.bindString(7, model.fromUserId);
        } else {
            sqLiteStatement.bindNull(7);
        }

        if (model.messageTime != null) {
            sqLiteStatement.bindString(8, model.messageTime);
        } else {
            sqLiteStatement.bindNull(8);
        }

        sqLiteStatement.bindLong(9, model.messageStatus);
        sqLiteStatement.bindLong(10, model.messageType);
        if (model.message != null) {
            sqLiteStatement.bindString(11, model.message);
        } else {
            sqLiteStatement.bindNull(11);
        }

        sqLiteStatement.bindLong(12, model.chatType);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, IMDialogueEntity model) { 
        contentValues.put("id", model.id);
        contentValues.put("nreadMessageTotal", model.nreadMessageTotal);
        if (model.toAvatar != null) {
            contentValues.put("toAvatar", model.toAvatar);
        } else {
            contentValues.putNull("toAvatar");
        }

        if (model.toNickName != null) {
            contentValues.put("toNickName", model.toNickName);
        } else {
            contentValues.putNull("toNickName");
        }

        if (model.toXMPPJid != null) {
            contentValues.put("toXMPPJid", model.toXMPPJid);
        } else {
            contentValues.putNull("toXMPPJid");
        }

        if (model.toUserId != null) {
            contentValues.put("toUserId", model.toUserId);
        } else {
            contentValues.putNull("toUserId");
        }

        if (model.fromXMPPJid != null) {
            contentValues.put("fromXMPPJid", model.fromXMPPJid);
        } else {
            contentValues.putNull("fromXMPPJid");
        }

        if (model.fromUserId != null) {
            contentValues.put("fromUserId", model.fromUserId);
        } else {
            contentValues.putNull("fromUserId");
        }

        if (model.messageTime != null) {
            contentValues.put("messageTime", model.messageTime);
        } else {
            contentValues.putNull("messageTime");
        }

        contentValues.put("messageStatus", model.messageStatus);
        contentValues.put("messageType", model.messageType);
        if (model.message != null) {
            contentValues.put("message", model.message);
        } else {
            contentValues.putNull("message");
        }

        contentValues.put("chatType", model.chatType);
    }

    @Override
    public boolean exists(IMDialogueEntity model) { 
        // An int field starts at 0, so a model counts as stored only once id has been set to a
        // positive value, by updateAutoIncrement after an insert or by loadFromCursor. For
        // example, id 7 returns true, and id 0 or any negative id returns false.
        return (model.id > 0);
    }

    @Override
    public final IMDialogueEntity newInstance() { 
         return new IMDialogueEntity();
    }

    @Override
    public void loadFromCursor(Cursor cursor, IMDialogueEntity model) { 
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1) {
            model.id = cursor.getInt(index_id);
        }

        int index_nreadMessageTotal = cursor.getColumnIndex("nreadMessageTotal");
        if(index_nreadMessageTotal != -1) {
            model.nreadMessageTotal = cursor.getInt(index_nreadMessageTotal);
        }

        int index_toAvatar = cursor.getColumnIndex("toAvatar");
        if(index_toAvatar != -1) {
            if(cursor.isNull(index_toAvatar)) {
                model.toAvatar = null;
            } else {
                model.toAvatar = cursor.getString(index_toAvatar);
            }
        }

        int index_toNickName = cursor.getColumnIndex("toNickName");
        if(index_toNickName != -1) {
            if(cursor.isNull(index_toNickName)) {
                model.toNickName = null;
            } else {
                model.toNickName = cursor.getString(index_toNickName);
            }
        }

        int index_toXMPPJid = cursor.getColumnIndex("toXMPPJid");
        if(index_toXMPPJid != -1) {
            if(cursor.isNull(index_toXMPPJid)) {
                model.toXMPPJid = null;
            } else {
                model.toXMPPJid = cursor.getString(index_toXMPPJid);
            }
        }

        int index_toUserId = cursor.getColumnIndex("toUserId");
        if(index_toUserId != -1) {
            if(cursor.isNull(index_toUserId)) {
                model.toUserId = null;
            } else {
                model.toUserId = cursor.getString(index_toUserId);
            }
        }

        int index_fromXMPPJid = cursor.getColumnIndex("fromXMPPJid");
        if(index_fromXMPPJid != -1) {
            if(cursor.isNull(index_fromXMPPJid)) {
                model.fromXMPPJid = null;
            } else {
                model.fromXMPPJid = cursor.getString(index_fromXMPPJid);
            }
        }

        int index_fromUserId = cursor.getColumnIndex("fromUserId");
        if(index_fromUserId != -1) {
            if(cursor.isNull(index_fromUserId)) {
                model.fromUserId = null;
            } else {
                model.fromUserId = cursor.getString(index_fromUserId);
            }
        }

        int index_messageTime = cursor.getColumnIndex("messageTime");
        if(index_messageTime != -1) {
            if(cursor.isNull(index_messageTime)) {
                model.messageTime = null;
            } else {
                model.messageTime = cursor.getString(index_messageTime);
            }
        }

        int index_messageStatus = cursor.getColumnIndex("messageStatus");
        if(index_messageStatus != -1) {
            model.messageStatus = cursor.getInt(index_messageStatus);
        }

        int index_messageType = cursor.getColumnIndex("messageType");
        if(index_messageType != -1) {
            model.messageType = cursor.getInt(index_messageType);
        }

        int index_message = cursor.getColumnIndex("message");
        if(index_message != -1) {
            if(cursor.isNull(index_message)) {
                model.message = null;
            } else {
                model.message = cursor.getString(index_message);
            }
        }

        int index_chatType = cursor.getColumnIndex("chatType");
        if(index_chatType != -1) {
            model.chatType = cursor.getInt(index_chatType);
        }

    }

    @Override
    public void updateAutoIncrement(IMDialogueEntity model, long id) { 
        // Receives the new row id after an insert. The long is cast to int to fit the id field,
        // which exists, getPrimaryModelWhere and getAutoIncrementingId then read.
        model.id = (int) id;
    }

    @Override
    public long getAutoIncrementingId(IMDialogueEntity model) { 
        return model.id;
    }

    @Override
    public ConditionQueryBuilder<IMDialogueEntity> getPrimaryModelWhere(IMDialogueEntity model) { 
        // Builds the condition id = model.id, which selects exactly this model's row because id is
        // the primary key.
        return new ConditionQueryBuilder<IMDialogueEntity>(IMDialogueEntity.class, 
        Condition.column("id").is(model.id));
    }

    @Override
    public String getAutoIncrementingColumnName() { 
        return "id";
    }

    @Override
    public String getCreationQuery() { 
        // IF NOT EXISTS lets this run again on an existing database without failing. Any added
        // column also has to be added to the insert query, both bind methods, loadFromCursor and
        // the container adapter, in matching order.
        return "CREATE TABLE IF NOT EXISTS `IMDialogueEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nreadMessageTotal` INTEGER, `toAvatar` TEXT, `toNickName` TEXT, `toXMPPJid` TEXT, `toUserId` TEXT, `fromXMPPJid` TEXT, `fromUserId` TEXT, `messageTime` TEXT, `messageStatus` INTEGER, `messageType` INTEGER, `message` TEXT, `chatType` INTEGER);";
    }

}
