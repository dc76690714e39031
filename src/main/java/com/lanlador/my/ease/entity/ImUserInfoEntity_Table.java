/*
 * Maps ImUserInfoEntity to the SQLite table of the same name for DBFlow. It supplies the SQL text
 * for create, insert, update and delete. It binds the model's three string fields into those
 * statements and reads rows back into models. The bind positions in each bind method must match
 * the placeholder order in the matching query string, or values land in the wrong columns.
 */
package com.lanlador.my.ease.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final  class ImUserInfoEntity_Table extends ModelAdapter<ImUserInfoEntity> {
  /**
   * Typed column handles used to build query conditions, such as getPrimaryConditionClause below
   * and the lookups in ImUserInfoDbUtil.
   */
  public static final Property<String> id = new Property<String>(ImUserInfoEntity.class, "id");

  public static final Property<String> avatar = new Property<String>(ImUserInfoEntity.class, "avatar");

  public static final Property<String> nick = new Property<String>(ImUserInfoEntity.class, "nick");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,avatar,nick};

  public ImUserInfoEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ImUserInfoEntity> getModelClass() {
    return ImUserInfoEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`ImUserInfoEntity`";
  }

  @Override
  public final ImUserInfoEntity newInstance() {
    return new ImUserInfoEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ImUserInfoEntity model,
      int start) {
    // start shifts every position so these values can follow other bound arguments; with start 0
    // they fill placeholders 1 to 3 of the INSERT in id, avatar, nick order.
    sqLiteStatement.bindStringOrNull(1 + start, model.id);
    sqLiteStatement.bindStringOrNull(2 + start, model.avatar);
    sqLiteStatement.bindStringOrNull(3 + start, model.nick);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      ImUserInfoEntity model) {
    // Positions 1 to 3 fill the SET list and position 4 fills the WHERE, so the row whose id
    // equals the model's id is rewritten.
    sqLiteStatement.bindStringOrNull(1, model.id);
    sqLiteStatement.bindStringOrNull(2, model.avatar);
    sqLiteStatement.bindStringOrNull(3, model.nick);
    sqLiteStatement.bindStringOrNull(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ImUserInfoEntity model) {
    // Fills the single WHERE placeholder of the DELETE query.
    sqLiteStatement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ImUserInfoEntity`(`id`,`avatar`,`nick`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ImUserInfoEntity` SET `id`=?,`avatar`=?,`nick`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ImUserInfoEntity` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key, so at most one row exists per id; all three columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `ImUserInfoEntity`(`id` TEXT, `avatar` TEXT, `nick` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ImUserInfoEntity model) {
    // Values are read by column name, so the cursor's column order does not matter.
    model.id = cursor.getStringOrDefault("id");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.nick = cursor.getStringOrDefault("nick");
  }

  @Override
  public final boolean exists(ImUserInfoEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause and reports whether any row with this model's id
    // is already stored.
    return SQLite.selectCountOf()
    .from(ImUserInfoEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ImUserInfoEntity model) {
    // Builds the condition that id equals the model's id, used by exists above.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
