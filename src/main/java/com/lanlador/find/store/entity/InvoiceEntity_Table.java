/*
 * Maps InvoiceEntity to the InvoiceEntity SQLite table for DBFlow. It gives the column properties
 * used in queries, the SQL text for create, insert, update and delete, and the code that binds
 * model fields to placeholders and reads them back from a cursor. userId is the primary key, so
 * every update, delete and existence check matches on that column only, and each user has at most
 * one row.
 */
package com.lanlador.find.store.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class InvoiceEntity_Table extends ModelAdapter<InvoiceEntity> {
  /**
   * InvoiceUtil uses this column property to select the current user's row.
   */
  public static final Property<String> userId = new Property<String>(InvoiceEntity.class, "userId");

  public static final Property<String> invoiceTypeText = new Property<String>(InvoiceEntity.class, "invoiceTypeText");

  public static final Property<Integer> invoiceTitleType = new Property<Integer>(InvoiceEntity.class, "invoiceTitleType");

  public static final Property<String> invoiceTitle = new Property<String>(InvoiceEntity.class, "invoiceTitle");

  public static final Property<String> invoiceCreditCode = new Property<String>(InvoiceEntity.class, "invoiceCreditCode");

  /**
   * The properties are listed in the same column order as the insert and create statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,invoiceTypeText,invoiceTitleType,invoiceTitle,invoiceCreditCode};

  public InvoiceEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InvoiceEntity> getModelClass() {
    return InvoiceEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`InvoiceEntity`";
  }

  @Override
  public final InvoiceEntity newInstance() {
    return new InvoiceEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InvoiceEntity model,
      int start) {
    // Positions follow the column order in getCompiledStatementQuery, offset by start. With start
    // 0, userId is 1 and invoiceCreditCode is 5. The int title type is bound with bindLong.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.invoiceTypeText);
    statement.bindLong(3 + start, model.invoiceTitleType);
    statement.bindStringOrNull(4 + start, model.invoiceTitle);
    statement.bindStringOrNull(5 + start, model.invoiceCreditCode);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InvoiceEntity model) {
    // Placeholders one to five set the columns and the sixth fills WHERE userId, so the row
    // changed is the one keyed by the model's userId.
    statement.bindStringOrNull(1, model.userId);
    statement.bindStringOrNull(2, model.invoiceTypeText);
    statement.bindLong(3, model.invoiceTitleType);
    statement.bindStringOrNull(4, model.invoiceTitle);
    statement.bindStringOrNull(5, model.invoiceCreditCode);
    statement.bindStringOrNull(6, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InvoiceEntity model) {
    statement.bindStringOrNull(1, model.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InvoiceEntity`(`userId`,`invoiceTypeText`,`invoiceTitleType`,`invoiceTitle`,`invoiceCreditCode`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InvoiceEntity` SET `userId`=?,`invoiceTypeText`=?,`invoiceTitleType`=?,`invoiceTitle`=?,`invoiceCreditCode`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InvoiceEntity` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The PRIMARY KEY on userId makes the table reject a second row with the same userId.
    return "CREATE TABLE IF NOT EXISTS `InvoiceEntity`(`userId` TEXT, `invoiceTypeText` TEXT, `invoiceTitleType` INTEGER, `invoiceTitle` TEXT, `invoiceCreditCode` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InvoiceEntity model) {
    // Each value is read by column name, with a default when the column is missing or null; in
    // that case invoiceTitleType becomes 0.
    model.userId = cursor.getStringOrDefault("userId");
    model.invoiceTypeText = cursor.getStringOrDefault("invoiceTypeText");
    model.invoiceTitleType = cursor.getIntOrDefault("invoiceTitleType");
    model.invoiceTitle = cursor.getStringOrDefault("invoiceTitle");
    model.invoiceCreditCode = cursor.getStringOrDefault("invoiceCreditCode");
  }

  @Override
  public final boolean exists(InvoiceEntity model, DatabaseWrapper wrapper) {
    // Returns true when at least one row matches the userId clause. DBFlow's save uses this to
    // choose between update and insert.
    return SQLite.selectCountOf()
    .from(InvoiceEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InvoiceEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }
}
