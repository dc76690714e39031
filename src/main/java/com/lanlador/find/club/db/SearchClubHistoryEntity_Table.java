/*
 * DBFlow model adapter that maps SearchClubHistoryEntity to a table with two TEXT columns, history
 * and userId. The library calls these methods itself. loadFromCursor fills a model from a row. The
 * bind methods copy model fields into the prepared INSERT, UPDATE and DELETE statements.
 * getPrimaryConditionClause builds the WHERE clause that exists uses. history is the only primary
 * key column, so two users storing the same text share one key.
 */
package com.lanlador.find.club.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SearchClubHistoryEntity_Table extends ModelAdapter<SearchClubHistoryEntity> {
  public static final Property<String> history = new Property<String>(SearchClubHistoryEntity.class, "history");

  public static final Property<String> userId = new Property<String>(SearchClubHistoryEntity.class, "userId");

  /**
   * Holds both column properties, in the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{history,userId};

  public SearchClubHistoryEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchClubHistoryEntity> getModelClass() {
    return SearchClubHistoryEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchClubHistoryEntity`";
  }

  @Override
  public final SearchClubHistoryEntity newInstance() {
    return new SearchClubHistoryEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SearchClubHistoryEntity model,
      int start) {
    // Positions are offset by start, so history lands at start+1 and userId at start+2; with start
    // 0 they are 1 and 2.
    sqLiteStatement.bindStringOrNull(1 + start, model.history);
    sqLiteStatement.bindStringOrNull(2 + start, model.userId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, SearchClubHistoryEntity model) {
    sqLiteStatement.bindStringOrNull(1, model.history);
    sqLiteStatement.bindStringOrNull(2, model.userId);
    // The third placeholder is the WHERE history=? of the update query. It is bound with the same
    // history value, so an update rewrites the row whose key equals the model's current text.
    sqLiteStatement.bindStringOrNull(3, model.history);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, SearchClubHistoryEntity model) {
    // Only history is bound because it is the sole key column of the delete query.
    sqLiteStatement.bindStringOrNull(1, model.history);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This column list fixes the insert bind positions: history is placeholder 1 and userId is
    // placeholder 2.
    return "INSERT INTO `SearchClubHistoryEntity`(`history`,`userId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchClubHistoryEntity` SET `history`=?,`userId`=? WHERE `history`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchClubHistoryEntity` WHERE `history`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchClubHistoryEntity`(`history` TEXT, `userId` TEXT, PRIMARY KEY(`history`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, SearchClubHistoryEntity model) {
    // Each column is read by name, so the result does not depend on the table's column order.
    model.history = flowCursor.getStringOrDefault("history");
    model.userId = flowCursor.getStringOrDefault("userId");
  }

  @Override
  public final boolean exists(SearchClubHistoryEntity model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT limited by the primary-key clause and reports whether any row matched,
    // which means whether this text is stored under any user.
    return SQLite.selectCountOf()
    .from(SearchClubHistoryEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchClubHistoryEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(history.eq(model.history));
    return clause;
  }
}
