/*
 * Links InfoCacheEntity to a two-column SQLite table, tag as primary key and c_infojson as text,
 * with the SQL for each operation and the code that fills and reads its parameters. Every write
 * binds values in the exact order of its query's placeholders, and every lookup for exists, update
 * or delete matches on tag alone.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class InfoCacheEntity_Table extends ModelAdapter<InfoCacheEntity> {
  public static final Property<String> tag = new Property<String>(InfoCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<String>(InfoCacheEntity.class, "c_infojson");

  /**
   * Two entries, in the order used by the insert query and its binder.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson};

  public InfoCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InfoCacheEntity> getModelClass() {
    return InfoCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`InfoCacheEntity`";
  }

  @Override
  public final InfoCacheEntity newInstance() {
    return new InfoCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InfoCacheEntity model,
      int start) {
    // Fills placeholders start+1 and start+2; with start 0 that is the tag at 1 and c_infojson at
    // 2.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InfoCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    // The third placeholder is the WHERE tag; SET and WHERE take the same value, so the key itself
    // does not change through this update.
    statement.bindStringOrNull(3, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InfoCacheEntity model) {
    // Delete needs only the key, bound to the single placeholder.
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InfoCacheEntity`(`tag`,`c_infojson`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InfoCacheEntity` SET `tag`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InfoCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // A second call leaves an existing table untouched, so a schema change here is not applied to
    // tables already created.
    return "CREATE TABLE IF NOT EXISTS `InfoCacheEntity`(`tag` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InfoCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(InfoCacheEntity model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(InfoCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InfoCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
