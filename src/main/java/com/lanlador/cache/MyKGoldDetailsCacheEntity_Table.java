/*
 * Lets DBFlow persist MyKGoldDetailsCacheEntity: getCreationQuery builds the table, the three
 * query strings are filled by the matching bind methods, and loadFromCursor turns a result row
 * back into a model. All of these, plus the Property constants and ALL_COLUMN_PROPERTIES, share
 * the five-column order tag, c_UserId, c_infojson, c_balance, c_nocachebalance, so a new column
 * has to be added in each place. The single key column, tag, drives update matching, deletion and
 * the exists check.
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
public final class MyKGoldDetailsCacheEntity_Table extends ModelAdapter<MyKGoldDetailsCacheEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> tag = new Property<String>(MyKGoldDetailsCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<String>(MyKGoldDetailsCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<String>(MyKGoldDetailsCacheEntity.class, "c_infojson");

  public static final Property<String> c_balance = new Property<String>(MyKGoldDetailsCacheEntity.class, "c_balance");

  public static final Property<String> c_nocachebalance = new Property<String>(MyKGoldDetailsCacheEntity.class, "c_nocachebalance");

  /**
   * Five entries, in the same order as the INSERT column list and the bind indexes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson,c_balance,c_nocachebalance};

  public MyKGoldDetailsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyKGoldDetailsCacheEntity> getModelClass() {
    return MyKGoldDetailsCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`MyKGoldDetailsCacheEntity`";
  }

  @Override
  public final MyKGoldDetailsCacheEntity newInstance(){
    return new MyKGoldDetailsCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyKGoldDetailsCacheEntity model, int start) {
    // start offsets the 1-based indexes; with start 2, for example, tag goes to placeholder 3 and
    // c_nocachebalance to 7.
    statement.bindStringOrNull(1 + start, model.tag);
    statement.bindStringOrNull(2 + start, model.c_UserId);
    statement.bindStringOrNull(3 + start, model.c_infojson);
    statement.bindStringOrNull(4 + start, model.c_balance);
    statement.bindStringOrNull(5 + start, model.c_nocachebalance);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyKGoldDetailsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindStringOrNull(3, model.c_infojson);
    statement.bindStringOrNull(4, model.c_balance);
    statement.bindStringOrNull(5, model.c_nocachebalance);
    // Placeholder 6 belongs to WHERE tag=?; binding the same tag used in SET keeps the row's key
    // unchanged by the update.
    statement.bindStringOrNull(6, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyKGoldDetailsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyKGoldDetailsCacheEntity`(`tag`,`c_UserId`,`c_infojson`,`c_balance`,`c_nocachebalance`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyKGoldDetailsCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=?,`c_balance`=?,`c_nocachebalance`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyKGoldDetailsCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Both balances are TEXT columns, so numeric values round-trip as strings; IF NOT EXISTS
    // avoids an error when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `MyKGoldDetailsCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, `c_balance` TEXT, `c_nocachebalance` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyKGoldDetailsCacheEntity model) {
    // Each field is read by column name rather than position, so cursor column order does not
    // matter.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_balance = cursor.getStringOrDefault("c_balance");
    model.c_nocachebalance = cursor.getStringOrDefault("c_nocachebalance");
  }

  @Override
  public final boolean exists(MyKGoldDetailsCacheEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the tag clause on the given wrapper; hasData turns that query into the
    // boolean result.
    return SQLite.selectCountOf()
    .from(MyKGoldDetailsCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyKGoldDetailsCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only tag is compared, so two models with the same tag are treated as the same row even if
    // their other fields differ.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
