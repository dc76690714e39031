/*
 * Maps ExclusiveCardsCacheEntity to a SQLite table of three text columns keyed by tag, supplying
 * the SQL text and the code that binds fields to statement placeholders and reads them back from
 * cursors. The query strings and the binding methods must agree: each bind method fills
 * placeholders in exactly the column order its query lists. Exists, update and delete all find a
 * row through the tag, so tag is the only identity a stored row has, and c_UserId plays no part in
 * matching.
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

public final class ExclusiveCardsCacheEntity_Table extends ModelAdapter<ExclusiveCardsCacheEntity> {
  public static final Property<String> tag = new Property<String>(ExclusiveCardsCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<String>(ExclusiveCardsCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<String>(ExclusiveCardsCacheEntity.class, "c_infojson");

  /**
   * Listed in the same order as the insert columns; keep this array and the queries in step when
   * adding a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson};

  public ExclusiveCardsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExclusiveCardsCacheEntity> getModelClass() {
    return ExclusiveCardsCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`ExclusiveCardsCacheEntity`";
  }

  @Override
  public final ExclusiveCardsCacheEntity newInstance() {
    return new ExclusiveCardsCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ExclusiveCardsCacheEntity model, int start) {
    // start offsets the 1-based placeholder indexes; with start 0 the fields fill placeholders 1,
    // 2 and 3 of the insert query, and a null field binds SQL NULL.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_UserId);
    statement.bindStringOrNull(start + 3, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ExclusiveCardsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindStringOrNull(3, model.c_infojson);
    // The fourth placeholder is the WHERE tag, bound from the model's current tag, so the update
    // targets the row already stored under that tag and leaves the key unchanged.
    statement.bindStringOrNull(4, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ExclusiveCardsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExclusiveCardsCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExclusiveCardsCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExclusiveCardsCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns a repeat call into a no-op, so editing this string does not change a
    // table that already exists on a device.
    return "CREATE TABLE IF NOT EXISTS `ExclusiveCardsCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExclusiveCardsCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(ExclusiveCardsCacheEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose tag equals the model's tag; the adapter's save logic can use this to
    // choose between update and insert.
    return SQLite.selectCountOf()
    .from(ExclusiveCardsCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExclusiveCardsCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
