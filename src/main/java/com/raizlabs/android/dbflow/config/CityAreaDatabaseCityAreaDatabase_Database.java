/*
 * Registers CityAreaDatabase with DBFlow. Constructing it adds the CityAreaEntity table adapter to
 * the holder; the overrides give version 1 and turn off foreign keys, backup and consistency
 * checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.publics.city.db.CityAreaDatabase;
import com.lanlador.publics.city.entity.CityAreaEntity_Table;

/**
 * DBFlow definition tying CityAreaDatabase to the SQLite database "CityAreaDatabase" (CityAreaEntity).
 */
public final class CityAreaDatabaseCityAreaDatabase_Database extends DatabaseDefinition {
    public CityAreaDatabaseCityAreaDatabase_Database(DatabaseHolder holder) {
        // Links CityAreaEntity to this database within the shared holder.
        addModelAdapter(new CityAreaEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return CityAreaDatabase.class;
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
        // Version 1; a higher value makes SQLite run upgrade handling on existing installs.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The SQLite file name; renaming it starts from an empty database.
        return "CityAreaDatabase";
    }
}
