/*
 * Maps the IntegralStoreCacheEntity model to a two-column SQLite table keyed by the text column
 * tag, with c_infojson stored beside it. The static Property objects name the columns for query
 * building. Each statement string below fixes a placeholder order, and the matching bind method
 * must follow that order. Insert, update and delete all find a row by tag, and loadFromCursor
 * copies columns back into the model by name.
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

public final class IntegralStoreCacheEntity_Table extends ModelAdapter<IntegralStoreCacheEntity> {
  public static final Property<String> tag = new Property<>(IntegralStoreCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<>(IntegralStoreCacheEntity.class, "c_infojson");

  /**
   * Array order matches the column order used in the insert statement and the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson};

  public IntegralStoreCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<IntegralStoreCacheEntity> getModelClass() {
    return IntegralStoreCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`IntegralStoreCacheEntity`";
  }

  @Override
  public final IntegralStoreCacheEntity newInstance() {
    return new IntegralStoreCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, IntegralStoreCacheEntity model,
      int start) {
    // Positions are offset by start, so with start 0 the tag fills the first placeholder and
    // c_infojson the second.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      IntegralStoreCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    // The third placeholder is the WHERE tag and gets the same value as the SET tag, so an update
    // never changes a row's key; for tag "a", only the row already keyed "a" is rewritten.
    statement.bindStringOrNull(3, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      IntegralStoreCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Plain INSERT with no conflict clause, so inserting a tag that already exists violates the
    // primary key.
    return "INSERT INTO `IntegralStoreCacheEntity`(`tag`,`c_infojson`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `IntegralStoreCacheEntity` SET `tag`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `IntegralStoreCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `IntegralStoreCacheEntity`(`tag` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, IntegralStoreCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(IntegralStoreCacheEntity model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(IntegralStoreCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(IntegralStoreCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
