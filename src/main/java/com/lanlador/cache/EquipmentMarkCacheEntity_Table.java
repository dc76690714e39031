/*
 * Maps EquipmentMarkCacheEntity objects to the SQLite table EquipmentMarkCacheEntity for DBFlow.
 * To write, DBFlow takes the insert, update or delete SQL below and fills its placeholders with
 * the matching bind method from the entity's fields. To read, it gets a blank object from
 * newInstance and fills it in loadFromCursor by column name. This table's column order is tag,
 * c_infojson, c_banner, without a user column, and the insert SQL, its binder and
 * ALL_COLUMN_PROPERTIES all follow it. tag is the only key, and every row lookup matches on it.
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

public final class EquipmentMarkCacheEntity_Table extends ModelAdapter<EquipmentMarkCacheEntity> {
    /**
     * Static column handles used to build typed conditions on this table.
     */
    public static final Property<String> tag = new Property(EquipmentMarkCacheEntity.class, "tag");
    public static final Property<String> c_infojson = new Property(EquipmentMarkCacheEntity.class, "c_infojson");
    public static final Property<String> c_banner = new Property(EquipmentMarkCacheEntity.class, "c_banner");
    /**
     * The three columns in declared order, as used by the insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_infojson, c_banner};

    public final Class<EquipmentMarkCacheEntity> getModelClass() {
        return EquipmentMarkCacheEntity.class;
    }

    public final String getTableName() {
        return "`EquipmentMarkCacheEntity`";
    }

    public EquipmentMarkCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * With start 0 the fields are bound at 1, 2 and 3, in the order tag, c_infojson, c_banner of
     * the insert SQL. Nulls are bound as SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, EquipmentMarkCacheEntity equipmentMarkCacheEntity, int start) {
        databaseStatement.bindStringOrNull(start + 1, equipmentMarkCacheEntity.tag);
        databaseStatement.bindStringOrNull(start + 2, equipmentMarkCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(start + 3, equipmentMarkCacheEntity.c_banner);
    }

    /**
     * Positions 1 to 3 fill SET and position 4 fills WHERE, all from the object as it is now. An
     * object whose tag changed after saving is matched by the new tag, not by its old row.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EquipmentMarkCacheEntity equipmentMarkCacheEntity) {
        databaseStatement.bindStringOrNull(1, equipmentMarkCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, equipmentMarkCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(3, equipmentMarkCacheEntity.c_banner);
        databaseStatement.bindStringOrNull(4, equipmentMarkCacheEntity.tag);
    }

    /**
     * Binds the key into the delete statement's only placeholder.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EquipmentMarkCacheEntity equipmentMarkCacheEntity) {
        databaseStatement.bindStringOrNull(1, equipmentMarkCacheEntity.tag);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EquipmentMarkCacheEntity`(`tag`,`c_infojson`,`c_banner`) VALUES (?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `EquipmentMarkCacheEntity` SET `tag`=?,`c_infojson`=?,`c_banner`=? WHERE `tag`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EquipmentMarkCacheEntity` WHERE `tag`=?";
    }

    /**
     * The table is created only if absent; the primary key on tag rejects a second row with the
     * same tag.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EquipmentMarkCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_banner` TEXT, PRIMARY KEY(`tag`))";
    }

    /**
     * Columns are found by name, so their order in the result does not affect which field gets
     * which value.
     */
    public final void loadFromCursor(FlowCursor flowCursor, EquipmentMarkCacheEntity equipmentMarkCacheEntity) {
        equipmentMarkCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        equipmentMarkCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
        equipmentMarkCacheEntity.c_banner = flowCursor.getStringOrDefault("c_banner");
    }

    /**
     * Runs a count for rows whose tag equals this object's tag and returns whether it is above
     * zero.
     */
    public final boolean exists(EquipmentMarkCacheEntity equipmentMarkCacheEntity, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf(new IProperty[0]).from(EquipmentMarkCacheEntity.class).where(getPrimaryConditionClause(equipmentMarkCacheEntity)).hasData(databaseWrapper);
    }

    /**
     * Builds the tag = value condition that exists uses to find this object's row.
     */
    public final OperatorGroup getPrimaryConditionClause(EquipmentMarkCacheEntity equipmentMarkCacheEntity) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(equipmentMarkCacheEntity.tag));
        return clause;
    }

    public final EquipmentMarkCacheEntity newInstance() {
        return new EquipmentMarkCacheEntity();
    }
}
