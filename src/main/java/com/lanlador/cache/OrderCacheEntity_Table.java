/*
 * Binds OrderCacheEntity to its SQLite table for DBFlow, supplying the create, insert, update and
 * delete SQL along with the bind and cursor-loading code each one needs. The three columns appear
 * in one fixed order, tag, c_UserId, c_infojson, across the Property constants,
 * ALL_COLUMN_PROPERTIES, SQL strings and bind indexes, and these must stay aligned. Every write
 * and lookup that targets a single row selects it by tag alone.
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
public final class OrderCacheEntity_Table extends ModelAdapter<OrderCacheEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> tag = new Property<String>(OrderCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<String>(OrderCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<String>(OrderCacheEntity.class, "c_infojson");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson};

  public OrderCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OrderCacheEntity> getModelClass() {
    return OrderCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`OrderCacheEntity`";
  }

  @Override
  public final OrderCacheEntity newInstance(){
    return new OrderCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderCacheEntity model, int start) {
    // With start 0 the values land in INSERT placeholders 1 to 3; a nonzero start shifts all three
    // by the same amount.
    statement.bindStringOrNull(1 + start, model.tag);
    statement.bindStringOrNull(2 + start, model.c_UserId);
    statement.bindStringOrNull(3 + start, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindStringOrNull(3, model.c_infojson);
    // Index 4 is the WHERE tag=? placeholder, filled with the same tag as SET so the key stays
    // put.
    statement.bindStringOrNull(4, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OrderCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OrderCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Both data columns are TEXT, so the JSON payload is stored as a plain string.
    return "CREATE TABLE IF NOT EXISTS `OrderCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderCacheEntity model) {
    // Reads by column name, so a cursor with extra or reordered columns still loads these fields.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(OrderCacheEntity model, DatabaseWrapper wrapper) {
    // Presence test: a count query restricted by getPrimaryConditionClause, run on the supplied
    // wrapper.
    return SQLite.selectCountOf()
    .from(OrderCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Single-key equality on tag; other columns play no part in matching.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
