/*
 * Binds FindCacheEntity to a four-column SQLite table whose primary key is tag, providing create,
 * insert, update and delete SQL plus the matching parameter binding and cursor reading. Because
 * the model's tag starts as "101", instances saved without changing it all resolve to the same row
 * through getPrimaryConditionClause, which exists, update and delete rely on. Each binding method
 * must list fields in the same order as the placeholders in its query string.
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

public final class FindCacheEntity_Table extends ModelAdapter<FindCacheEntity> {
  public static final Property<String> tag = new Property<String>(FindCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<String>(FindCacheEntity.class, "c_infojson");

  public static final Property<String> c_treasurenotice = new Property<String>(FindCacheEntity.class, "c_treasurenotice");

  public static final Property<String> c_banner = new Property<String>(FindCacheEntity.class, "c_banner");

  /**
   * Holds every column once, in insert-query order; a new column must be added here and in each
   * query and binder.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson,c_treasurenotice,c_banner};

  public FindCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FindCacheEntity> getModelClass() {
    return FindCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`FindCacheEntity`";
  }

  @Override
  public final FindCacheEntity newInstance() {
    return new FindCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FindCacheEntity model,
      int start) {
    // With start 0, tag goes to placeholder 1 and c_banner to 4; a nonzero start shifts all four
    // indexes by the same amount.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_infojson);
    statement.bindStringOrNull(start + 3, model.c_treasurenotice);
    statement.bindStringOrNull(start + 4, model.c_banner);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FindCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    statement.bindStringOrNull(3, model.c_treasurenotice);
    statement.bindStringOrNull(4, model.c_banner);
    // Placeholder 5 belongs to WHERE `tag`=?, so the tag is bound twice; the SET tag and the WHERE
    // tag are always equal here.
    statement.bindStringOrNull(5, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FindCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FindCacheEntity`(`tag`,`c_infojson`,`c_treasurenotice`,`c_banner`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FindCacheEntity` SET `tag`=?,`c_infojson`=?,`c_treasurenotice`=?,`c_banner`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FindCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `FindCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_treasurenotice` TEXT, `c_banner` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FindCacheEntity model) {
    // Columns are read by name, not position, so the result's column order does not matter; an
    // absent or NULL column yields the cursor's default instead of an error.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_treasurenotice = cursor.getStringOrDefault("c_treasurenotice");
    model.c_banner = cursor.getStringOrDefault("c_banner");
  }

  @Override
  public final boolean exists(FindCacheEntity model, DatabaseWrapper wrapper) {
    // A count query filtered by the tag clause, so a stored row with a different tag never counts.
    return SQLite.selectCountOf()
    .from(FindCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FindCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
