/*
 * Maps town entities to the `CityTownEntity` table for DBFlow, with columns id, name and parentId.
 * Query code such as CityTownDbUtil uses the static Property fields, parentId in particular, to
 * build filters. The bind methods and the SQL texts share one column order, and loadFromCursor
 * reverses the mapping. Identity is id alone, through exists and getPrimaryConditionClause, so
 * save() updates a row with a known id and inserts any other.
 */
package com.lanlador.publics.city.entity;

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
 * Adapter for three text columns, with id as primary key.
 */
public final class CityTownEntity_Table extends ModelAdapter<CityTownEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(CityTownEntity.class, "id");

  /**
   * Column handle for name in typed queries.
   */
  public static final Property<String> name = new Property<String>(CityTownEntity.class, "name");

  /**
   * Column handle used to list towns under a province id.
   */
  public static final Property<String> parentId = new Property<String>(CityTownEntity.class, "parentId");

  /**
   * All three columns in the order the INSERT text lists them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,parentId};

  public CityTownEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CityTownEntity> getModelClass() {
    return CityTownEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CityTownEntity`";
  }

  @Override
  public final CityTownEntity newInstance() {
    return new CityTownEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      CityTownEntity model, int start) {
    // With start 0, positions 1, 2 and 3 take id, name and parentId for VALUES (?,?,?).
    databaseStatement.bindStringOrNull(start + 1, model.id);
    databaseStatement.bindStringOrNull(start + 2, model.name);
    databaseStatement.bindStringOrNull(start + 3, model.parentId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      CityTownEntity model) {
    // The first three positions fill SET in the UPDATE text.
    databaseStatement.bindStringOrNull(1, model.id);
    databaseStatement.bindStringOrNull(2, model.name);
    databaseStatement.bindStringOrNull(3, model.parentId);
    // The fourth position is the WHERE key, bound to the same id as the SET list.
    databaseStatement.bindStringOrNull(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      CityTownEntity model) {
    // The only DELETE parameter is the primary key.
    databaseStatement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CityTownEntity`(`id`,`name`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CityTownEntity` SET `id`=?,`name`=?,`parentId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CityTownEntity` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is TEXT PRIMARY KEY; parentId has no foreign-key constraint here.
    return "CREATE TABLE IF NOT EXISTS `CityTownEntity`(`id` TEXT, `name` TEXT, `parentId` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, CityTownEntity model) {
    // Absent or NULL columns read as null.
    model.id = flowCursor.getStringOrDefault("id");
    model.name = flowCursor.getStringOrDefault("name");
    model.parentId = flowCursor.getStringOrDefault("parentId");
  }

  @Override
  public final boolean exists(CityTownEntity model, DatabaseWrapper databaseWrapper) {
    // Counts rows that share model.id and reports whether any exist.
    return SQLite.selectCountOf()
    .from(CityTownEntity.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CityTownEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identity rests on id alone.
    clause.and(id.eq(model.id));
    return clause;
  }
}
