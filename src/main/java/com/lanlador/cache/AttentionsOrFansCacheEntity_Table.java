/*
 * Maps AttentionsOrFansCacheEntity to its table for DBFlow with three text columns, of which tag
 * alone is the key: every statement and lookup that picks out a row compares tag only, while
 * c_UserId and c_infojson are just stored and read back. The bind positions below follow the
 * column order tag, c_UserId, c_infojson of the SQL strings.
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

public final class AttentionsOrFansCacheEntity_Table extends ModelAdapter<AttentionsOrFansCacheEntity> {

  public static final Property<String> tag = new Property<String>(AttentionsOrFansCacheEntity.class, "tag");

  /**
   * Not used by getPrimaryConditionClause, so exists, update and delete never look at it.
   */
  public static final Property<String> c_UserId = new Property<String>(AttentionsOrFansCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<String>(AttentionsOrFansCacheEntity.class, "c_infojson");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson};

  public AttentionsOrFansCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttentionsOrFansCacheEntity> getModelClass() {
    return AttentionsOrFansCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`AttentionsOrFansCacheEntity`";
  }

  @Override
  public final AttentionsOrFansCacheEntity newInstance() {
    return new AttentionsOrFansCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AttentionsOrFansCacheEntity model, int start) {
    sqLiteStatement.bindStringOrNull(1 + start, model.tag);
    // Position 2 + start: with start 0 the user id fills the second "?" of the insert statement,
    // after tag.
    sqLiteStatement.bindStringOrNull(2 + start, model.c_UserId);
    sqLiteStatement.bindStringOrNull(3 + start, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AttentionsOrFansCacheEntity model) {
    sqLiteStatement.bindStringOrNull(1, model.tag);
    sqLiteStatement.bindStringOrNull(2, model.c_UserId);
    sqLiteStatement.bindStringOrNull(3, model.c_infojson);
    // Position 4 is the WHERE key. For tag "t", user "5" and some JSON the parameters are ("t",
    // "5", json, "t"), which overwrites whatever user id the row keyed "t" held.
    sqLiteStatement.bindStringOrNull(4, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AttentionsOrFansCacheEntity model) {
    // Removes the row with this tag whatever user id it holds.
    sqLiteStatement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttentionsOrFansCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttentionsOrFansCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttentionsOrFansCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // No index or constraint covers c_UserId, so several rows may carry the same user id under
    // different tags.
    return "CREATE TABLE IF NOT EXISTS `AttentionsOrFansCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, AttentionsOrFansCacheEntity model) {
    model.tag = flowCursor.getStringOrDefault("tag");
    model.c_UserId = flowCursor.getStringOrDefault("c_UserId");
    // Each field is read by column name, so the order of the selected columns does not matter.
    model.c_infojson = flowCursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(AttentionsOrFansCacheEntity model, DatabaseWrapper wrapper) {
    // Counts rows with the model's tag; only the tag decides whether a save becomes an update or
    // an insert.
    return SQLite.selectCountOf()
    .from(AttentionsOrFansCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttentionsOrFansCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
