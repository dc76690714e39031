/*
 * Registers CityTownDatabase with DBFlow. The constructor adds the CityTownEntity table adapter to
 * the holder; the overrides fix version 1 and disable foreign keys, backup and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.publics.city.db.CityTownDatabase;
import com.lanlador.publics.city.entity.CityTownEntity_Table;

/**
 * DBFlow definition tying CityTownDatabase to the SQLite database "CityTownDatabase" (CityTownEntity).
 */
public final class CityTownDatabaseCityTownDatabase_Database extends DatabaseDefinition {
    public CityTownDatabaseCityTownDatabase_Database(DatabaseHolder holder) {
        // Links CityTownEntity to this database inside the shared holder.
        addModelAdapter(new CityTownEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return CityTownDatabase.class;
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
        // At version 1; increasing it makes SQLite run upgrade handling on devices that already
        // have it.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The SQLite file name; changing it leaves the stored towns behind.
        return "CityTownDatabase";
    }
}
