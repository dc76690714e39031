/*
 * Maps EquipmentRecentlyEntity to the EquipmentRecentlyEntity SQLite table for DBFlow. It supplies
 * column properties for building queries, the SQL for create, insert, update and delete, and the
 * binding of model fields to those statements' placeholders. The time column is the primary key,
 * so updates, deletes and existence checks all match rows by time alone.
 */
package com.lanlador.find.store.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class EquipmentRecentlyEntity_Table extends ModelAdapter<EquipmentRecentlyEntity> {
  /**
   * These Property objects are used to build where clauses against the table's columns.
   */
  public static final Property<Long> time = new Property<Long>(EquipmentRecentlyEntity.class, "time");

  public static final Property<String> keyword = new Property<String>(EquipmentRecentlyEntity.class, "keyword");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{time,keyword};

  public EquipmentRecentlyEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EquipmentRecentlyEntity> getModelClass() {
    return EquipmentRecentlyEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`EquipmentRecentlyEntity`";
  }

  @Override
  public final EquipmentRecentlyEntity newInstance() {
    return new EquipmentRecentlyEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EquipmentRecentlyEntity model,
      int start) {
    // Placeholders are offset by start so the values can sit after others in a larger statement.
    // With start 0, time binds to 1 and keyword binds to 2.
    statement.bindLong(1 + start, model.time);
    statement.bindStringOrNull(2 + start, model.keyword);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EquipmentRecentlyEntity model) {
    // The third placeholder fills the WHERE time value, so the row updated is the one whose time
    // equals the model's time at the moment of the call.
    statement.bindLong(1, model.time);
    statement.bindStringOrNull(2, model.keyword);
    statement.bindLong(3, model.time);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EquipmentRecentlyEntity model) {
    statement.bindLong(1, model.time);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EquipmentRecentlyEntity`(`time`,`keyword`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EquipmentRecentlyEntity` SET `time`=?,`keyword`=? WHERE `time`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EquipmentRecentlyEntity` WHERE `time`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Declaring time as the primary key means two rows cannot share a millisecond value. The
    // keyword column has no unique constraint.
    return "CREATE TABLE IF NOT EXISTS `EquipmentRecentlyEntity`(`time` INTEGER, `keyword` TEXT, PRIMARY KEY(`time`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EquipmentRecentlyEntity model) {
    // Reads each column by name and falls back to a default value when the column is missing or
    // null.
    model.time = cursor.getLongOrDefault("time");
    model.keyword = cursor.getStringOrDefault("keyword");
  }

  @Override
  public final boolean exists(EquipmentRecentlyEntity model, DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause; any match means the model is already
    // stored.
    return SQLite.selectCountOf()
    .from(EquipmentRecentlyEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EquipmentRecentlyEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(time.eq(model.time));
    return clause;
  }
}
