/*
 * Lets DBFlow persist EquipmentsCacheEntity objects in the SQLite table EquipmentsCacheEntity,
 * which has four string columns. Each write uses one of the three SQL strings, and the matching
 * bind method fills its placeholders from the entity's public fields. Each read takes an empty
 * object from newInstance and fills it in loadFromCursor by column name. The order tag,
 * c_infojson, c_banner, c_countjson is repeated in the insert SQL, bindToInsertStatement and
 * ALL_COLUMN_PROPERTIES; adding a column means touching all of them, and the update binder as
 * well. tag is the key for update, delete and exists.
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

public final class EquipmentsCacheEntity_Table extends ModelAdapter<EquipmentsCacheEntity> {
    /**
     * Typed column handles for building conditions such as tag.eq(value) against this table.
     */
    public static final Property<String> tag = new Property(EquipmentsCacheEntity.class, "tag");
    public static final Property<String> c_infojson = new Property(EquipmentsCacheEntity.class, "c_infojson");
    public static final Property<String> c_banner = new Property(EquipmentsCacheEntity.class, "c_banner");
    public static final Property<String> c_countjson = new Property(EquipmentsCacheEntity.class, "c_countjson");
    /**
     * All four columns in declared table order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_infojson, c_banner, c_countjson};

    public final Class<EquipmentsCacheEntity> getModelClass() {
        return EquipmentsCacheEntity.class;
    }

    public final String getTableName() {
        return "`EquipmentsCacheEntity`";
    }

    public EquipmentsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Four placeholders starting after start: with start 0 they are 1 to 4, in the order of the
     * insert column list. A null field becomes SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, EquipmentsCacheEntity equipmentsCacheEntity, int start) {
        databaseStatement.bindStringOrNull(start + 1, equipmentsCacheEntity.tag);
        databaseStatement.bindStringOrNull(start + 2, equipmentsCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(start + 3, equipmentsCacheEntity.c_banner);
        databaseStatement.bindStringOrNull(start + 4, equipmentsCacheEntity.c_countjson);
    }

    /**
     * This table has four columns, so SET uses positions 1 to 4 and WHERE moves to 5; adding a
     * column shifts the WHERE position again. Both tag bindings come from the object now, so a
     * changed tag targets the row under the new value.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EquipmentsCacheEntity equipmentsCacheEntity) {
        databaseStatement.bindStringOrNull(1, equipmentsCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, equipmentsCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(3, equipmentsCacheEntity.c_banner);
        databaseStatement.bindStringOrNull(4, equipmentsCacheEntity.c_countjson);
        databaseStatement.bindStringOrNull(5, equipmentsCacheEntity.tag);
    }

    /**
     * The key is the delete statement's single placeholder.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EquipmentsCacheEntity equipmentsCacheEntity) {
        databaseStatement.bindStringOrNull(1, equipmentsCacheEntity.tag);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EquipmentsCacheEntity`(`tag`,`c_infojson`,`c_banner`,`c_countjson`) VALUES (?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `EquipmentsCacheEntity` SET `tag`=?,`c_infojson`=?,`c_banner`=?,`c_countjson`=? WHERE `tag`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EquipmentsCacheEntity` WHERE `tag`=?";
    }

    /**
     * Created only when absent; tag is the primary key, so inserting a tag already present fails
     * instead of adding a duplicate.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EquipmentsCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_banner` TEXT, `c_countjson` TEXT, PRIMARY KEY(`tag`))";
    }

    /**
     * Reads by column name, so all four fields are filled correctly whatever the column order in
     * the query.
     */
    public final void loadFromCursor(FlowCursor flowCursor, EquipmentsCacheEntity equipmentsCacheEntity) {
        equipmentsCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        equipmentsCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
        equipmentsCacheEntity.c_banner = flowCursor.getStringOrDefault("c_banner");
        equipmentsCacheEntity.c_countjson = flowCursor.getStringOrDefault("c_countjson");
    }

    /**
     * Counts rows with this object's tag and returns true when at least one exists.
     */
    public final boolean exists(EquipmentsCacheEntity equipmentsCacheEntity, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf(new IProperty[0]).from(EquipmentsCacheEntity.class).where(getPrimaryConditionClause(equipmentsCacheEntity)).hasData(databaseWrapper);
    }

    /**
     * Builds the tag = value clause that exists uses to find this object's row.
     */
    public final OperatorGroup getPrimaryConditionClause(EquipmentsCacheEntity equipmentsCacheEntity) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(equipmentsCacheEntity.tag));
        return clause;
    }

    public final EquipmentsCacheEntity newInstance() {
        return new EquipmentsCacheEntity();
    }
}
