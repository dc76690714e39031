/*
 * Converts between CollectInfoCacheEntity objects and the SQLite table CollectInfoCacheEntity for
 * DBFlow. Inserts, updates and deletes each pair a fixed SQL string with a bind method that copies
 * the entity's public fields into the numbered placeholders. Loads go through newInstance and then
 * loadFromCursor, which copies columns into the fields by name. Column order tag, c_UserId,
 * c_infojson is repeated in the insert SQL, its binder and ALL_COLUMN_PROPERTIES, so all three
 * must be edited together. The tag column is the key that update, delete and exists match on.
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

public final class CollectInfoCacheEntity_Table extends ModelAdapter<CollectInfoCacheEntity> {
    /**
     * Column handles for writing typed where-clauses such as tag.eq(value).
     */
    public static final Property<String> tag = new Property(CollectInfoCacheEntity.class, "tag");
    public static final Property<String> c_UserId = new Property(CollectInfoCacheEntity.class, "c_UserId");
    public static final Property<String> c_infojson = new Property(CollectInfoCacheEntity.class, "c_infojson");
    /**
     * Columns in the order the table declares them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_UserId, c_infojson};

    public final Class<CollectInfoCacheEntity> getModelClass() {
        return CollectInfoCacheEntity.class;
    }

    public final String getTableName() {
        return "`CollectInfoCacheEntity`";
    }

    public CollectInfoCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Field positions are offset by start; start 0 gives 1, 2 and 3, matching VALUES (?,?,?). A
     * null field is written as SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CollectInfoCacheEntity collectInfoCacheEntity, int start) {
        databaseStatement.bindStringOrNull(start + 1, collectInfoCacheEntity.tag);
        databaseStatement.bindStringOrNull(start + 2, collectInfoCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(start + 3, collectInfoCacheEntity.c_infojson);
    }

    /**
     * SET takes positions 1 to 3 and WHERE takes 4, all read from the object now. A changed tag
     * therefore targets the row stored under the new tag, not the old one.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CollectInfoCacheEntity collectInfoCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectInfoCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, collectInfoCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(3, collectInfoCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(4, collectInfoCacheEntity.tag);
    }

    /**
     * Only the key is needed, for the single WHERE placeholder.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CollectInfoCacheEntity collectInfoCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectInfoCacheEntity.tag);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CollectInfoCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `CollectInfoCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CollectInfoCacheEntity` WHERE `tag`=?";
    }

    /**
     * IF NOT EXISTS lets this run on every start; since tag is the primary key, inserting an
     * existing tag raises a constraint error.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CollectInfoCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
    }

    /**
     * Reads by column name, so the order of columns in the query does not matter.
     */
    public final void loadFromCursor(FlowCursor flowCursor, CollectInfoCacheEntity collectInfoCacheEntity) {
        collectInfoCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        collectInfoCacheEntity.c_UserId = flowCursor.getStringOrDefault("c_UserId");
        collectInfoCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
    }

    /**
     * Counts rows with this object's tag and returns true if there is at least one.
     */
    public final boolean exists(CollectInfoCacheEntity collectInfoCacheEntity, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf(new IProperty[0]).from(CollectInfoCacheEntity.class).where(getPrimaryConditionClause(collectInfoCacheEntity)).hasData(databaseWrapper);
    }

    /**
     * Builds the tag = value condition that exists uses to look up this object's row.
     */
    public final OperatorGroup getPrimaryConditionClause(CollectInfoCacheEntity collectInfoCacheEntity) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(collectInfoCacheEntity.tag));
        return clause;
    }

    public final CollectInfoCacheEntity newInstance() {
        return new CollectInfoCacheEntity();
    }
}
