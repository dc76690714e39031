/*
 * Describes how InfoInterviewEacheEntity is stored: a SQLite table of five text columns keyed by
 * tag, the insert, update and delete statements, and the binders and cursor reader that move field
 * values in and out. Query text and binder order are coupled; the insert fills five placeholders
 * and the update six, because the key appears again in its WHERE clause. Existence checks build
 * their filter through getPrimaryConditionClause, the same tag-only match that update and delete
 * use.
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

public final class InfoInterviewEacheEntity_Table extends ModelAdapter<InfoInterviewEacheEntity> {
  public static final Property<String> tag = new Property<String>(InfoInterviewEacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<String>(InfoInterviewEacheEntity.class, "c_infojson");

  public static final Property<String> c_currentInterview = new Property<String>(InfoInterviewEacheEntity.class, "c_currentInterview");

  public static final Property<String> c_nextInterview = new Property<String>(InfoInterviewEacheEntity.class, "c_nextInterview");

  public static final Property<String> c_celebrities = new Property<String>(InfoInterviewEacheEntity.class, "c_celebrities");

  /**
   * Five entries, one per column, in insert order; adding a column means editing this array, each
   * query and each binder together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson,c_currentInterview,c_nextInterview,c_celebrities};

  public InfoInterviewEacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InfoInterviewEacheEntity> getModelClass() {
    return InfoInterviewEacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`InfoInterviewEacheEntity`";
  }

  @Override
  public final InfoInterviewEacheEntity newInstance() {
    return new InfoInterviewEacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InfoInterviewEacheEntity model,
      int start) {
    // Placeholder indexes run from start+1 to start+5; with start 0, tag lands on 1 and
    // c_celebrities on 5.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_infojson);
    statement.bindStringOrNull(start + 3, model.c_currentInterview);
    statement.bindStringOrNull(start + 4, model.c_nextInterview);
    statement.bindStringOrNull(start + 5, model.c_celebrities);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      InfoInterviewEacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    statement.bindStringOrNull(3, model.c_currentInterview);
    statement.bindStringOrNull(4, model.c_nextInterview);
    statement.bindStringOrNull(5, model.c_celebrities);
    // The sixth placeholder is the WHERE tag; it equals the SET tag, so the row is rewritten in
    // place, with all five columns overwritten and any null field stored as NULL.
    statement.bindStringOrNull(6, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      InfoInterviewEacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InfoInterviewEacheEntity`(`tag`,`c_infojson`,`c_currentInterview`,`c_nextInterview`,`c_celebrities`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InfoInterviewEacheEntity` SET `tag`=?,`c_infojson`=?,`c_currentInterview`=?,`c_nextInterview`=?,`c_celebrities`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, since tag is the primary key.
    return "DELETE FROM `InfoInterviewEacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Creates the table only if it is missing; later edits to this string leave existing tables as
    // they are.
    return "CREATE TABLE IF NOT EXISTS `InfoInterviewEacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_currentInterview` TEXT, `c_nextInterview` TEXT, `c_celebrities` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InfoInterviewEacheEntity model) {
    // Read by column name, so order in the result set does not matter; a missing or NULL column
    // gives the cursor's default.
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_currentInterview = cursor.getStringOrDefault("c_currentInterview");
    model.c_nextInterview = cursor.getStringOrDefault("c_nextInterview");
    model.c_celebrities = cursor.getStringOrDefault("c_celebrities");
  }

  @Override
  public final boolean exists(InfoInterviewEacheEntity model, DatabaseWrapper wrapper) {
    // True only when this count query finds a row with the model's tag.
    return SQLite.selectCountOf()
    .from(InfoInterviewEacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InfoInterviewEacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
