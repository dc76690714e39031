/*
 * Registers HadReadInfoIdDataBase with DBFlow. The constructor adds the HadReadInfoId table
 * adapter to the holder; the overrides give version 1 and turn off foreign keys, backup and
 * consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.find.main.entity.HadReadInfoId_Table;
import com.lanlador.info.db.HadReadInfoIdDataBase;

/**
 * DBFlow definition tying HadReadInfoIdDataBase to the SQLite database "HadReadInfoIdDataBase" (HadReadInfoId).
 */
public final class HadReadInfoIdDataBaseHadReadInfoIdDataBase_Database extends DatabaseDefinition {
    public HadReadInfoIdDataBaseHadReadInfoIdDataBase_Database(DatabaseHolder holder) {
        // The adapter comes from a different package than the database class, but adding it here
        // still ties HadReadInfoId to this database.
        addModelAdapter(new HadReadInfoId_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return HadReadInfoIdDataBase.class;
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
        // Version 1; raising it makes SQLite run upgrade handling on existing installs.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The SQLite file name; changing it leaves the stored read ids behind.
        return "HadReadInfoIdDataBase";
    }
}
