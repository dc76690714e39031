/*
 * Gives DBFlow what it needs to store ShoppingCarCacheEntity: the table definition, parameterized
 * insert, update and delete SQL, the binders that fill them, and a cursor loader. Unlike the
 * balance, gold and order adapters, c_UserId comes last here. The order tag, c_infojson,
 * c_wouldlikejson, c_UserId is shared by the Property constants, ALL_COLUMN_PROPERTIES, every SQL
 * column list and every bind index, so a mismatch would write values into the wrong columns. tag
 * is the only key and selects the row for update, delete and exists.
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

/**
 * This is generated code. Please do not modify
 */
public final class ShoppingCarCacheEntity_Table extends ModelAdapter<ShoppingCarCacheEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> tag = new Property<String>(ShoppingCarCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<String>(ShoppingCarCacheEntity.class, "c_infojson");

  public static final Property<String> c_wouldlikejson = new Property<String>(ShoppingCarCacheEntity.class, "c_wouldlikejson");

  public static final Property<String> c_UserId = new Property<String>(ShoppingCarCacheEntity.class, "c_UserId");

  /**
   * Four columns, listed in the same order as the SQL and the bind indexes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson,c_wouldlikejson,c_UserId};

  public ShoppingCarCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ShoppingCarCacheEntity> getModelClass() {
    return ShoppingCarCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`ShoppingCarCacheEntity`";
  }

  @Override
  public final ShoppingCarCacheEntity newInstance(){
    return new ShoppingCarCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ShoppingCarCacheEntity model, int start) {
    // start offsets the 1-based positions; with start 0, c_UserId fills placeholder 4, matching
    // its last place in the INSERT list.
    statement.bindStringOrNull(1 + start, model.tag);
    statement.bindStringOrNull(2 + start, model.c_infojson);
    statement.bindStringOrNull(3 + start, model.c_wouldlikejson);
    statement.bindStringOrNull(4 + start, model.c_UserId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ShoppingCarCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    statement.bindStringOrNull(3, model.c_wouldlikejson);
    statement.bindStringOrNull(4, model.c_UserId);
    // Placeholder 5 is WHERE tag=?; reusing the model's tag means the SET never changes the key of
    // the matched row.
    statement.bindStringOrNull(5, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ShoppingCarCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ShoppingCarCacheEntity`(`tag`,`c_infojson`,`c_wouldlikejson`,`c_UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ShoppingCarCacheEntity` SET `tag`=?,`c_infojson`=?,`c_wouldlikejson`=?,`c_UserId`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ShoppingCarCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Both JSON strings and the user id are TEXT; IF NOT EXISTS keeps repeated creation from
    // failing.
    return "CREATE TABLE IF NOT EXISTS `ShoppingCarCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_wouldlikejson` TEXT, `c_UserId` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ShoppingCarCacheEntity model) {
    // Name-based reads, so the cursor's column order need not follow the table's.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_wouldlikejson = cursor.getStringOrDefault("c_wouldlikejson");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
  }

  @Override
  public final boolean exists(ShoppingCarCacheEntity model, DatabaseWrapper wrapper) {
    // Runs a count query limited to this model's tag on the given wrapper.
    return SQLite.selectCountOf()
    .from(ShoppingCarCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ShoppingCarCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only tag takes part in the match.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
