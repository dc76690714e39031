/*
 * DBFlow model adapter that maps MessageTypeCountEntity to its table. It supplies the table name
 * and the CREATE, INSERT, UPDATE and DELETE SQL, binds model fields to each statement's
 * placeholders, and copies cursor columns back into a model. Each bind method must follow the
 * column order of its query string. The userId column is the primary key and is the only field
 * used to find, update, delete or check a row.
 */
package com.lanlador.my.message.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MessageTypeCountEntity_Table extends ModelAdapter<MessageTypeCountEntity> {
  /**
   * Column properties used to build typed queries; their names must match the column names in
   * getCreationQuery.
   */
  public static final Property<String> userId = new Property<String>(MessageTypeCountEntity.class, "userId");

  public static final Property<Integer> trendsMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "trendsMsgCount");

  public static final Property<Integer> systemMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "systemMsgCount");

  public static final Property<Integer> dialogueMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "dialogueMsgCount");

  public static final Property<Integer> fansMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "fansMsgCount");

  public static final Property<Integer> myVideoMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "myVideoMsgCount");

  public static final Property<Integer> myOrderMsgCount = new Property<Integer>(MessageTypeCountEntity.class, "myOrderMsgCount");

  /**
   * Lists all seven columns in the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,trendsMsgCount,systemMsgCount,dialogueMsgCount,fansMsgCount,myVideoMsgCount,myOrderMsgCount};

  public MessageTypeCountEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageTypeCountEntity> getModelClass() {
    return MessageTypeCountEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`MessageTypeCountEntity`";
  }

  @Override
  public final MessageTypeCountEntity newInstance() {
    return new MessageTypeCountEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageTypeCountEntity model, int start) {
    // start shifts every index so these values can follow other bound parameters. With start 0 the
    // seven values take placeholders 1 to 7 of getCompiledStatementQuery, and with start 7 they
    // take 8 to 14.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindLong(2 + start, model.trendsMsgCount);
    statement.bindLong(3 + start, model.systemMsgCount);
    statement.bindLong(4 + start, model.dialogueMsgCount);
    statement.bindLong(5 + start, model.fansMsgCount);
    statement.bindLong(6 + start, model.myVideoMsgCount);
    statement.bindLong(7 + start, model.myOrderMsgCount);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      MessageTypeCountEntity model) {
    // Placeholders 1 to 7 fill the SET list and placeholder 8 fills the WHERE clause. Both take
    // model.userId, so an update rewrites the row whose key equals the model's current userId and
    // leaves the key itself unchanged.
    statement.bindStringOrNull(1, model.userId);
    statement.bindLong(2, model.trendsMsgCount);
    statement.bindLong(3, model.systemMsgCount);
    statement.bindLong(4, model.dialogueMsgCount);
    statement.bindLong(5, model.fansMsgCount);
    statement.bindLong(6, model.myVideoMsgCount);
    statement.bindLong(7, model.myOrderMsgCount);
    statement.bindStringOrNull(8, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MessageTypeCountEntity model) {
    // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageTypeCountEntity`(`userId`,`trendsMsgCount`,`systemMsgCount`,`dialogueMsgCount`,`fansMsgCount`,`myVideoMsgCount`,`myOrderMsgCount`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MessageTypeCountEntity` SET `userId`=?,`trendsMsgCount`=?,`systemMsgCount`=?,`dialogueMsgCount`=?,`fansMsgCount`=?,`myVideoMsgCount`=?,`myOrderMsgCount`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MessageTypeCountEntity` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // userId is a TEXT primary key, so there is at most one count row per non-null userId.
    return "CREATE TABLE IF NOT EXISTS `MessageTypeCountEntity`(`userId` TEXT, `trendsMsgCount` INTEGER, `systemMsgCount` INTEGER, `dialogueMsgCount` INTEGER, `fansMsgCount` INTEGER, `myVideoMsgCount` INTEGER, `myOrderMsgCount` INTEGER, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MessageTypeCountEntity model) {
    // Columns are read by name, and the OrDefault getters return a default instead of failing when
    // a column is absent or null, so a count reads as 0 in that case.
    model.userId = cursor.getStringOrDefault("userId");
    model.trendsMsgCount = cursor.getIntOrDefault("trendsMsgCount");
    model.systemMsgCount = cursor.getIntOrDefault("systemMsgCount");
    model.dialogueMsgCount = cursor.getIntOrDefault("dialogueMsgCount");
    model.fansMsgCount = cursor.getIntOrDefault("fansMsgCount");
    model.myVideoMsgCount = cursor.getIntOrDefault("myVideoMsgCount");
    model.myOrderMsgCount = cursor.getIntOrDefault("myOrderMsgCount");
  }

  @Override
  public final boolean exists(MessageTypeCountEntity model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT limited to the model's userId on the given wrapper and returns true when
    // such a row exists.
    return SQLite.selectCountOf()
    .from(MessageTypeCountEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageTypeCountEntity model) {
    // Builds the key condition used by exists; a model with userId "u1" gives a single condition
    // requiring userId to equal "u1".
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }
}
