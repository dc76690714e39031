package com.lanlador.find.main.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * This is generated code. Please do not modify
 */
public final class FindModuleEntity$Container extends ModelContainerAdapter<FindModuleEntity> {
  /**
   * Hash used to keep track of the column names to the {@link Class}
   * of the operation used to retrieve its value.
   */
  private final Map<String, Class<?>> columnMap = new HashMap<String, Class<?>>();

  {
    // The names and types here must agree with the casts in the binders below, where id is a Long
    // and type is an Integer.
    columnMap.put("id", long.class);
    columnMap.put("title", String.class);
    columnMap.put("picUrl", String.class);
    columnMap.put("position", String.class);
    columnMap.put("type", int.class);
    columnMap.put("obj", String.class);
  }

  /**
   * @return The {@link Class} that represents the table associated with this helper.
   */
  public Class<FindModuleEntity> getModelClass() {
    return FindModuleEntity.class;
  }

  /**
   * @return The name of the table associated with this helper.
   */
  public String getTableName() {
    return "FindModuleEntity";
  }

  /**
   * Used to bind all of the values in  {@code model} to the specified {@code statement}.
   *
   * @param statement The statement to bind the foreign key to.
   * @param model     The model to get the value from.
   */
  public void bindToStatement(SQLiteStatement statement, ModelContainer<FindModuleEntity, ?> model) {
    // A container value can be absent, so unlike the adapter, id and type may be bound as NULL. A
    // value stored under a key with another boxed type, such as an Integer under id, fails the
    // cast with a ClassCastException.
    Long id = (Long) model.getValue("id");
    if (id != null) {
      statement.bindLong(1, id);
    } else {
      statement.bindNull(1);
    }
    String title = (String) model.getValue("title");
    if (title != null) {
      statement.bindString(2, title);
    } else {
      statement.bindNull(2);
    }
    String picUrl = (String) model.getValue("picUrl");
    if (picUrl != null) {
      statement.bindString(3, picUrl);
    } else {
      statement.bindNull(3);
    }
    String position = (String) model.getValue("position");
    if (position != null) {
      statement.bindString(4, position);
    } else {
      statement.bindNull(4);
    }
    Integer type = (Integer) model.getValue("type");
    if (type != null) {
      // The Integer type is widened to long for binding, so the stored value equals the int.
      statement.bindLong(5, type);
    } else {
      statement.bindNull(5);
    }
    String obj = (String) model.getValue("obj");
    if (obj != null) {
      statement.bindString(6, obj);
    } else {
      statement.bindNull(6);
    }
  }

  /**
   * Binds the values in the {@code model} to the {@link ContentValues}.
   *
   * @param contentValues The content values to save to.
   * @param model         The model to get the values from.
   */
  public void bindToContentValues(ContentValues contentValues, ModelContainer<FindModuleEntity, ?> model) {
    // Keys written here must match the column names of the table exactly, because ContentValues
    // keys are used as column names.
    Long id = (Long) model.getValue("id");
    if (id != null) {
      contentValues.put("id", id);
    } else {
      contentValues.putNull("id");
    }
    String title = (String) model.getValue("title");
    if (title != null) {
      contentValues.put("title", title);
    } else {
      contentValues.putNull("title");
    }
    String picUrl = (String) model.getValue("picUrl");
    if (picUrl != null) {
      contentValues.put("picUrl", picUrl);
    } else {
      contentValues.putNull("picUrl");
    }
    String position = (String) model.getValue("position");
    if (position != null) {
      contentValues.put("position", position);
    } else {
      contentValues.putNull("position");
    }
    Integer type = (Integer) model.getValue("type");
    if (type != null) {
      contentValues.put("type", type);
    } else {
      contentValues.putNull("type");
    }
    String obj = (String) model.getValue("obj");
    if (obj != null) {
      contentValues.put("obj", obj);
    } else {
      contentValues.putNull("obj");
    }
  }

  /**
   * Returns true if this model exists in the DB
   *
   * @param model The model to query from.
   */
  public boolean exists(ModelContainer<FindModuleEntity, ?> model) {
    // The row lookup uses only the id held in the container. A container without an id looks for a
    // row whose id equals null.
    return new Select().from(FindModuleEntity.class).where(getPrimaryModelWhere(model)).hasData();
  }

  /**
   * Used to convert this table into a {@link ConditionQueryBuilder} of the primary key.
   *
   * @param model The model to get the data from.
   */
  public ConditionQueryBuilder<FindModuleEntity> getPrimaryModelWhere(ModelContainer<FindModuleEntity, ?> model) {
    // The container value is passed through without conversion, so the condition uses whatever
    // object is stored under id.
    return new ConditionQueryBuilder<FindModuleEntity>(FindModuleEntity.class, Condition.column("id").is(model.getValue("id")));
  }

  /**
   * Loads the {@link FindModuleEntity} from an {@link Cursor}
   *
   * @param cursor The cursor to load data from.
   * @param model  Where to dump the found data.
   */
  public void loadFromCursor(Cursor cursor, ModelContainer<FindModuleEntity, ?> model) {
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1) {
      // The id is stored as a Long and the type as an Integer, which matches the casts in
      // bindToStatement and bindToContentValues, so a loaded container can be saved again.
      model.put("id", cursor.getLong(indexid));
    }
    int indextitle = cursor.getColumnIndex("title");
    if(indextitle != -1) {
      if (cursor.isNull(indextitle)) {
        // A stored NULL is put in as an explicit null entry instead of leaving the key out.
        model.put("title", null);
      } else {
        model.put("title", cursor.getString(indextitle));
      }
    }
    int indexpicUrl = cursor.getColumnIndex("picUrl");
    if(indexpicUrl != -1) {
      if (cursor.isNull(indexpicUrl)) {
        model.put("picUrl", null);
      } else {
        model.put("picUrl", cursor.getString(indexpicUrl));
      }
    }
    int indexposition = cursor.getColumnIndex("position");
    if(indexposition != -1) {
      if (cursor.isNull(indexposition)) {
        model.put("position", null);
      } else {
        model.put("position", cursor.getString(indexposition));
      }
    }
    int indextype = cursor.getColumnIndex("type");
    if(indextype != -1) {
      model.put("type", cursor.getInt(indextype));
    }
    int indexobj = cursor.getColumnIndex("obj");
    if(indexobj != -1) {
      if (cursor.isNull(indexobj)) {
        model.put("obj", null);
      } else {
        model.put("obj", cursor.getString(indexobj));
      }
    }
  }

  /**
   * @return the caching id for this model.
   */
  public Object getCachingId(ModelContainer<FindModuleEntity, ?> model) {
    // Returns the raw value stored under id, which is null when the container holds no id.
    return model.getValue("id");
  }
}
