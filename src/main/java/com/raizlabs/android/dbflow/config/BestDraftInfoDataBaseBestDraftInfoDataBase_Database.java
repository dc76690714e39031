/*
 * Registers BestDraftInfoDataBase with DBFlow. The constructor adds the DraftInfoEntity table
 * adapter to the holder, and the overrides fix the database at version 1 with foreign keys, backup
 * and consistency checks turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.info.db.BestDraftInfoDataBase;
import com.lanlador.info.entity.DraftInfoEntity_Table;

/**
 * DBFlow definition tying BestDraftInfoDataBase to the SQLite database "BestDraftInfoDataBase" (DraftInfoEntity).
 */
public final class BestDraftInfoDataBaseBestDraftInfoDataBase_Database extends DatabaseDefinition {
    public BestDraftInfoDataBaseBestDraftInfoDataBase_Database(DatabaseHolder holder) {
        // Adding the adapter ties DraftInfoEntity to this database, so DBFlow queries on it go
        // here.
        addModelAdapter(new DraftInfoEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return BestDraftInfoDataBase.class;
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
        // Raising this number makes SQLite run upgrade handling on devices that already have
        // version 1.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // Renaming it points the app at a different database file and leaves the stored drafts
        // behind.
        return "BestDraftInfoDataBase";
    }
}
