/*
 * Adapts MyBalanceDetailsCacheEntity to DBFlow's ModelAdapter so the framework can create, insert,
 * update, delete and read its table. Each operation pairs an SQL string with a bind method whose
 * indexes follow the column order tag, c_UserId, c_infojson, c_balance. The Property constants and
 * ALL_COLUMN_PROPERTIES use the same order, so a column change must touch all of them. Rows are
 * identified solely by tag, which the update WHERE, the delete and exists all rely on.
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
public final class MyBalanceDetailsCacheEntity_Table extends ModelAdapter<MyBalanceDetailsCacheEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> tag = new Property<String>(MyBalanceDetailsCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<String>(MyBalanceDetailsCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<String>(MyBalanceDetailsCacheEntity.class, "c_infojson");

  public static final Property<String> c_balance = new Property<String>(MyBalanceDetailsCacheEntity.class, "c_balance");

  /**
   * Same column order as the SQL strings and bind methods below; keep it in step when a column
   * changes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson,c_balance};

  public MyBalanceDetailsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyBalanceDetailsCacheEntity> getModelClass() {
    return MyBalanceDetailsCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`MyBalanceDetailsCacheEntity`";
  }

  @Override
  public final MyBalanceDetailsCacheEntity newInstance(){
    return new MyBalanceDetailsCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyBalanceDetailsCacheEntity model, int start) {
    // Indexes are 1-based and offset by start, so with start 0 the four values fill INSERT
    // placeholders 1 to 4 in tag, c_UserId, c_infojson, c_balance order.
    statement.bindStringOrNull(1 + start, model.tag);
    statement.bindStringOrNull(2 + start, model.c_UserId);
    statement.bindStringOrNull(3 + start, model.c_infojson);
    statement.bindStringOrNull(4 + start, model.c_balance);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyBalanceDetailsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindStringOrNull(3, model.c_infojson);
    statement.bindStringOrNull(4, model.c_balance);
    // Index 5 is the WHERE tag=? placeholder; binding the model's tag here as well as in SET means
    // the update matches the row and keeps the same key.
    statement.bindStringOrNull(5, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyBalanceDetailsCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyBalanceDetailsCacheEntity`(`tag`,`c_UserId`,`c_infojson`,`c_balance`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyBalanceDetailsCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=?,`c_balance`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyBalanceDetailsCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error; c_balance is TEXT, so
    // the balance is kept as a string, not a number.
    return "CREATE TABLE IF NOT EXISTS `MyBalanceDetailsCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, `c_balance` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyBalanceDetailsCacheEntity model) {
    // Columns are looked up by name, so the cursor's column order need not match the table's.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_balance = cursor.getStringOrDefault("c_balance");
  }

  @Override
  public final boolean exists(MyBalanceDetailsCacheEntity model, DatabaseWrapper wrapper) {
    // Checks presence by running a count query with the tag condition from
    // getPrimaryConditionClause on the supplied wrapper.
    return SQLite.selectCountOf()
    .from(MyBalanceDetailsCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyBalanceDetailsCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
