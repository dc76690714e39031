/*
 * Persists FriendsCacheEntity in a SQLite table of four text columns whose primary key is tag,
 * giving the SQL strings and the field-to-placeholder binding for each operation. Insert, update
 * and delete each pair one query string with one bind method, and the two must agree in column
 * count and order. Existence checks, updates and deletes identify the row by tag alone, so two
 * models with the same tag but different c_userId values map to one row.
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

public final class FriendsCacheEntity_Table extends ModelAdapter<FriendsCacheEntity> {
  public static final Property<String> tag = new Property<String>(FriendsCacheEntity.class, "tag");

  public static final Property<String> c_userId = new Property<String>(FriendsCacheEntity.class, "c_userId");

  public static final Property<String> c_infojson = new Property<String>(FriendsCacheEntity.class, "c_infojson");

  public static final Property<String> c_hinfojson = new Property<String>(FriendsCacheEntity.class, "c_hinfojson");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_userId,c_infojson,c_hinfojson};

  public FriendsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FriendsCacheEntity> getModelClass() {
    return FriendsCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`FriendsCacheEntity`";
  }

  @Override
  public final FriendsCacheEntity newInstance() {
    return new FriendsCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FriendsCacheEntity model,
      int start) {
    // Binds four values from placeholder start+1 to start+4; for start 0 that is 1 to 4, in the
    // insert query's column order.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_userId);
    statement.bindStringOrNull(start + 3, model.c_infojson);
    statement.bindStringOrNull(start + 4, model.c_hinfojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FriendsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_userId);
    statement.bindStringOrNull(3, model.c_infojson);
    statement.bindStringOrNull(4, model.c_hinfojson);
    // The fifth placeholder fills the WHERE clause with the current tag.
    statement.bindStringOrNull(5, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FriendsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The statement has no conflict clause, so inserting a tag already present raises a
    // primary-key constraint error in SQLite; a repeated tag has to go through update instead.
    return "INSERT INTO `FriendsCacheEntity`(`tag`,`c_userId`,`c_infojson`,`c_hinfojson`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FriendsCacheEntity` SET `tag`=?,`c_userId`=?,`c_infojson`=?,`c_hinfojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FriendsCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // All columns are TEXT; making tag the primary key gives SQLite a unique index on it.
    return "CREATE TABLE IF NOT EXISTS `FriendsCacheEntity`(`tag` TEXT, `c_userId` TEXT, `c_infojson` TEXT, `c_hinfojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FriendsCacheEntity model) {
    // Each field is set from its named column; the read order is independent of the table's column
    // order.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_userId = cursor.getStringOrDefault("c_userId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_hinfojson = cursor.getStringOrDefault("c_hinfojson");
  }

  @Override
  public final boolean exists(FriendsCacheEntity model, DatabaseWrapper wrapper) {
    // Runs a count over the table filtered by the primary-key clause.
    return SQLite.selectCountOf()
    .from(FriendsCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FriendsCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
