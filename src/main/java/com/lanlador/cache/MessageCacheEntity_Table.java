/*
 * Maps MessageCacheEntity to a three-column SQLite table keyed by the text column tag, with
 * c_UserId and c_infojson stored beside it. c_UserId is an ordinary column and not part of the
 * key, so rows with different tags may share a user id, and one tag holds one row whatever its
 * user. The insert, update and delete statements pair with bind methods that fill placeholders by
 * position in the order tag, c_UserId, c_infojson.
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

public final class MessageCacheEntity_Table extends ModelAdapter<MessageCacheEntity> {
  public static final Property<String> tag = new Property<>(MessageCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<>(MessageCacheEntity.class, "c_UserId");

  public static final Property<String> c_infojson = new Property<>(MessageCacheEntity.class, "c_infojson");

  /**
   * Same order as the insert column list; binding depends on it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_infojson};

  public MessageCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageCacheEntity> getModelClass() {
    return MessageCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`MessageCacheEntity`";
  }

  @Override
  public final MessageCacheEntity newInstance() {
    return new MessageCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageCacheEntity model,
      int start) {
    // Placeholders run from start + 1 to start + 3, one per column in table order.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_UserId);
    statement.bindStringOrNull(start + 3, model.c_infojson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MessageCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindStringOrNull(3, model.c_infojson);
    // The fourth placeholder is the WHERE key and takes the same tag as SET, so an update rewrites
    // only the row already holding that tag.
    statement.bindStringOrNull(4, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MessageCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // No conflict clause is given, so a second insert with an existing tag breaks the primary key
    // constraint.
    return "INSERT INTO `MessageCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MessageCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MessageCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MessageCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MessageCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
  }

  @Override
  public final boolean exists(MessageCacheEntity model, DatabaseWrapper wrapper) {
    // True only when a row with the model's tag is present; c_UserId is not checked.
    return SQLite.selectCountOf()
    .from(MessageCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
