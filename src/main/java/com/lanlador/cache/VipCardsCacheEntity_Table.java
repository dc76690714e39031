/*
 * Maps VipCardsCacheEntity objects to and from a SQLite table of three TEXT columns keyed by tag,
 * for DBFlow's ModelAdapter machinery. The SQL strings and their bind methods must agree on
 * placeholder order. Insert binds tag, c_infojson and c_banner in that order. Update binds the
 * same three and then tag again for its WHERE. Delete binds only tag. Reads go back through
 * loadFromCursor by column name, and exists and getPrimaryConditionClause both build the same
 * tag-equality condition.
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

public final class VipCardsCacheEntity_Table extends ModelAdapter<VipCardsCacheEntity> {

    /**
     * Primary Key
     */
    public static final Property<String> tag = new Property<String>(VipCardsCacheEntity.class, "tag");
    public static final Property<String> c_infojson = new Property<String>(VipCardsCacheEntity.class, "c_infojson");
    public static final Property<String> c_banner = new Property<String>(VipCardsCacheEntity.class, "c_banner");

    /**
     * Same order as the columns in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {tag, c_infojson, c_banner};

    public VipCardsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<VipCardsCacheEntity> getModelClass() {
        return VipCardsCacheEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`VipCardsCacheEntity`";
    }

    @Override
    public final VipCardsCacheEntity newInstance() {
        return new VipCardsCacheEntity();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, VipCardsCacheEntity model, int start) {
        // Placeholders are 1-based and offset by start, so with start 0 the three values land at
        // positions 1, 2 and 3.
        statement.bindStringOrNull(start + 1, model.tag);
        statement.bindStringOrNull(start + 2, model.c_infojson);
        statement.bindStringOrNull(start + 3, model.c_banner);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, VipCardsCacheEntity model) {
        statement.bindStringOrNull(1, model.tag);
        statement.bindStringOrNull(2, model.c_infojson);
        statement.bindStringOrNull(3, model.c_banner);
        // The fourth placeholder is the WHERE tag=? and also takes model.tag, so an update finds
        // its row by the model's current tag. If the tag was changed on the model, the row stored
        // under the old tag is not touched.
        statement.bindStringOrNull(4, model.tag);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, VipCardsCacheEntity model) {
        statement.bindStringOrNull(1, model.tag);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `VipCardsCacheEntity`(`tag`,`c_infojson`,`c_banner`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `VipCardsCacheEntity` SET `tag`=?,`c_infojson`=?,`c_banner`=? WHERE `tag`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `VipCardsCacheEntity` WHERE `tag`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running the creation query again a no-op on an existing table.
        return "CREATE TABLE IF NOT EXISTS `VipCardsCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_banner` TEXT, PRIMARY KEY(`tag`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, VipCardsCacheEntity model) {
        // Columns are looked up by name, so the cursor's column order does not matter.
        model.tag = cursor.getStringOrDefault("tag");
        model.c_infojson = cursor.getStringOrDefault("c_infojson");
        model.c_banner = cursor.getStringOrDefault("c_banner");
    }

    @Override
    public final boolean exists(VipCardsCacheEntity model, DatabaseWrapper wrapper) {
        // Counts rows whose tag equals the model's tag and reports true when there is at least
        // one.
        return SQLite.selectCountOf()
                .from(VipCardsCacheEntity.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(VipCardsCacheEntity model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(model.tag));
        return clause;
    }
}
