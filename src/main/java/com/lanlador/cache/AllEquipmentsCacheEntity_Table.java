/*
 * Maps AllEquipmentsCacheEntity to its table for DBFlow: it binds the entity's two fields into
 * insert, update and delete statements, reads rows back into entities and builds the tag-equals
 * clause that finds one row. Each bind position must line up with a "?" in the matching SQL string
 * below, so a column added or reordered must change in both places.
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

public final class AllEquipmentsCacheEntity_Table extends ModelAdapter<AllEquipmentsCacheEntity> {

  public static final Property<String> tag = new Property<String>(AllEquipmentsCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<String>(AllEquipmentsCacheEntity.class, "c_infojson");

  /**
   * Same order as the columns of the table and of the insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson};

  public AllEquipmentsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AllEquipmentsCacheEntity> getModelClass() {
    return AllEquipmentsCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`AllEquipmentsCacheEntity`";
  }

  @Override
  public final AllEquipmentsCacheEntity newInstance() {
    return new AllEquipmentsCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AllEquipmentsCacheEntity model, int start) {
    // The start offset shifts both positions when these values follow others; with start 0, tag
    // fills the first "?" and c_infojson the second.
    sqLiteStatement.bindStringOrNull(1 + start, model.tag);
    sqLiteStatement.bindStringOrNull(2 + start, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AllEquipmentsCacheEntity model) {
    // The first two positions are the SET values and the third is the WHERE key. For tag "a" the
    // parameters are ("a", json, "a"), so the row keyed "a" keeps its key and gets the new JSON.
    sqLiteStatement.bindStringOrNull(1, model.tag);
    sqLiteStatement.bindStringOrNull(2, model.c_infojson);
    sqLiteStatement.bindStringOrNull(3, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AllEquipmentsCacheEntity model) {
    sqLiteStatement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AllEquipmentsCacheEntity`(`tag`,`c_infojson`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AllEquipmentsCacheEntity` SET `tag`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AllEquipmentsCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on a database that already has the table without failing.
    return "CREATE TABLE IF NOT EXISTS `AllEquipmentsCacheEntity`(`tag` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, AllEquipmentsCacheEntity model) {
    model.tag = flowCursor.getStringOrDefault("tag");
    model.c_infojson = flowCursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(AllEquipmentsCacheEntity model, DatabaseWrapper wrapper) {
    // True when a row with the model's tag is stored; DBFlow's save relies on this to pick update
    // over insert.
    return SQLite.selectCountOf()
    .from(AllEquipmentsCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AllEquipmentsCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the tag identifies a row; c_infojson plays no part in finding it.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
