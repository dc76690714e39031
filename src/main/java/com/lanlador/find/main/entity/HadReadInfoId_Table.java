/*
 * Maps HadReadInfoId to a SQLite table with a single TEXT column, infoId, which is also the
 * primary key. DBFlow calls these methods to create the table, bind the model's value into the
 * insert, update and delete statements, read it back from a cursor, and test existence by counting
 * rows whose infoId matches.
 */
package com.lanlador.find.main.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class HadReadInfoId_Table extends ModelAdapter<HadReadInfoId> {
  public static final Property<String> infoId = new Property<String>(HadReadInfoId.class, "infoId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{infoId};

  public HadReadInfoId_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HadReadInfoId> getModelClass() {
    return HadReadInfoId.class;
  }

  @Override
  public final String getTableName() {
    return "`HadReadInfoId`";
  }

  @Override
  public final HadReadInfoId newInstance() {
    return new HadReadInfoId();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HadReadInfoId model,
      int start) {
    // start shifts the position so the value lands in the single placeholder of the insert query.
    statement.bindStringOrNull(1 + start, model.infoId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HadReadInfoId model) {
    // Position 1 fills SET and position 2 fills WHERE with the same value, so an update can only
    // rewrite a row with its own id.
    statement.bindStringOrNull(1, model.infoId);
    statement.bindStringOrNull(2, model.infoId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HadReadInfoId model) {
    statement.bindStringOrNull(1, model.infoId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HadReadInfoId`(`infoId`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HadReadInfoId` SET `infoId`=? WHERE `infoId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HadReadInfoId` WHERE `infoId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // With infoId as primary key, inserting an id already stored fails instead of adding a
    // duplicate row.
    return "CREATE TABLE IF NOT EXISTS `HadReadInfoId`(`infoId` TEXT, PRIMARY KEY(`infoId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HadReadInfoId model) {
    model.infoId = cursor.getStringOrDefault("infoId");
  }

  @Override
  public final boolean exists(HadReadInfoId model, DatabaseWrapper wrapper) {
    // Existence is checked with a count query limited by the primary-key clause below.
    return  SQLite.selectCountOf().from(HadReadInfoId.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HadReadInfoId model) {
    // Matching on infoId alone is enough because it is the only key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(infoId.eq(model.infoId));
    return clause;
  }
}
