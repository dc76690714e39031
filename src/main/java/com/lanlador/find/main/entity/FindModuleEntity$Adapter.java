package com.lanlador.find.main.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * This is generated code. Please do not modify
 */
public final class FindModuleEntity$Adapter extends ModelAdapter<FindModuleEntity> {
  /**
   * Creates instance of this class.
   */
  public final FindModuleEntity newInstance() {
    return new FindModuleEntity();
  }

  /**
   * @return The {@link Class} that this adapter adapts. This is a shortcut to prevent having to
   * type out the class in other places.
   */
  public Class<FindModuleEntity> getModelClass() {
    return FindModuleEntity.class;
  }

  /**
   * @return The name of the table in DB
   */
  public String getTableName() {
    return "FindModuleEntity";
  }

  /**
   * Used to bind all of the values in  {@code model} to the specified {@code statement}.
   *
   * @param statement The statement to bind the foreign key to.
   * @param model The model to get the value from.
   */
  public void bindToStatement(SQLiteStatement statement, FindModuleEntity model) {
    // The bind indexes 1 to 6 follow the column order of the insert statement, so changing either
    // one means changing the other.
    statement.bindLong(1, model.id);
    if (model.title != null) {
      statement.bindString(2, model.title);
    } else {
      statement.bindNull(2);
    }
    if (model.picUrl != null) {
      statement.bindString(3, model.picUrl);
    } else {
      statement.bindNull(3);
    }
    if (model.position != null) {
      statement.bindString(4, model.position);
    } else {
      statement.bindNull(4);
    }
    // Primitive id and type are never null, so unlike the strings they are always bound as values,
    // and an unset id is stored as 0.
    statement.bindLong(5, model.type);
    if (model.obj != null) {
      statement.bindString(6, model.obj);
    } else {
      statement.bindNull(6);
    }
  }

  /**
   * Binds the values in the {@code model} to the {@link ContentValues}.
   *
   * @param contentValues The content values to save to.
   * @param model The model to get the values from.
   */
  public void bindToContentValues(ContentValues contentValues, FindModuleEntity model) {
    contentValues.put("id", model.id);
    if (model.title != null) {
      contentValues.put("title", model.title);
    } else {
      contentValues.putNull("title");
    }
    if (model.picUrl != null) {
      contentValues.put("picUrl", model.picUrl);
    } else {
      contentValues.putNull("picUrl");
    }
    if (model.position != null) {
      contentValues.put("position", model.position);
    } else {
      contentValues.putNull("position");
    }
    contentValues.put("type", model.type);
    if (model.obj != null) {
      contentValues.put("obj", model.obj);
    } else {
      contentValues.putNull("obj");
    }
  }

  /**
   * Returns true if this model exists in the DB
   *
   * @param model The model to query from.
   */
  public boolean exists(FindModuleEntity model) {
    // Existence is checked by primary key only, so two models with the same id count as the same
    // row.
    return new Select().from(FindModuleEntity.class).where(getPrimaryModelWhere(model)).hasData();
  }

  /**
   * Creates the table on the DB.
   */
  public String getCreationQuery() {
    // id is the only key, so at most one row exists per id, and entities that all keep id 0 end up
    // sharing a single row.
    return "CREATE TABLE IF NOT EXISTS `FindModuleEntity`(`id` INTEGER, `title` TEXT, `picUrl` TEXT, `position` TEXT, `type` INTEGER, `obj` TEXT, PRIMARY KEY(`id`));";
  }

  /**
   * Returns the table name instead of the class for INSERT INTO
   */
  protected final String getInsertStatementQuery() {
    // The upper-case column names still match the lower-case ones in the creation query, because
    // SQLite compares identifiers without regard to case.
    return "INSERT INTO `FindModuleEntity` (`ID`, `TITLE`, `PICURL`, `POSITION`, `TYPE`, `OBJ`) VALUES (?, ?, ?, ?, ?, ?)";
  }

  /**
   * Loads the {@link FindModuleEntity} from an {@link Cursor}
   *
   * @param cursor The cursor to load data from.
   * @param model Where to dump the found model.
   */
  public void loadFromCursor(Cursor cursor, FindModuleEntity model) {
    // An index of -1 means the cursor has no such column, and the field then keeps whatever value
    // the model already had.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1) {
      model.id = cursor.getLong(indexid);
    }
    int indextitle = cursor.getColumnIndex("title");
    if(indextitle != -1) {
      // A stored NULL comes back as a null field rather than as an empty string.
      if (cursor.isNull(indextitle)) {
        model.title = null;
      } else {
        model.title = cursor.getString(indextitle);
      }
    }
    int indexpicUrl = cursor.getColumnIndex("picUrl");
    if(indexpicUrl != -1) {
      if (cursor.isNull(indexpicUrl)) {
        model.picUrl = null;
      } else {
        model.picUrl = cursor.getString(indexpicUrl);
      }
    }
    int indexposition = cursor.getColumnIndex("position");
    if(indexposition != -1) {
      if (cursor.isNull(indexposition)) {
        model.position = null;
      } else {
        model.position = cursor.getString(indexposition);
      }
    }
    int indextype = cursor.getColumnIndex("type");
    if(indextype != -1) {
      // A NULL type column comes back as 0 from getInt.
      model.type = cursor.getInt(indextype);
    }
    int indexobj = cursor.getColumnIndex("obj");
    if(indexobj != -1) {
      if (cursor.isNull(indexobj)) {
        model.obj = null;
      } else {
        model.obj = cursor.getString(indexobj);
      }
    }
  }

  /**
   * @return true if this model has a caching id.
   */
  public boolean hasCachingId() {
    return true;
  }

  /**
   * @return the caching id for this model.
   */
  public Object getCachingId(FindModuleEntity model) {
    // The caching id is the id boxed as a Long, which is the same type that
    // getCachingIdFromCursorIndex returns, so the cache keys from a model and from a cursor match.
    return model.id;
  }

  /**
   * @return The column name of the caching column.
   */
  public String getCachingColumnName() {
    return "id";
  }

  /**
   * @return the caching id for this {@link Cursor}
   */
  public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
    // index must point at the id column, because the value is read as a long.
    return cursor.getLong(index);
  }

  /**
   * Used to convert this table into a {@link ConditionQueryBuilder} of the primary key.
   *
   * @param model The model to get the data from.
   */
  public ConditionQueryBuilder<FindModuleEntity> getPrimaryModelWhere(FindModuleEntity model) {
    return new ConditionQueryBuilder<FindModuleEntity>(FindModuleEntity.class, Condition.column("id").is(model.id));
  }
}
