/*
 * Registers BestNewInfoIdDataBase with DBFlow. Building it adds the BestNewInfoIdEntity table
 * adapter to the holder; the overrides keep the database at version 1 and turn off foreign keys,
 * backup and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.info.db.BestNewInfoIdDataBase;
import com.lanlador.info.entity.BestNewInfoIdEntity_Table;

/**
 * DBFlow definition tying BestNewInfoIdDataBase to the SQLite database "BestNewInfoIdDataBase" (BestNewInfoIdEntity).
 */
public final class BestNewInfoIdDataBaseBestNewInfoIdDataBase_Database extends DatabaseDefinition {
    public BestNewInfoIdDataBaseBestNewInfoIdDataBase_Database(DatabaseHolder holder) {
        // Links BestNewInfoIdEntity to this database so DBFlow routes that entity's reads and
        // writes here.
        addModelAdapter(new BestNewInfoIdEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return BestNewInfoIdDataBase.class;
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
        // Existing installs stay at version 1; a higher number would make SQLite run upgrade
        // handling.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // This name is the SQLite file name; changing it opens a new, empty database.
        return "BestNewInfoIdDataBase";
    }
}
