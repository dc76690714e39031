/*
 * Maps IMHistoyEntity rows for DBFlow when a row is held in a ModelContainer, a holder of values
 * keyed by column name, instead of in entity fields. Each method reads or writes values by column
 * name through getValue and put, and casts them to String, Integer or Long. The column names, bind
 * positions and id handling are the same as in the field-based adapter, with one difference: a
 * container entry can be missing, so the integer columns can also be written as NULL.
 * loadFromCursor fills the container and updateAutoIncrement stores a new id. exists,
 * getPrimaryModelWhere and getAutoIncrementingId read id back, so they need an id entry to be
 * present.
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

/**
 * This is generated code. Please do not modify
 */
public final class IMHistoyEntity$Container extends ModelContainerAdapter<IMHistoyEntity> {
  /**
   * Records the Java type of each of the 24 columns by name: id as primitive long, five integer
   * columns as primitive int, and the other 18 as String. The map is private and gets entries only
   * in the constructor.
   */
  private final Map<String, Class<?>> columnMap = new HashMap<>();

  /**
   * Keys must be spelled exactly as the table's column names, because every other method here
   * looks values up by those same strings.
   */
  public IMHistoyEntity$Container() {
    this.columnMap.put("id", Long.TYPE);
    this.columnMap.put("fromAvatar", String.class);
    this.columnMap.put("fromNickName", String.class);
    this.columnMap.put("fromXMPPJid", String.class);
    this.columnMap.put("fromUserId", String.class);
    this.columnMap.put("messageTime", String.class);
    this.columnMap.put("messageStatus", Integer.TYPE);
    this.columnMap.put("messageType", Integer.TYPE);
    this.columnMap.put("msgTitle", String.class);
    this.columnMap.put("messageFilePath", String.class);
    this.columnMap.put("message", String.class);
    this.columnMap.put("messageDirection", Integer.TYPE);
    this.columnMap.put("chatType", Integer.TYPE);
    this.columnMap.put("loadUserId", String.class);
    this.columnMap.put("chatUserId", String.class);
    this.columnMap.put("voiceLength", String.class);
    this.columnMap.put("imageWidth", String.class);
    this.columnMap.put("imageHeight", String.class);
    this.columnMap.put("messageFileURL", String.class);
    this.columnMap.put("nreadMessageTotal", Integer.TYPE);
    this.columnMap.put("toAvatar", String.class);
    this.columnMap.put("toNickName", String.class);
    this.columnMap.put("toXMPPJid", String.class);
    this.columnMap.put("toUserId", String.class);
  }

  public final Class<IMHistoyEntity> getModelClass() {
    return IMHistoyEntity.class;
  }

  /**
   * Must match the table name in the creation query of the field-based adapter.
   */
  public final String getTableName() {
    return "IMHistoyEntity";
  }

  /**
   * Slots 1 to 23 must line up with the 23-column INSERT for this table, which leaves out id, so
   * id is never bound here. Each value is fetched by name and cast; an entry of the wrong type,
   * such as a Long stored under messageStatus, throws ClassCastException at its cast.
   */
  public final void bindToStatement(SQLiteStatement sqLiteStatement, ModelContainer<IMHistoyEntity, ?> model) {
    // A missing entry and an entry stored as null both come back as null, and both bind SQL NULL
    // in slot 1.
    String modelfromAvatar = (String)model.getValue("fromAvatar");
    if(modelfromAvatar != null) {
      sqLiteStatement.bindString(1, modelfromAvatar);
    } else {
      sqLiteStatement.bindNull(1);
    }

    String modelfromNickName = (String)model.getValue("fromNickName");
    if(modelfromNickName != null) {
      sqLiteStatement.bindString(2, modelfromNickName);
    } else {
      sqLiteStatement.bindNull(2);
    }

    String modelfromXMPPJid = (String)model.getValue("fromXMPPJid");
    if(modelfromXMPPJid != null) {
      sqLiteStatement.bindString(3, modelfromXMPPJid);
    } else {
      sqLiteStatement.bindNull(3);
    }

    String modelfromUserId = (String)model.getValue("fromUserId");
    if(modelfromUserId != null) {
      sqLiteStatement.bindString(4, modelfromUserId);
    } else {
      sqLiteStatement.bindNull(4);
    }

    String modelmessageTime = (String)model.getValue("messageTime");
    if(modelmessageTime != null) {
      sqLiteStatement.bindString(5, modelmessageTime);
    } else {
      sqLiteStatement.bindNull(5);
    }

    // Read as Integer rather than int, so a missing messageStatus entry binds NULL instead of 0. A
    // present value widens to long; for example, 3 binds as 3L in slot 6.
    Integer modelmessageStatus = (Integer)model.getValue("messageStatus");
    if(modelmessageStatus != null) {
      sqLiteStatement.bindLong(6, (long)modelmessageStatus.intValue());
    } else {
      sqLiteStatement.bindNull(6);
    }

    Integer modelmessageType = (Integer)model.getValue("messageType");
    if(modelmessageType != null) {
      sqLiteStatement.bindLong(7, (long)modelmessageType.intValue());
    } else {
      sqLiteStatement.bindNull(7);
    }

    String modelmsgTitle = (String)model.getValue("msgTitle");
    if(modelmsgTitle != null) {
      sqLiteStatement.bindString(8, modelmsgTitle);
    } else {
      sqLiteStatement.bindNull(8);
    }

    String modelmessageFilePath = (String)model.getValue("messageFilePath");
    if(modelmessageFilePath != null) {
      sqLiteStatement.bindString(9, modelmessageFilePath);
    } else {
      sqLiteStatement.bindNull(9);
    }

    String modelmessage = (String)model.getValue("message");
    if(modelmessage != null) {
      sqLiteStatement.bindString(10, modelmessage);
    } else {
      sqLiteStatement.bindNull(10);
    }

    Integer modelmessageDirection = (Integer)model.getValue("messageDirection");
    if(modelmessageDirection != null) {
      sqLiteStatement.bindLong(11, (long)modelmessageDirection.intValue());
    } else {
      sqLiteStatement.bindNull(11);
    }

    Integer modelchatType = (Integer)model.getValue("chatType");
    if(modelchatType != null) {
      sqLiteStatement.bindLong(12, (long)modelchatType.intValue());
    } else {
      sqLiteStatement.bindNull(12);
    }

    String modelloadUserId = (String)model.getValue("loadUserId");
    if(modelloadUserId != null) {
      sqLiteStatement.bindString(13, modelloadUserId);
    } else {
      sqLiteStatement.bindNull(13);
    }

    String modelchatUserId = (String)model.getValue("chatUserId");
    if(modelchatUserId != null) {
      sqLiteStatement.bindString(14, modelchatUserId);
    } else {
      sqLiteStatement.bindNull(14);
    }

    String modelvoiceLength = (String)model.getValue("voiceLength");
    if(modelvoiceLength != null) {
      sqLiteStatement.bindString(15, modelvoiceLength);
    } else {
      sqLiteStatement.bindNull(15);
    }

    String modelimageWidth = (String)model.getValue("imageWidth");
    if(modelimageWidth != null) {
      sqLiteStatement.bindString(16, modelimageWidth);
    } else {
      sqLiteStatement.bindNull(16);
    }

    String modelimageHeight = (String)model.getValue("imageHeight");
    if(modelimageHeight != null) {
      sqLiteStatement.bindString(17, modelimageHeight);
    } else {
      sqLiteStatement.bindNull(17);
    }

    String modelmessageFileURL = (String)model.getValue("messageFileURL");
    if(modelmessageFileURL != null) {
      sqLiteStatement.bindString(18, modelmessageFileURL);
    } else {
      sqLiteStatement.bindNull(18);
    }

    // Slot 19 comes from the insert column order, in which nreadMessageTotal sits between
    // messageFileURL and toAvatar.
    Integer modelnreadMessageTotal = (Integer)model.getValue("nreadMessageTotal");
    if(modelnreadMessageTotal != null) {
      sqLiteStatement.bindLong(19, (long)modelnreadMessageTotal.intValue());
    } else {
      sqLiteStatement.bindNull(19);
    }

    String modeltoAvatar = (String)model.getValue("toAvatar");
    if(modeltoAvatar != null) {
      sqLiteStatement.bindString(20, modeltoAvatar);
    } else {
      sqLiteStatement.bindNull(20);
    }

    String modeltoNickName = (String)model.getValue("toNickName");
    if(modeltoNickName != null) {
      sqLiteStatement.bindString(21, modeltoNickName);
    } else {
      sqLiteStatement.bindNull(21);
    }

    String modeltoXMPPJid = (String)model.getValue("toXMPPJid");
    if(modeltoXMPPJid != null) {
      sqLiteStatement.bindString(22, modeltoXMPPJid);
    } else {
      sqLiteStatement.bindNull(22);
    }

    String modeltoUserId = (String)model.getValue("toUserId");
    if(modeltoUserId != null) {
      sqLiteStatement.bindString(23, modeltoUserId);
    } else {
      sqLiteStatement.bindNull(23);
    }

  }

  /**
   * Unlike bindToStatement, this also writes id, and it puts NULL for id when the container has no
   * id entry.
   */
  public final void bindToContentValues(ContentValues contentValues, ModelContainer<IMHistoyEntity, ?> model) {
    // The cast needs the id entry to be a Long; loadFromCursor and updateAutoIncrement both store
    // it that way.
    Long modelid = (Long)model.getValue("id");
    if(modelid != null) {
      contentValues.put("id", modelid);
    } else {
      contentValues.putNull("id");
    }

    String modelfromAvatar = (String)model.getValue("fromAvatar");
    if(modelfromAvatar != null) {
      contentValues.put("fromAvatar", modelfromAvatar);
    } else {
      contentValues.putNull("fromAvatar");
    }

    String modelfromNickName = (String)model.getValue("fromNickName");
    if(modelfromNickName != null) {
      contentValues.put("fromNickName", modelfromNickName);
    } else {
      contentValues.putNull("fromNickName");
    }

    String modelfromXMPPJid = (String)model.getValue("fromXMPPJid");
    if(modelfromXMPPJid != null) {
      contentValues.put("fromXMPPJid", modelfromXMPPJid);
    } else {
      contentValues.putNull("fromXMPPJid");
    }

    String modelfromUserId = (String)model.getValue("fromUserId");
    if(modelfromUserId != null) {
      contentValues.put("fromUserId", modelfromUserId);
    } else {
      contentValues.putNull("fromUserId");
    }

    String modelmessageTime = (String)model.getValue("messageTime");
    if(modelmessageTime != null) {
      contentValues.put("messageTime", modelmessageTime);
    } else {
      contentValues.putNull("messageTime");
    }

    // ContentValues has a put overload for Integer, so the boxed value goes in unchanged; a
    // missing entry becomes putNull instead of 0.
    Integer modelmessageStatus = (Integer)model.getValue("messageStatus");
    if(modelmessageStatus != null) {
      contentValues.put("messageStatus", modelmessageStatus);
    } else {
      contentValues.putNull("messageStatus");
    }

    Integer modelmessageType = (Integer)model.getValue("messageType");
    if(modelmessageType != null) {
      contentValues.put("messageType", modelmessageType);
    } else {
      contentValues.putNull("messageType");
    }

    String modelmsgTitle = (String)model.getValue("msgTitle");
    if(modelmsgTitle != null) {
      contentValues.put("msgTitle", modelmsgTitle);
    } else {
      contentValues.putNull("msgTitle");
    }

    String modelmessageFilePath = (String)model.getValue("messageFilePath");
    if(modelmessageFilePath != null) {
      contentValues.put("messageFilePath", modelmessageFilePath);
    } else {
      contentValues.putNull("messageFilePath");
    }

    String modelmessage = (String)model.getValue("message");
    if(modelmessage != null) {
      contentValues.put("message", modelmessage);
    } else {
      contentValues.putNull("message");
    }

    Integer modelmessageDirection = (Integer)model.getValue("messageDirection");
    if(modelmessageDirection != null) {
      contentValues.put("messageDirection", modelmessageDirection);
    } else {
      contentValues.putNull("messageDirection");
    }

    Integer modelchatType = (Integer)model.getValue("chatType");
    if(modelchatType != null) {
      contentValues.put("chatType", modelchatType);
    } else {
      contentValues.putNull("chatType");
    }

    String modelloadUserId = (String)model.getValue("loadUserId");
    if(modelloadUserId != null) {
      contentValues.put("loadUserId", modelloadUserId);
    } else {
      contentValues.putNull("loadUserId");
    }

    String modelchatUserId = (String)model.getValue("chatUserId");
    if(modelchatUserId != null) {
      contentValues.put("chatUserId", modelchatUserId);
    } else {
      contentValues.putNull("chatUserId");
    }

    String modelvoiceLength = (String)model.getValue("voiceLength");
    if(modelvoiceLength != null) {
      contentValues.put("voiceLength", modelvoiceLength);
    } else {
      contentValues.putNull("voiceLength");
    }

    String modelimageWidth = (String)model.getValue("imageWidth");
    if(modelimageWidth != null) {
      contentValues.put("imageWidth", modelimageWidth);
    } else {
      contentValues.putNull("imageWidth");
    }

    String modelimageHeight = (String)model.getValue("imageHeight");
    if(modelimageHeight != null) {
      contentValues.put("imageHeight", modelimageHeight);
    } else {
      contentValues.putNull("imageHeight");
    }

    String modelmessageFileURL = (String)model.getValue("messageFileURL");
    if(modelmessageFileURL != null) {
      contentValues.put("messageFileURL", modelmessageFileURL);
    } else {
      contentValues.putNull("messageFileURL");
    }

    Integer modelnreadMessageTotal = (Integer)model.getValue("nreadMessageTotal");
    if(modelnreadMessageTotal != null) {
      contentValues.put("nreadMessageTotal", modelnreadMessageTotal);
    } else {
      contentValues.putNull("nreadMessageTotal");
    }

    String modeltoAvatar = (String)model.getValue("toAvatar");
    if(modeltoAvatar != null) {
      contentValues.put("toAvatar", modeltoAvatar);
    } else {
      contentValues.putNull("toAvatar");
    }

    String modeltoNickName = (String)model.getValue("toNickName");
    if(modeltoNickName != null) {
      contentValues.put("toNickName", modeltoNickName);
    } else {
      contentValues.putNull("toNickName");
    }

    String modeltoXMPPJid = (String)model.getValue("toXMPPJid");
    if(modeltoXMPPJid != null) {
      contentValues.put("toXMPPJid", modeltoXMPPJid);
    } else {
      contentValues.putNull("toXMPPJid");
    }

    String modeltoUserId = (String)model.getValue("toUserId");
    if(modeltoUserId != null) {
      contentValues.put("toUserId", modeltoUserId);
    } else {
      contentValues.putNull("toUserId");
    }

  }

  /**
   * The id entry must be present, because it is unboxed directly; without it this throws
   * NullPointerException rather than returning false. With id 0 the row counts as not stored, and
   * with id 9 it counts as stored.
   */
  public final boolean exists(ModelContainer<IMHistoyEntity, ?> model) {
    return ((Long)model.getValue("id")).longValue() > 0L;
  }

  /**
   * Passes the id entry into the id = value condition without any cast, so whatever object is
   * stored there is compared.
   */
  public final ConditionQueryBuilder<IMHistoyEntity> getPrimaryModelWhere(ModelContainer<IMHistoyEntity, ?> model) {
    return new ConditionQueryBuilder<>(IMHistoyEntity.class, Condition.column("id").is(model.getValue("id")));
  }

  /**
   * Writes only the keys whose columns the cursor contains. An absent column, where getColumnIndex
   * gives -1, leaves any earlier entry under that key untouched. A text column holding SQL NULL
   * stores an explicit null entry.
   */
  public final void loadFromCursor(Cursor cursor, ModelContainer<IMHistoyEntity, ?> model) {
    int index_idColumn = cursor.getColumnIndex("id");
    // id is boxed as Long, which matches the Long casts in exists, bindToContentValues and
    // getAutoIncrementingId.
    if(index_idColumn != -1) {
      model.put("id", Long.valueOf(cursor.getLong(index_idColumn)));
    }

    int index_fromAvatarColumn = cursor.getColumnIndex("fromAvatar");
    if(index_fromAvatarColumn != -1) {
      if(cursor.isNull(index_fromAvatarColumn)) {
        model.put("fromAvatar", null);
      } else {
        model.put("fromAvatar", cursor.getString(index_fromAvatarColumn));
      }
    }

    int index_fromNickNameColumn = cursor.getColumnIndex("fromNickName");
    if(index_fromNickNameColumn != -1) {
      if(cursor.isNull(index_fromNickNameColumn)) {
        model.put("fromNickName", null);
      } else {
        model.put("fromNickName", cursor.getString(index_fromNickNameColumn));
      }
    }

    int index_fromXMPPJidColumn = cursor.getColumnIndex("fromXMPPJid");
    if(index_fromXMPPJidColumn != -1) {
      if(cursor.isNull(index_fromXMPPJidColumn)) {
        model.put("fromXMPPJid", null);
      } else {
        model.put("fromXMPPJid", cursor.getString(index_fromXMPPJidColumn));
      }
    }

    int index_fromUserIdColumn = cursor.getColumnIndex("fromUserId");
    if(index_fromUserIdColumn != -1) {
      if(cursor.isNull(index_fromUserIdColumn)) {
        model.put("fromUserId", null);
      } else {
        model.put("fromUserId", cursor.getString(index_fromUserIdColumn));
      }
    }

    int index_messageTimeColumn = cursor.getColumnIndex("messageTime");
    if(index_messageTimeColumn != -1) {
      if(cursor.isNull(index_messageTimeColumn)) {
        model.put("messageTime", null);
      } else {
        model.put("messageTime", cursor.getString(index_messageTimeColumn));
      }
    }

    // Integer columns are read with getInt and no isNull check, so on this path they always become
    // an Integer entry, never a null one.
    int index_messageStatusColumn = cursor.getColumnIndex("messageStatus");
    if(index_messageStatusColumn != -1) {
      model.put("messageStatus", Integer.valueOf(cursor.getInt(index_messageStatusColumn)));
    }

    int index_messageTypeColumn = cursor.getColumnIndex("messageType");
    if(index_messageTypeColumn != -1) {
      model.put("messageType", Integer.valueOf(cursor.getInt(index_messageTypeColumn)));
    }

    int index_msgTitleColumn = cursor.getColumnIndex("msgTitle");
    if(index_msgTitleColumn != -1) {
      if(cursor.isNull(index_msgTitleColumn)) {
        model.put("msgTitle", null);
      } else {
        model.put("msgTitle", cursor.getString(index_msgTitleColumn));
      }
    }

    int index_messageFilePathColumn = cursor.getColumnIndex("messageFilePath");
    if(index_messageFilePathColumn != -1) {
      if(cursor.isNull(index_messageFilePathColumn)) {
        model.put("messageFilePath", null);
      } else {
        model.put("messageFilePath", cursor.getString(index_messageFilePathColumn));
      }
    }

    int index_messageColumn = cursor.getColumnIndex("message");
    if(index_messageColumn != -1) {
      if(cursor.isNull(index_messageColumn)) {
        model.put("message", null);
      } else {
        model.put("message", cursor.getString(index_messageColumn));
      }
    }

    int index_messageDirectionColumn = cursor.getColumnIndex("messageDirection");
    if(index_messageDirectionColumn != -1) {
      model.put("messageDirection", Integer.valueOf(cursor.getInt(index_messageDirectionColumn)));
    }

    int index_chatTypeColumn = cursor.getColumnIndex("chatType");
    if(index_chatTypeColumn != -1) {
      model.put("chatType", Integer.valueOf(cursor.getInt(index_chatTypeColumn)));
    }

    int index_loadUserIdColumn = cursor.getColumnIndex("loadUserId");
    if(index_loadUserIdColumn != -1) {
      if(cursor.isNull(index_loadUserIdColumn)) {
        model.put("loadUserId", null);
      } else {
        model.put("loadUserId", cursor.getString(index_loadUserIdColumn));
      }
    }

    int index_chatUserIdColumn = cursor.getColumnIndex("chatUserId");
    if(index_chatUserIdColumn != -1) {
      if(cursor.isNull(index_chatUserIdColumn)) {
        model.put("chatUserId", null);
      } else {
        model.put("chatUserId", cursor.getString(index_chatUserIdColumn));
      }
    }

    int index_voiceLengthColumn = cursor.getColumnIndex("voiceLength");
    if(index_voiceLengthColumn != -1) {
      if(cursor.isNull(index_voiceLengthColumn)) {
        model.put("voiceLength", null);
      } else {
        model.put("voiceLength", cursor.getString(index_voiceLengthColumn));
      }
    }

    int index_imageWidthColumn = cursor.getColumnIndex("imageWidth");
    if(index_imageWidthColumn != -1) {
      if(cursor.isNull(index_imageWidthColumn)) {
        model.put("imageWidth", null);
      } else {
        model.put("imageWidth", cursor.getString(index_imageWidthColumn));
      }
    }

    int index_imageHeightColumn = cursor.getColumnIndex("imageHeight");
    if(index_imageHeightColumn != -1) {
      if(cursor.isNull(index_imageHeightColumn)) {
        model.put("imageHeight", null);
      } else {
        model.put("imageHeight", cursor.getString(index_imageHeightColumn));
      }
    }

    int index_messageFileURLColumn = cursor.getColumnIndex("messageFileURL");
    if(index_messageFileURLColumn != -1) {
      if(cursor.isNull(index_messageFileURLColumn)) {
        model.put("messageFileURL", null);
      } else {
        model.put("messageFileURL", cursor.getString(index_messageFileURLColumn));
      }
    }

    int index_nreadMessageTotalColumn = cursor.getColumnIndex("nreadMessageTotal");
    if(index_nreadMessageTotalColumn != -1) {
      model.put("nreadMessageTotal", Integer.valueOf(cursor.getInt(index_nreadMessageTotalColumn)));
    }

    int index_toAvatarColumn = cursor.getColumnIndex("toAvatar");
    if(index_toAvatarColumn != -1) {
      if(cursor.isNull(index_toAvatarColumn)) {
        model.put("toAvatar", null);
      } else {
        model.put("toAvatar", cursor.getString(index_toAvatarColumn));
      }
    }

    int index_toNickNameColumn = cursor.getColumnIndex("toNickName");
    if(index_toNickNameColumn != -1) {
      if(cursor.isNull(index_toNickNameColumn)) {
        model.put("toNickName", null);
      } else {
        model.put("toNickName", cursor.getString(index_toNickNameColumn));
      }
    }

    int index_toXMPPJidColumn = cursor.getColumnIndex("toXMPPJid");
    if(index_toXMPPJidColumn != -1) {
      if(cursor.isNull(index_toXMPPJidColumn)) {
        model.put("toXMPPJid", null);
      } else {
        model.put("toXMPPJid", cursor.getString(index_toXMPPJidColumn));
      }
    }

    int index_toUserIdColumn = cursor.getColumnIndex("toUserId");
    if(index_toUserIdColumn != -1) {
      if(cursor.isNull(index_toUserIdColumn)) {
        model.put("toUserId", null);
      } else {
        model.put("toUserId", cursor.getString(index_toUserIdColumn));
      }
    }

  }

  /**
   * Boxes the id as a Long so that the later Long casts succeed; for example, id 57 becomes the
   * entry Long 57 under the key id.
   */
  public final void updateAutoIncrement(ModelContainer<IMHistoyEntity, ?> model, long id) {
    model.put("id", Long.valueOf(id));
  }

  /**
   * Has the same precondition as exists: the id entry must be present and must be a Long, or
   * unboxing it fails.
   */
  public final long getAutoIncrementingId(ModelContainer<IMHistoyEntity, ?> model) {
    return ((Long)model.getValue("id")).longValue();
  }
}
