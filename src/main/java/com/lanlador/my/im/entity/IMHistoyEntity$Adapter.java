/*
 * Maps IMHistoyEntity objects to and from rows of the IMHistoyEntity SQLite table for the DBFlow
 * ORM. Writes go through bindToStatement, which fills numbered slots in a 23-column INSERT that
 * leaves out id, or through bindToContentValues, which keys values by column name and includes id.
 * Reads go through loadFromCursor, which fills an existing instance column by column. The id field
 * ties these together: exists treats id > 0 as a stored row, updateAutoIncrement writes an
 * assigned id back, and getPrimaryModelWhere builds the id = value condition that finds the row
 * again. Column names and bind positions are hard-coded in several methods and must stay in step
 * with the creation query and the entity's fields.
 */
package com.lanlador.my.im.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * This is generated code. Please do not modify
 */
public final class IMHistoyEntity$Adapter extends ModelAdapter<IMHistoyEntity> {
  /**
   * Holds no state, since the class has no fields; every method works only on its arguments, so
   * one instance can serve any number of entities.
   */
  public IMHistoyEntity$Adapter() {
  }

  public final Class<IMHistoyEntity> getModelClass() {
    return IMHistoyEntity.class;
  }

  public final String getTableName() {
    // Must match the table name used in the insert and creation queries below.
    return "IMHistoyEntity";
  }

  /**
   * Lists 23 columns in the same order as the positions in bindToStatement: FROMAVATAR is slot 1,
   * MESSAGESTATUS slot 6, TOUSERID slot 23. id is left out so that SQLite assigns it through
   * AUTOINCREMENT. The upper-case names still match the mixed-case columns in getCreationQuery
   * because SQLite compares identifiers without regard to case.
   */
  protected final String getInsertStatementQuery() {
    return "INSERT INTO `IMHistoyEntity` (`FROMAVATAR`, `FROMNICKNAME`, `FROMXMPPJID`, `FROMUSERID`, `MESSAGETIME`, `MESSAGESTATUS`, `MESSAGETYPE`, `MSGTITLE`, `MESSAGEFILEPATH`, `MESSAGE`, `MESSAGEDIRECTION`, `CHATTYPE`, `LOADUSERID`, `CHATUSERID`, `VOICELENGTH`, `IMAGEWIDTH`, `IMAGEHEIGHT`, `MESSAGEFILEURL`, `NREADMESSAGETOTAL`, `TOAVATAR`, `TONICKNAME`, `TOXMPPJID`, `TOUSERID`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Fills each slot of the insert query from the matching field. A null String field binds SQL
   * NULL, but the five int fields always bind a number, so a default messageStatus of 0 is stored
   * as 0, not NULL. If a column moved in the query without its number changing here, values would
   * land in the wrong columns.
   */
  public final void bindToStatement(SQLiteStatement sqLiteStatement, IMHistoyEntity iMHistoyEntity) {
    if(iMHistoyEntity.fromAvatar != null) {
      sqLiteStatement.bindString(1, iMHistoyEntity.fromAvatar);
    } else {
      sqLiteStatement.bindNull(1);
    }

    if(iMHistoyEntity.fromNickName != null) {
      sqLiteStatement.bindString(2, iMHistoyEntity.fromNickName);
    } else {
      sqLiteStatement.bindNull(2);
    }

    if(iMHistoyEntity.fromXMPPJid != null) {
      sqLiteStatement.bindString(3, iMHistoyEntity.fromXMPPJid);
    } else {
      sqLiteStatement.bindNull(3);
    }

    if(iMHistoyEntity.fromUserId != null) {
      sqLiteStatement.bindString(4, iMHistoyEntity.fromUserId);
    } else {
      sqLiteStatement.bindNull(4);
    }

    if(iMHistoyEntity.messageTime != null) {
      sqLiteStatement.bindString(5, iMHistoyEntity.messageTime);
    } else {
      sqLiteStatement.bindNull(5);
    }

    // int values are widened to long because SQLiteStatement binds integers only through bindLong;
    // for example, a messageType of 2 binds as 2L in slot 7.
    sqLiteStatement.bindLong(6, (long)iMHistoyEntity.messageStatus);
    sqLiteStatement.bindLong(7, (long)iMHistoyEntity.messageType);
    if(iMHistoyEntity.msgTitle != null) {
      sqLiteStatement.bindString(8, iMHistoyEntity.msgTitle);
    } else {
      sqLiteStatement.bindNull(8);
    }

    if(iMHistoyEntity.messageFilePath != null) {
      sqLiteStatement.bindString(9, iMHistoyEntity.messageFilePath);
    } else {
      sqLiteStatement.bindNull(9);
    }

    if(iMHistoyEntity.message != null) {
      sqLiteStatement.bindString(10, iMHistoyEntity.message);
    } else {
      sqLiteStatement.bindNull(10);
    }

    sqLiteStatement.bindLong(11, (long)iMHistoyEntity.messageDirection);
    sqLiteStatement.bindLong(12, (long)iMHistoyEntity.chatType);
    if(iMHistoyEntity.loadUserId != null) {
      sqLiteStatement.bindString(13, iMHistoyEntity.loadUserId);
    } else {
      sqLiteStatement.bindNull(13);
    }

    if(iMHistoyEntity.chatUserId != null) {
      sqLiteStatement.bindString(14, iMHistoyEntity.chatUserId);
    } else {
      sqLiteStatement.bindNull(14);
    }

    // voiceLength, imageWidth and imageHeight are Strings, so they are bound and stored as text
    // even when they hold digits.
    if(iMHistoyEntity.voiceLength != null) {
      sqLiteStatement.bindString(15, iMHistoyEntity.voiceLength);
    } else {
      sqLiteStatement.bindNull(15);
    }

    if(iMHistoyEntity.imageWidth != null) {
      sqLiteStatement.bindString(16, iMHistoyEntity.imageWidth);
    } else {
      sqLiteStatement.bindNull(16);
    }

    if(iMHistoyEntity.imageHeight != null) {
      sqLiteStatement.bindString(17, iMHistoyEntity.imageHeight);
    } else {
      sqLiteStatement.bindNull(17);
    }

    if(iMHistoyEntity.messageFileURL != null) {
      sqLiteStatement.bindString(18, iMHistoyEntity.messageFileURL);
    } else {
      sqLiteStatement.bindNull(18);
    }

    // Slot 19 follows the column order of the insert query, not the field order of the entity
    // class, where the to* fields come right after the from* fields.
    sqLiteStatement.bindLong(19, (long)iMHistoyEntity.nreadMessageTotal);
    if(iMHistoyEntity.toAvatar != null) {
      sqLiteStatement.bindString(20, iMHistoyEntity.toAvatar);
    } else {
      sqLiteStatement.bindNull(20);
    }

    if(iMHistoyEntity.toNickName != null) {
      sqLiteStatement.bindString(21, iMHistoyEntity.toNickName);
    } else {
      sqLiteStatement.bindNull(21);
    }

    if(iMHistoyEntity.toXMPPJid != null) {
      sqLiteStatement.bindString(22, iMHistoyEntity.toXMPPJid);
    } else {
      sqLiteStatement.bindNull(22);
    }

    if(iMHistoyEntity.toUserId != null) {
      sqLiteStatement.bindString(23, iMHistoyEntity.toUserId);
    } else {
      sqLiteStatement.bindNull(23);
    }

  }

  /**
   * Unlike bindToStatement, this keys every value by column name and also includes id, so the
   * values carry the row's key as well as its data.
   */
  public final void bindToContentValues(ContentValues contentValues, IMHistoyEntity iMHistoyEntity) {
    // id is a primitive long and cannot be null, so it is always put; an entity that was never
    // stored contributes 0L here.
    contentValues.put("id", Long.valueOf(iMHistoyEntity.id));
    if(iMHistoyEntity.fromAvatar != null) {
      contentValues.put("fromAvatar", iMHistoyEntity.fromAvatar);
    } else {
      contentValues.putNull("fromAvatar");
    }

    if(iMHistoyEntity.fromNickName != null) {
      contentValues.put("fromNickName", iMHistoyEntity.fromNickName);
    } else {
      contentValues.putNull("fromNickName");
    }

    if(iMHistoyEntity.fromXMPPJid != null) {
      contentValues.put("fromXMPPJid", iMHistoyEntity.fromXMPPJid);
    } else {
      contentValues.putNull("fromXMPPJid");
    }

    if(iMHistoyEntity.fromUserId != null) {
      contentValues.put("fromUserId", iMHistoyEntity.fromUserId);
    } else {
      contentValues.putNull("fromUserId");
    }

    if(iMHistoyEntity.messageTime != null) {
      contentValues.put("messageTime", iMHistoyEntity.messageTime);
    } else {
      contentValues.putNull("messageTime");
    }

    // int fields are boxed and always present; only String fields can end up as putNull.
    contentValues.put("messageStatus", Integer.valueOf(iMHistoyEntity.messageStatus));
    contentValues.put("messageType", Integer.valueOf(iMHistoyEntity.messageType));
    if(iMHistoyEntity.msgTitle != null) {
      contentValues.put("msgTitle", iMHistoyEntity.msgTitle);
    } else {
      contentValues.putNull("msgTitle");
    }

    if(iMHistoyEntity.messageFilePath != null) {
      contentValues.put("messageFilePath", iMHistoyEntity.messageFilePath);
    } else {
      contentValues.putNull("messageFilePath");
    }

    if(iMHistoyEntity.message != null) {
      contentValues.put("message", iMHistoyEntity.message);
    } else {
      contentValues.putNull("message");
    }

    contentValues.put("messageDirection", Integer.valueOf(iMHistoyEntity.messageDirection));
    contentValues.put("chatType", Integer.valueOf(iMHistoyEntity.chatType));
    if(iMHistoyEntity.loadUserId != null) {
      contentValues.put("loadUserId", iMHistoyEntity.loadUserId);
    } else {
      contentValues.putNull("loadUserId");
    }

    if(iMHistoyEntity.chatUserId != null) {
      contentValues.put("chatUserId", iMHistoyEntity.chatUserId);
    } else {
      contentValues.putNull("chatUserId");
    }

    if(iMHistoyEntity.voiceLength != null) {
      contentValues.put("voiceLength", iMHistoyEntity.voiceLength);
    } else {
      contentValues.putNull("voiceLength");
    }

    if(iMHistoyEntity.imageWidth != null) {
      contentValues.put("imageWidth", iMHistoyEntity.imageWidth);
    } else {
      contentValues.putNull("imageWidth");
    }

    if(iMHistoyEntity.imageHeight != null) {
      contentValues.put("imageHeight", iMHistoyEntity.imageHeight);
    } else {
      contentValues.putNull("imageHeight");
    }

    if(iMHistoyEntity.messageFileURL != null) {
      contentValues.put("messageFileURL", iMHistoyEntity.messageFileURL);
    } else {
      contentValues.putNull("messageFileURL");
    }

    contentValues.put("nreadMessageTotal", Integer.valueOf(iMHistoyEntity.nreadMessageTotal));
    if(iMHistoyEntity.toAvatar != null) {
      contentValues.put("toAvatar", iMHistoyEntity.toAvatar);
    } else {
      contentValues.putNull("toAvatar");
    }

    if(iMHistoyEntity.toNickName != null) {
      contentValues.put("toNickName", iMHistoyEntity.toNickName);
    } else {
      contentValues.putNull("toNickName");
    }

    if(iMHistoyEntity.toXMPPJid != null) {
      contentValues.put("toXMPPJid", iMHistoyEntity.toXMPPJid);
    } else {
      contentValues.putNull("toXMPPJid");
    }

    if(iMHistoyEntity.toUserId != null) {
      contentValues.put("toUserId", iMHistoyEntity.toUserId);
    } else {
      contentValues.putNull("toUserId");
    }

  }

  /**
   * Relies on AUTOINCREMENT ids starting at 1. A fresh entity with id 0 counts as not stored,
   * while one loaded with id 12 counts as stored.
   */
  public final boolean exists(IMHistoyEntity iMHistoyEntity) {
    return iMHistoyEntity.id > 0L;
  }

  /**
   * Finds every column by name rather than by position, so a cursor holding only some of the
   * columns still works. getColumnIndex gives -1 for an absent column, and that field keeps
   * whatever value it already had. A String column that is SQL NULL becomes Java null; an int
   * column has no null check, so its value comes straight from getInt.
   */
  public final void loadFromCursor(Cursor cursor, IMHistoyEntity iMHistoyEntity) {
    int index_idColumn = cursor.getColumnIndex("id");
    if(index_idColumn != -1) {
      iMHistoyEntity.id = cursor.getLong(index_idColumn);
    }

    int index_fromAvatarColumn = cursor.getColumnIndex("fromAvatar");
    if(index_fromAvatarColumn != -1) {
      // The isNull check writes null explicitly, so an entity reused for another row does not keep
      // the earlier row's text.
      if(cursor.isNull(index_fromAvatarColumn)) {
        iMHistoyEntity.fromAvatar = null;
      } else {
        iMHistoyEntity.fromAvatar = cursor.getString(index_fromAvatarColumn);
      }
    }

    int index_fromNickNameColumn = cursor.getColumnIndex("fromNickName");
    if(index_fromNickNameColumn != -1) {
      if(cursor.isNull(index_fromNickNameColumn)) {
        iMHistoyEntity.fromNickName = null;
      } else {
        iMHistoyEntity.fromNickName = cursor.getString(index_fromNickNameColumn);
      }
    }

    int index_fromXMPPJidColumn = cursor.getColumnIndex("fromXMPPJid");
    if(index_fromXMPPJidColumn != -1) {
      if(cursor.isNull(index_fromXMPPJidColumn)) {
        iMHistoyEntity.fromXMPPJid = null;
      } else {
        iMHistoyEntity.fromXMPPJid = cursor.getString(index_fromXMPPJidColumn);
      }
    }

    int index_fromUserIdColumn = cursor.getColumnIndex("fromUserId");
    if(index_fromUserIdColumn != -1) {
      if(cursor.isNull(index_fromUserIdColumn)) {
        iMHistoyEntity.fromUserId = null;
      } else {
        iMHistoyEntity.fromUserId = cursor.getString(index_fromUserIdColumn);
      }
    }

    int index_messageTimeColumn = cursor.getColumnIndex("messageTime");
    if(index_messageTimeColumn != -1) {
      if(cursor.isNull(index_messageTimeColumn)) {
        iMHistoyEntity.messageTime = null;
      } else {
        iMHistoyEntity.messageTime = cursor.getString(index_messageTimeColumn);
      }
    }

    // Integer columns skip the isNull check that the text columns use.
    int index_messageStatusColumn = cursor.getColumnIndex("messageStatus");
    if(index_messageStatusColumn != -1) {
      iMHistoyEntity.messageStatus = cursor.getInt(index_messageStatusColumn);
    }

    int index_messageTypeColumn = cursor.getColumnIndex("messageType");
    if(index_messageTypeColumn != -1) {
      iMHistoyEntity.messageType = cursor.getInt(index_messageTypeColumn);
    }

    int index_msgTitleColumn = cursor.getColumnIndex("msgTitle");
    if(index_msgTitleColumn != -1) {
      if(cursor.isNull(index_msgTitleColumn)) {
        iMHistoyEntity.msgTitle = null;
      } else {
        iMHistoyEntity.msgTitle = cursor.getString(index_msgTitleColumn);
      }
    }

    int index_messageFilePathColumn = cursor.getColumnIndex("messageFilePath");
    if(index_messageFilePathColumn != -1) {
      if(cursor.isNull(index_messageFilePathColumn)) {
        iMHistoyEntity.messageFilePath = null;
      } else {
        iMHistoyEntity.messageFilePath = cursor.getString(index_messageFilePathColumn);
      }
    }

    int index_messageColumn = cursor.getColumnIndex("message");
    if(index_messageColumn != -1) {
      if(cursor.isNull(index_messageColumn)) {
        iMHistoyEntity.message = null;
      } else {
        iMHistoyEntity.message = cursor.getString(index_messageColumn);
      }
    }

    int index_messageDirectionColumn = cursor.getColumnIndex("messageDirection");
    if(index_messageDirectionColumn != -1) {
      iMHistoyEntity.messageDirection = cursor.getInt(index_messageDirectionColumn);
    }

    int index_chatTypeColumn = cursor.getColumnIndex("chatType");
    if(index_chatTypeColumn != -1) {
      iMHistoyEntity.chatType = cursor.getInt(index_chatTypeColumn);
    }

    int index_loadUserIdColumn = cursor.getColumnIndex("loadUserId");
    if(index_loadUserIdColumn != -1) {
      if(cursor.isNull(index_loadUserIdColumn)) {
        iMHistoyEntity.loadUserId = null;
      } else {
        iMHistoyEntity.loadUserId = cursor.getString(index_loadUserIdColumn);
      }
    }

    int index_chatUserIdColumn = cursor.getColumnIndex("chatUserId");
    if(index_chatUserIdColumn != -1) {
      if(cursor.isNull(index_chatUserIdColumn)) {
        iMHistoyEntity.chatUserId = null;
      } else {
        iMHistoyEntity.chatUserId = cursor.getString(index_chatUserIdColumn);
      }
    }

    int index_voiceLengthColumn = cursor.getColumnIndex("voiceLength");
    if(index_voiceLengthColumn != -1) {
      if(cursor.isNull(index_voiceLengthColumn)) {
        iMHistoyEntity.voiceLength = null;
      } else {
        iMHistoyEntity.voiceLength = cursor.getString(index_voiceLengthColumn);
      }
    }

    int index_imageWidthColumn = cursor.getColumnIndex("imageWidth");
    if(index_imageWidthColumn != -1) {
      if(cursor.isNull(index_imageWidthColumn)) {
        iMHistoyEntity.imageWidth = null;
      } else {
        iMHistoyEntity.imageWidth = cursor.getString(index_imageWidthColumn);
      }
    }

    int index_imageHeightColumn = cursor.getColumnIndex("imageHeight");
    if(index_imageHeightColumn != -1) {
      if(cursor.isNull(index_imageHeightColumn)) {
        iMHistoyEntity.imageHeight = null;
      } else {
        iMHistoyEntity.imageHeight = cursor.getString(index_imageHeightColumn);
      }
    }

    int index_messageFileURLColumn = cursor.getColumnIndex("messageFileURL");
    if(index_messageFileURLColumn != -1) {
      if(cursor.isNull(index_messageFileURLColumn)) {
        iMHistoyEntity.messageFileURL = null;
      } else {
        iMHistoyEntity.messageFileURL = cursor.getString(index_messageFileURLColumn);
      }
    }

    int index_nreadMessageTotalColumn = cursor.getColumnIndex("nreadMessageTotal");
    if(index_nreadMessageTotalColumn != -1) {
      iMHistoyEntity.nreadMessageTotal = cursor.getInt(index_nreadMessageTotalColumn);
    }

    int index_toAvatarColumn = cursor.getColumnIndex("toAvatar");
    if(index_toAvatarColumn != -1) {
      if(cursor.isNull(index_toAvatarColumn)) {
        iMHistoyEntity.toAvatar = null;
      } else {
        iMHistoyEntity.toAvatar = cursor.getString(index_toAvatarColumn);
      }
    }

    int index_toNickNameColumn = cursor.getColumnIndex("toNickName");
    if(index_toNickNameColumn != -1) {
      if(cursor.isNull(index_toNickNameColumn)) {
        iMHistoyEntity.toNickName = null;
      } else {
        iMHistoyEntity.toNickName = cursor.getString(index_toNickNameColumn);
      }
    }

    int index_toXMPPJidColumn = cursor.getColumnIndex("toXMPPJid");
    if(index_toXMPPJidColumn != -1) {
      if(cursor.isNull(index_toXMPPJidColumn)) {
        iMHistoyEntity.toXMPPJid = null;
      } else {
        iMHistoyEntity.toXMPPJid = cursor.getString(index_toXMPPJidColumn);
      }
    }

    int index_toUserIdColumn = cursor.getColumnIndex("toUserId");
    if(index_toUserIdColumn != -1) {
      if(cursor.isNull(index_toUserIdColumn)) {
        iMHistoyEntity.toUserId = null;
      } else {
        iMHistoyEntity.toUserId = cursor.getString(index_toUserIdColumn);
      }
    }

  }

  /**
   * Stores the id it is given, for example 57, so that afterwards exists returns true and
   * getPrimaryModelWhere matches id = 57.
   */
  public final void updateAutoIncrement(IMHistoyEntity iMHistoyEntity, long id) {
    iMHistoyEntity.id = id;
  }

  public final long getAutoIncrementingId(IMHistoyEntity iMHistoyEntity) {
    return iMHistoyEntity.id;
  }

  /**
   * Must name the same column as the PRIMARY KEY in getCreationQuery and the id read in
   * loadFromCursor.
   */
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Matches on id alone. For an entity that was never saved, id 0 gives the condition id = 0,
   * which matches no row that AUTOINCREMENT created.
   */
  public final ConditionQueryBuilder<IMHistoyEntity> getPrimaryModelWhere(IMHistoyEntity iMHistoyEntity) {
    return new ConditionQueryBuilder<>(IMHistoyEntity.class, Condition.column("id").is(Long.valueOf(iMHistoyEntity.id)));
  }

  /**
   * IF NOT EXISTS makes this harmless to run against a table that is already there, but it also
   * means a changed column list here is not applied to a table already on disk. id is the only
   * key; every other column allows NULL.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `IMHistoyEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromAvatar` TEXT, `fromNickName` TEXT, `fromXMPPJid` TEXT, `fromUserId` TEXT, `messageTime` TEXT, `messageStatus` INTEGER, `messageType` INTEGER, `msgTitle` TEXT, `messageFilePath` TEXT, `message` TEXT, `messageDirection` INTEGER, `chatType` INTEGER, `loadUserId` TEXT, `chatUserId` TEXT, `voiceLength` TEXT, `imageWidth` TEXT, `imageHeight` TEXT, `messageFileURL` TEXT, `nreadMessageTotal` INTEGER, `toAvatar` TEXT, `toNickName` TEXT, `toXMPPJid` TEXT, `toUserId` TEXT);";
  }

  /**
   * Returns an entity with id 0 and all other fields null or 0, ready for loadFromCursor to fill.
   */
  public final IMHistoyEntity newInstance() {
    return new IMHistoyEntity();
  }
}
