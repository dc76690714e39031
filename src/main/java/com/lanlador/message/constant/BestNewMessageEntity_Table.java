/*
 * DBFlow adapter that maps BestNewMessageEntity to the BestNewMessageEntity table, with userId as
 * primary key and all three columns stored as TEXT. It supplies the SQL for create, insert, update
 * and delete, binds model fields to statement parameters in column order, and reads rows back by
 * column name. exists uses getPrimaryConditionClause, and update and delete match rows on the same
 * userId key.
 */
package com.lanlador.message.constant;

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
 *最新消息本地数据表
 */
public final class BestNewMessageEntity_Table extends ModelAdapter<BestNewMessageEntity> {
  /**
   * Primary Key Columns
   */

  public static final Property<String> userId = new Property<String>(BestNewMessageEntity.class, "userId");

  public static final Property<String> dynamicMessage = new Property<String>(BestNewMessageEntity.class, "dynamicMessage");

  public static final Property<String> systemMessage = new Property<String>(BestNewMessageEntity.class, "systemMessage");

  /**
   * Same order as the INSERT column list and the insert bind order: userId, dynamicMessage,
   * systemMessage.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,dynamicMessage,systemMessage};

  public BestNewMessageEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BestNewMessageEntity> getModelClass() {
    return BestNewMessageEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`BestNewMessageEntity`";
  }

  @Override
  public final BestNewMessageEntity newInstance() {
    return new BestNewMessageEntity();
  }

  /**
   * start is an offset added to each index. With start 0 the three values fill parameters 1 to 3,
   * the (?,?,?) of the insert query, in column order.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      BestNewMessageEntity model, int start) {
    databaseStatement.bindStringOrNull(start + 1,model.userId);
    databaseStatement.bindStringOrNull(start + 2,model.dynamicMessage);
    databaseStatement.bindStringOrNull(start + 3,model.systemMessage);
  }

  /**
   * Parameters 1 to 3 are the SET values. Parameter 4 binds userId again for the WHERE clause, so
   * the row is found by the userId held in the model.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      BestNewMessageEntity model) {
    databaseStatement.bindStringOrNull(1,model.userId);
    databaseStatement.bindStringOrNull(2,model.dynamicMessage);
    databaseStatement.bindStringOrNull(3,model.systemMessage);
    databaseStatement.bindStringOrNull(4,model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      BestNewMessageEntity model) {
    // The single parameter of the delete query matches the row by primary key.
    databaseStatement.bindStringOrNull(1,model.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BestNewMessageEntity`(`userId`,`dynamicMessage`,`systemMessage`) "
    + "VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BestNewMessageEntity` SET `userId`=?,`dynamicMessage`=?,`systemMessage`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BestNewMessageEntity` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. The primary key
    // allows one row per userId.
    return "CREATE TABLE IF NOT EXISTS `BestNewMessageEntity`(`userId` TEXT, `dynamicMessage` TEXT, `systemMessage` TEXT, PRIMARY KEY(`userId`))";
  }

  /**
   * Each column is read by name, so the column order of the cursor does not affect which field
   * gets which value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BestNewMessageEntity model) {
    model.userId = cursor.getStringOrDefault("userId");
    model.dynamicMessage = cursor.getStringOrDefault("dynamicMessage");
    model.systemMessage = cursor.getStringOrDefault("systemMessage");
  }

  @Override
  public final boolean exists(BestNewMessageEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's userId through the primary-key clause and reports whether
    // the query returns data.
    return SQLite.selectCountOf()
    .from(BestNewMessageEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BestNewMessageEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }
}
