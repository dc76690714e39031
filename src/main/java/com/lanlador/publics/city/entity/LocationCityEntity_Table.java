/*
 * Maps LocationCityEntity to the `LocationCityEntity` table for DBFlow, keyed by the city code
 * cityNum rather than by a name or generated id. Three text columns and one integer column are
 * bound in the fixed order cityNum, cityName, cityPinyin, cityType for INSERT and UPDATE, with
 * cityNum bound again for the UPDATE key. loadFromCursor reads the same columns back. exists and
 * getPrimaryConditionClause compare cityNum only, so saving a city with a known code overwrites
 * its name, pinyin and type.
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
 * Adapter for four columns with cityNum as primary key.
 */
public final class LocationCityEntity_Table extends ModelAdapter<LocationCityEntity> {
    /**
     * Primary Key
     */
    public static final Property<String> cityNum = new Property<String>(LocationCityEntity.class, "cityNum");

    /**
     * Column handle that getCityIdByName filters on to look up a city by name.
     */
    public static final Property<String> cityName = new Property<String>(LocationCityEntity.class, "cityName");

    /**
     * Column handle for the stored pinyin text.
     */
    public static final Property<String> cityPinyin = new Property<String>(LocationCityEntity.class, "cityPinyin");

    /**
     * Integer column handle; the hot-city query compares it with 1.
     */
    public static final Property<Integer> cityType = new Property<Integer>(LocationCityEntity.class, "cityType");

    /**
     * All four columns in the same order as the INSERT column list.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{cityNum,cityName,cityPinyin,cityType};

    public LocationCityEntity_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<LocationCityEntity> getModelClass() {
        return LocationCityEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`LocationCityEntity`";
    }

    @Override
    public final LocationCityEntity newInstance() {
        return new LocationCityEntity();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement,
                                            LocationCityEntity model, int start) {
        // With start 0, cityNum, cityName and cityPinyin bind at 1 to 3 and cityType at 4.
        databaseStatement.bindStringOrNull(start + 1, model.cityNum);
        databaseStatement.bindStringOrNull(start + 2, model.cityName);
        databaseStatement.bindStringOrNull(start + 3, model.cityPinyin);
        // The int cityType widens to long for bindLong and is stored in the INTEGER column.
        databaseStatement.bindLong(start + 4, model.cityType);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
                                            LocationCityEntity model) {
        // Positions 1 to 4 fill the SET list in column order.
        databaseStatement.bindStringOrNull(1, model.cityNum);
        databaseStatement.bindStringOrNull(2, model.cityName);
        databaseStatement.bindStringOrNull(3, model.cityPinyin);
        databaseStatement.bindLong(4, model.cityType);
        // Position 5 is WHERE `cityNum`=?, bound to the same code, so the key is matched and
        // rewritten with an equal value.
        databaseStatement.bindStringOrNull(5, model.cityNum);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
                                            LocationCityEntity model) {
        // The city code is the only DELETE parameter.
        databaseStatement.bindStringOrNull(1, model.cityNum);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `LocationCityEntity`(`cityNum`,`cityName`,`cityPinyin`,`cityType`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `LocationCityEntity` SET `cityNum`=?,`cityName`=?,`cityPinyin`=?,`cityType`=? WHERE `cityNum`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LocationCityEntity` WHERE `cityNum`=?";
    }

    @Override
    public final String getCreationQuery() {
        // cityNum TEXT is the primary key, so two cities cannot share a code; cityName carries no
        // uniqueness constraint.
        return "CREATE TABLE IF NOT EXISTS `LocationCityEntity`(`cityNum` TEXT, `cityName` TEXT, `cityPinyin` TEXT, `cityType` INTEGER, PRIMARY KEY(`cityNum`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, LocationCityEntity model) {
        // Text columns that are absent or NULL read as null.
        model.cityNum = flowCursor.getStringOrDefault("cityNum");
        model.cityName = flowCursor.getStringOrDefault("cityName");
        model.cityPinyin = flowCursor.getStringOrDefault("cityPinyin");
        // getIntOrDefault gives 0 for an absent or NULL column, the same as the field's default
        // when not set.
        model.cityType = flowCursor.getIntOrDefault("cityType");
    }

    @Override
    public final boolean exists(LocationCityEntity model, DatabaseWrapper databaseWrapper) {
        // Reports whether any row has cityNum equal to model.cityNum, which save() uses to pick
        // UPDATE or INSERT.
        return SQLite.selectCountOf()
                .from(LocationCityEntity.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(LocationCityEntity model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Identity is cityNum alone; name, pinyin and type take no part.
        clause.and(cityNum.eq(model.cityNum));
        return clause;
    }
}
