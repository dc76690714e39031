/*
 * Registers one table adapter with the DBFlow holder from the constructor. The overrides report
 * fixed settings for DBFlow to apply when it opens the database: foreign keys off, backup off,
 * consistency checks off, and schema version 1.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.publics.city.db.LocationCityDatabase;
import com.lanlador.publics.city.entity.LocationCityEntity_Table;

/**
 * DBFlow definition tying LocationCityDatabase to the SQLite database "LocationCityDatabase" (LocationCityEntity).
 */
public final class LocationCityDatabaseLocationCityDatabase_Database extends DatabaseDefinition {
    public LocationCityDatabaseLocationCityDatabase_Database(DatabaseHolder holder) {
        // Attaches the LocationCityEntity table adapter to this definition through the shared
        // holder, so that entity's reads and writes go to this database.
        addModelAdapter(new LocationCityEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return LocationCityDatabase.class;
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
        // Raising this number makes the SQLite open helper treat an existing file as needing an
        // upgrade.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The database file on disk is named from this string, so changing it opens a different,
        // empty database.
        return "LocationCityDatabase";
    }
}
