/*
 * Maps CityProvinceEntity to the two-column `CityProvinceEntity` table for DBFlow. The static
 * Property fields name the columns for typed queries. The bind methods fill the INSERT, UPDATE and
 * DELETE placeholders in the column order id, name, and loadFromCursor reads the same columns
 * back. exists and getPrimaryConditionClause key on id only, which lets save() in
 * CityProvinceDbUtil choose between UPDATE and INSERT.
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
 * Adapter for text columns id and name, with id as primary key.
 */
public final class CityProvinceEntity_Table extends ModelAdapter<CityProvinceEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(CityProvinceEntity.class, "id");

  /**
   * Column handle for name in typed query builders.
   */
  public static final Property<String> name = new Property<String>(CityProvinceEntity.class, "name");

  /**
   * Both columns in declared order, the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name};

  public CityProvinceEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CityProvinceEntity> getModelClass() {
    return CityProvinceEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CityProvinceEntity`";
  }

  @Override
  public final CityProvinceEntity newInstance() {
    return new CityProvinceEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      CityProvinceEntity model, int start) {
    // start shifts both positions. With start 0, id goes to 1 and name to 2, matching VALUES
    // (?,?).
    databaseStatement.bindStringOrNull(start + 1, model.id);
    databaseStatement.bindStringOrNull(start + 2, model.name);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      CityProvinceEntity model) {
    // Positions 1 and 2 fill the SET list.
    databaseStatement.bindStringOrNull(1, model.id);
    databaseStatement.bindStringOrNull(2, model.name);
    // Position 3 is WHERE `id`=?, bound to the same id so the existing row is the one changed.
    databaseStatement.bindStringOrNull(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      CityProvinceEntity model) {
    // Binds the key for the single DELETE placeholder.
    databaseStatement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CityProvinceEntity`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CityProvinceEntity` SET `id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CityProvinceEntity` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes table creation a no-op when the table is already present; id TEXT is the
    // primary key.
    return "CREATE TABLE IF NOT EXISTS `CityProvinceEntity`(`id` TEXT, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, CityProvinceEntity model) {
    // Missing or NULL columns come back as null strings.
    model.id = flowCursor.getStringOrDefault("id");
    model.name = flowCursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(CityProvinceEntity model, DatabaseWrapper databaseWrapper) {
    // True when at least one row has id equal to model.id.
    return SQLite.selectCountOf()
    .from(CityProvinceEntity.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CityProvinceEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is id alone; name does not affect identity.
    clause.and(id.eq(model.id));
    return clause;
  }
}
