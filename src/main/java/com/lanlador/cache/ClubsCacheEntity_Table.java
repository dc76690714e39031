/*
 * Maps ClubsCacheEntity to the `ClubsCacheEntity` SQLite table for DBFlow. It supplies the column
 * properties and the insert, update, delete and create statements, binds entity fields into them
 * and reads rows back from a cursor. Bind positions follow the column order tag, c_infojson,
 * c_banner used in every statement string. tag is the primary key that update, delete and exists
 * all match on.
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

public final class ClubsCacheEntity_Table extends ModelAdapter<ClubsCacheEntity> {

    /**
     * Column handles in table order; ALL_COLUMN_PROPERTIES lists them in that same order.
     */
    public static final Property<String> tag = new Property<String>(ClubsCacheEntity.class, "tag");

    public static final Property<String> c_infojson = new Property<String>(ClubsCacheEntity.class, "c_infojson");

    public static final Property<String> c_banner = new Property<String>(ClubsCacheEntity.class, "c_banner");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag, c_infojson, c_banner};

    public ClubsCacheEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ClubsCacheEntity> getModelClass() {
        return ClubsCacheEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`ClubsCacheEntity`";
    }

    @Override
    public final ClubsCacheEntity newInstance() {
        return new ClubsCacheEntity();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ClubsCacheEntity clubsCacheEntity, int i) {
        databaseStatement.bindStringOrNull(1 + i, clubsCacheEntity.tag);
        databaseStatement.bindStringOrNull(2 + i, clubsCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(3 + i, clubsCacheEntity.c_banner);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ClubsCacheEntity clubsCacheEntity) {
        databaseStatement.bindStringOrNull(1, clubsCacheEntity.tag);
        databaseStatement.bindStringOrNull(2, clubsCacheEntity.c_infojson);
        databaseStatement.bindStringOrNull(3, clubsCacheEntity.c_banner);
        databaseStatement.bindStringOrNull(4, clubsCacheEntity.tag);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ClubsCacheEntity clubsCacheEntity) {
        // The only placeholder of the delete query is tag, so deleting removes the row with this
        // entity's tag.
        databaseStatement.bindStringOrNull(1, clubsCacheEntity.tag);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ClubsCacheEntity`(`tag`,`c_infojson`,`c_banner`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ClubsCacheEntity` SET `tag`=?,`c_infojson`=?,`c_banner`=? WHERE `tag`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ClubsCacheEntity` WHERE `tag`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Making tag the primary key means two rows cannot share the same non-null tag.
        return "CREATE TABLE IF NOT EXISTS `ClubsCacheEntity`(`tag` TEXT, `c_infojson` TEXT, `c_banner` TEXT, PRIMARY KEY(`tag`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ClubsCacheEntity clubsCacheEntity) {
        // Reads each field by column name, so the cursor's column order does not matter.
        clubsCacheEntity.tag = flowCursor.getStringOrDefault("tag");
        clubsCacheEntity.c_infojson = flowCursor.getStringOrDefault("c_infojson");
        clubsCacheEntity.c_banner = flowCursor.getStringOrDefault("c_banner");
    }

    @Override
    public final boolean exists(ClubsCacheEntity clubsCacheEntity, DatabaseWrapper databaseWrapper) {
        // Counts the rows that match the primary-key clause and reports whether any exist.
        return SQLite.selectCountOf().from(ClubsCacheEntity.class).where(getPrimaryConditionClause(clubsCacheEntity)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ClubsCacheEntity clubsCacheEntity) {
        // Matches on tag alone, the only primary-key column.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(tag.eq(clubsCacheEntity.tag));
        return clause;
    }
}
