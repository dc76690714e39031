/*
 * Maps CollectClubCacheEntity objects to the SQLite table of the same name for DBFlow. The
 * framework runs getCreationQuery to create the table, prepares the insert, update and delete SQL
 * strings, and fills their placeholders through the bind methods from the entity's public fields.
 * Reading goes the other way: newInstance supplies an empty object and loadFromCursor fills it by
 * column name. The column order tag, c_UserId, c_infojson is shared by the insert SQL, the insert
 * binder and ALL_COLUMN_PROPERTIES, so they must change together. Rows are identified by tag
 * alone.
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

public final class CollectClubCacheEntity_Table extends ModelAdapter<CollectClubCacheEntity> {
    /**
     * Typed column handles let queries build conditions such as tag.eq(value) without writing raw
     * column names.
     */
    public static final Property<String> tag = new Property(CollectClubCacheEntity.class, "tag");
    public static final Property<String> c_UserId = new Property(CollectClubCacheEntity.class, "c_UserId");
    public static final Property<String> c_infojson = new Property(CollectClubCacheEntity.class, "c_infojson");
    /**
     * Lists the columns in table order, matching the insert column list.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_UserId, c_infojson};

    public final Class<CollectClubCacheEntity> getModelClass() {
        return CollectClubCacheEntity.class;
    }

    public final String getTableName() {
        return "`CollectClubCacheEntity`";
    }

    public CollectClubCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Placeholders are numbered after start: with start 0 the fields go to 1, 2 and 3, in the same
     * order as VALUES (?,?,?). A null field is bound as SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CollectClubCacheEntity collectClubCacheEntity, int start) {
        databaseStatement.bindStringOrNull(start + 1, collectClubCacheEntity.tag);
        databaseStatement.bindStringOrNull(start + 2, collectClubCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(start + 3, collectClubCacheEntity.c_infojson);
    }

    /**
     * Positions 1 to 3 fill the SET list and position 4 fills WHERE, all from the object's current
     * fields. An object whose tag was changed after saving is therefore matched by its new tag,
     * not the row stored under the old one.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CollectClubCacheEntity collectClubCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectClubCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, collectClubCacheEntity.c_UserId);
        databaseStatement.bindStringOrNull(3, collectClubCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(4, collectClubCacheEntity.tag);
    }

    /**
     * Binds only the key, the one placeholder in the delete SQL.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CollectClubCacheEntity collectClubCacheEntity) {
        databaseStatement.bindStringOrNull(1, collectClubCacheEntity.tag);
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CollectClubCacheEntity`(`tag`,`c_UserId`,`c_infojson`) VALUES (?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `CollectClubCacheEntity` SET `tag`=?,`c_UserId`=?,`c_infojson`=? WHERE `tag`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CollectClubCacheEntity` WHERE `tag`=?";
    }

    /**
     * IF NOT EXISTS makes repeated creation harmless; with tag as primary key, inserting a tag
     * already stored fails rather than adding a second row.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CollectClubCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_infojson` TEXT, PRIMARY KEY(`tag`))";
    }

    /**
     * Columns are looked up by name, so the select's column order does not matter.
     */
    public final void loadFromCursor(FlowCursor flowCursor, CollectClubCacheEntity collectClubCacheEntity) {
        collectClubCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        collectClubCacheEntity.c_UserId = flowCursor.getStringOrDefault("c_UserId");
        collectClubCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
    }

    /**
     * Runs a count over rows matching this object's tag and reports whether any were found.
     */
    public final boolean exists(CollectClubCacheEntity collectClubCacheEntity, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf(new IProperty[0]).from(CollectClubCacheEntity.class).where(getPrimaryConditionClause(collectClubCacheEntity)).hasData(databaseWrapper);
    }

    /**
     * Builds the single tag = value condition that exists uses to find this object's row.
     */
    public final OperatorGroup getPrimaryConditionClause(CollectClubCacheEntity collectClubCacheEntity) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(collectClubCacheEntity.tag));
        return clause;
    }

    public final CollectClubCacheEntity newInstance() {
        return new CollectClubCacheEntity();
    }
}
