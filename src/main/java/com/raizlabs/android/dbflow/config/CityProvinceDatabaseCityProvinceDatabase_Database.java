/*
 * Registers CityProvinceDatabase with DBFlow. Creating the definition places the
 * CityProvinceEntity table adapter in the holder; the overrides set version 1 and turn off foreign
 * keys, backup and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.publics.city.db.CityProvinceDatabase;
import com.lanlador.publics.city.entity.CityProvinceEntity_Table;

/**
 * DBFlow definition tying CityProvinceDatabase to the SQLite database "CityProvinceDatabase" (CityProvinceEntity).
 */
public final class CityProvinceDatabaseCityProvinceDatabase_Database extends DatabaseDefinition {
    public CityProvinceDatabaseCityProvinceDatabase_Database(DatabaseHolder holder) {
        // Ties CityProvinceEntity to this database, so province queries through DBFlow use this
        // file.
        addModelAdapter(new CityProvinceEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return CityProvinceDatabase.class;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final int getDatabaseVersion() {
        // Raising the version makes SQLite run upgrade handling for databases already at version
        // 1.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // Also the SQLite file name; a different name would point at a different, empty file.
        return "CityProvinceDatabase";
    }
}
