/*
 * Maps InviteDraftEntity to the SQLite table InviteDraftEntity through DBFlow's ModelAdapter. It
 * supplies the SQL for create, insert, update and delete, binds model fields to each statement's
 * placeholders in one fixed column order, reads rows back by column name, and identifies a row by
 * tempId for updates, deletes and existence checks. The bind methods and the query strings must
 * keep the same column order, or values land in the wrong columns.
 */
package com.lanlador.fight.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class InviteDraftEntity_Table extends ModelAdapter<InviteDraftEntity> {
  /**
   * Each Property names one column so query builders can compare against it, as
   * getPrimaryConditionClause does with tempId.eq.
   */
  public static final Property<String> tempId = new Property<String>(InviteDraftEntity.class, "tempId");

  public static final Property<String> clubId = new Property<String>(InviteDraftEntity.class, "clubId");

  public static final Property<String> clubName = new Property<String>(InviteDraftEntity.class, "clubName");

  public static final Property<String> tableType = new Property<String>(InviteDraftEntity.class, "tableType");

  public static final Property<String> tableName = new Property<String>(InviteDraftEntity.class, "tableName");

  public static final Property<String> dateStr = new Property<String>(InviteDraftEntity.class, "dateStr");

  public static final Property<String> content = new Property<String>(InviteDraftEntity.class, "content");

  public static final Property<String> serviceDate = new Property<String>(InviteDraftEntity.class, "serviceDate");

  /**
   * Lists all eight columns in the same order as the insert statement's column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tempId,clubId,clubName,tableType,tableName,dateStr,content,serviceDate};

  public InviteDraftEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InviteDraftEntity> getModelClass() {
    return InviteDraftEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`InviteDraftEntity`";
  }

  @Override
  public final InviteDraftEntity newInstance() {
    return new InviteDraftEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      InviteDraftEntity model, int start) {
    // Placeholders are 1-based and shifted by start: with start 0 the fields fill positions 1 to
    // 8, matching the eight question marks of the insert query.
    databaseStatement.bindStringOrNull(start + 1 , model.tempId);
    databaseStatement.bindStringOrNull(start + 2 , model.clubId);
    databaseStatement.bindStringOrNull(start + 3 , model.clubName);
    databaseStatement.bindStringOrNull(start + 4 , model.tableType);
    databaseStatement.bindStringOrNull(start + 5 , model.tableName);
    databaseStatement.bindStringOrNull(start + 6 , model.dateStr);
    databaseStatement.bindStringOrNull(start + 7 , model.content);
    databaseStatement.bindStringOrNull(start + 8 , model.serviceDate);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      InviteDraftEntity model) {
    databaseStatement.bindStringOrNull(1 , model.tempId);
    databaseStatement.bindStringOrNull(2 , model.clubId);
    databaseStatement.bindStringOrNull(3 , model.clubName);
    databaseStatement.bindStringOrNull(4 , model.tableType);
    databaseStatement.bindStringOrNull(5 , model.tableName);
    databaseStatement.bindStringOrNull(6 , model.dateStr);
    databaseStatement.bindStringOrNull(7 , model.content);
    databaseStatement.bindStringOrNull(8 , model.serviceDate);
    // The ninth placeholder is the WHERE tempId value; it is the same field bound to position 1,
    // so the key column is rewritten to the value it already matches.
    databaseStatement.bindStringOrNull(9 , model.tempId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      InviteDraftEntity model) {
    // Only the key is bound, filling the single placeholder of the delete query.
    databaseStatement.bindStringOrNull(1 , model.tempId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InviteDraftEntity`(`tempId`,`clubId`,`clubName`,`tableType`,`tableName`,`dateStr`,`content`,`serviceDate`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight SET placeholders come first and the WHERE key last, matching bindToUpdateStatement
    // positions 1 to 9.
    return "UPDATE `InviteDraftEntity` SET `tempId`=?,`clubId`=?,`clubName`=?,`tableType`=?,`tableName`=?,`dateStr`=?,`content`=?,`serviceDate`=? WHERE `tempId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InviteDraftEntity` WHERE `tempId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the creation run again without error when the table is already there; all
    // columns are TEXT with tempId as primary key.
    return "CREATE TABLE IF NOT EXISTS `InviteDraftEntity`(`tempId` TEXT, `clubId` TEXT, `clubName` TEXT, `tableType` TEXT, `tableName` TEXT, `dateStr` TEXT, `content` TEXT, `serviceDate` TEXT, PRIMARY KEY(`tempId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, InviteDraftEntity model) {
    // Columns are read by name, so their order in the cursor does not matter.
    model.tempId = flowCursor.getStringOrDefault("tempId");
    model.clubId = flowCursor.getStringOrDefault("clubId");
    model.clubName = flowCursor.getStringOrDefault("clubName");
    model.tableType = flowCursor.getStringOrDefault("tableType");
    model.tableName = flowCursor.getStringOrDefault("tableName");
    model.dateStr = flowCursor.getStringOrDefault("dateStr");
    model.content = flowCursor.getStringOrDefault("content");
    model.serviceDate = flowCursor.getStringOrDefault("serviceDate");
  }

  @Override
  public final boolean exists(InviteDraftEntity model, DatabaseWrapper wrapper) {
    // A row exists when a count query limited to the model's tempId finds data through the given
    // wrapper.
    return SQLite.selectCountOf().from(InviteDraftEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InviteDraftEntity model) {
    // The clause holds only the tempId comparison, so two models with equal tempId count as the
    // same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tempId.eq(model.tempId));
    return clause;
  }
}
