/*
 * Lets DBFlow store CollectEquipmentCacheEntity objects in the SQLite table
 * CollectEquipmentCacheEntity and read them back. Writing starts with one of the three SQL
 * strings, and its placeholders are then filled by the matching bind method from the entity's
 * public string fields. Reading creates an empty object through newInstance and copies each column
 * into it by name in loadFromCursor. The same column order, tag then c_UserId then c_infojson,
 * appears in the insert SQL, in bindToInsertStatement and in ALL_COLUMN_PROPERTIES, and all three
 * must stay in step. Update, delete and exists all find a row by tag, the table's only key.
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

public final class CollectEquipmentCacheEntity_Table extends ModelAdapter<CollectEquipmentCacheEntity> {
    /**
     * Static column handles for building typed conditions and selections against this table.
     */
    public static final Property<String> tag = new Property(CollectEquipmentCacheEntity.class, "tag");
    public static final Property<String> c_UserId = new Property(CollectEquipmentCacheEntity.class, "c_UserId");
    public static final Property<String> c_infojson = new Property(CollectEquipmentCacheEntity.class, "c_infojson");
    /**
     * All three columns in declared table order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_UserId, c_infojson};

    public final Class<CollectEquipmentCacheEntity> getModelClass() {
        return CollectEquipmentCacheEntity.class;
    }

    public final String getTableName() {
        return "`CollectEquipmentCacheEntity`";
    }

    public CollectEquipmentCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Binds the fields at start+1 through start+3; with start 0 that is 1, 2, 3, lining up with
     * the insert column list. Null fields become SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CollectEquipmentCacheEntity collectEquipmentCacheEntity, int start) {
        databaseStatement.bindStringOrNull(start + 1, collectEquipmentCacheEntity.tag);
        databaseStatement.bindStringOrNull(start + 2, collectEquipmentCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(start + 3, collectEquipmentCacheEntity.c_infojson);
    }

    /**
     * The tag is bound twice: at 1 as the new SET value and at 4 for the WHERE match. Both come
     * from the object as it is now, so renaming tag on a saved object makes the update look for a
     * row under the new value.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CollectEquipmentCacheEntity collectEquipmentCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectEquipmentCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, collectEquipmentCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(3, collectEquipmentCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(4, collectEquipmentCacheEntity.tag);
    }

    /**
     * The delete SQL has one placeholder, the key.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CollectEquipmentCacheEntity collectEquipmentCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectEquipmentCacheEntity.tag);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CollectEquipmentCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `CollectEquipmentCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CollectEquipmentCacheEntity` WHERE `tag`=?";
    }

    /**
     * Created only when missing; the primary key on tag makes a second insert of the same tag fail
     * with a constraint error.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CollectEquipmentCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
    }

    /**
     * Each column is read by name, so a query returning the columns in another order still fills
     * the right fields.
     */
    public final void loadFromCursor(FlowCursor flowCursor, CollectEquipmentCacheEntity collectEquipmentCacheEntity) {
        collectEquipmentCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        collectEquipmentCacheEntity.c_UserId = flowCursor.getStringOrDefault("c_UserId");
        collectEquipmentCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
    }

    /**
     * Counts rows whose tag equals this object's tag and returns whether the count is above zero.
     */
    public final boolean exists(CollectEquipmentCacheEntity collectEquipmentCacheEntity, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf(new IProperty[0]).from(CollectEquipmentCacheEntity.class).where(getPrimaryConditionClause(collectEquipmentCacheEntity)).hasData(databaseWrapper);
    }

    /**
     * Produces the tag = value clause used by exists to locate this object's row.
     */
    public final OperatorGroup getPrimaryConditionClause(CollectEquipmentCacheEntity collectEquipmentCacheEntity) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(collectEquipmentCacheEntity.tag));
        return clause;
    }

    public final CollectEquipmentCacheEntity newInstance() {
        return new CollectEquipmentCacheEntity();
    }
}
