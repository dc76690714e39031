/*
 * Maps ListOfGoodCacheEntity to a five-column SQLite table whose primary key is the text column
 * tag; every column is TEXT and is bound as a nullable string. Insert, update and delete use fixed
 * statement strings, and each bind method fills their placeholders in the same column order as
 * ALL_COLUMN_PROPERTIES. exists and getPrimaryConditionClause build the same tag equality used by
 * the update and delete WHERE clauses, so every row lookup goes through tag alone.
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

public final class ListOfGoodCacheEntity_Table extends ModelAdapter<ListOfGoodCacheEntity> {
  public static final Property<String> tag = new Property<>(ListOfGoodCacheEntity.class, "tag");

  public static final Property<String> c_infojson = new Property<>(ListOfGoodCacheEntity.class, "c_infojson");

  public static final Property<String> c_PhysicalTags = new Property<>(ListOfGoodCacheEntity.class, "c_PhysicalTags");

  public static final Property<String> c_PhysicalBrands = new Property<>(ListOfGoodCacheEntity.class, "c_PhysicalBrands");

  public static final Property<String> c_PhysicalCategorys = new Property<>(ListOfGoodCacheEntity.class, "c_PhysicalCategorys");

  /**
   * This order, the insert column list and the creation query must stay aligned, since binding is
   * positional.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_infojson,c_PhysicalTags,c_PhysicalBrands,c_PhysicalCategorys};

  public ListOfGoodCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ListOfGoodCacheEntity> getModelClass() {
    return ListOfGoodCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`ListOfGoodCacheEntity`";
  }

  @Override
  public final ListOfGoodCacheEntity newInstance() {
    return new ListOfGoodCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ListOfGoodCacheEntity model,
      int start) {
    // With a nonzero start, all five values shift together; for start 0 the placeholders used are
    // 1 through 5.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_infojson);
    statement.bindStringOrNull(start + 3, model.c_PhysicalTags);
    statement.bindStringOrNull(start + 4, model.c_PhysicalBrands);
    statement.bindStringOrNull(start + 5, model.c_PhysicalCategorys);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ListOfGoodCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_infojson);
    statement.bindStringOrNull(3, model.c_PhysicalTags);
    statement.bindStringOrNull(4, model.c_PhysicalBrands);
    statement.bindStringOrNull(5, model.c_PhysicalCategorys);
    // The sixth placeholder belongs to WHERE and repeats the tag bound into SET, so this update
    // cannot rename the key.
    statement.bindStringOrNull(6, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ListOfGoodCacheEntity model) {
    // A null tag binds NULL, and `tag`=NULL matches no row, so deleting such a model removes
    // nothing.
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ListOfGoodCacheEntity`(`tag`,`c_infojson`,`c_PhysicalTags`,`c_PhysicalBrands`,`c_PhysicalCategorys`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ListOfGoodCacheEntity` SET `tag`=?,`c_infojson`=?,`c_PhysicalTags`=?,`c_PhysicalBrands`=?,`c_PhysicalCategorys`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ListOfGoodCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so adding a column here does not alter a
    // table that was already created.
    return "CREATE TABLE IF NOT EXISTS `ListOfGoodCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_PhysicalTags` TEXT, `c_PhysicalBrands` TEXT, `c_PhysicalCategorys` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ListOfGoodCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_infojson = cursor.getStringOrDefault("c_infojson");
    model.c_PhysicalTags = cursor.getStringOrDefault("c_PhysicalTags");
    model.c_PhysicalBrands = cursor.getStringOrDefault("c_PhysicalBrands");
    // Columns are read by name, so the cursor's column order does not have to match the table's.
    model.c_PhysicalCategorys = cursor.getStringOrDefault("c_PhysicalCategorys");
  }

  @Override
  public final boolean exists(ListOfGoodCacheEntity model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(ListOfGoodCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ListOfGoodCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matching is on tag only; the other four columns play no part in identifying a row.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
