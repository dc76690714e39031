/*
 * Registers ImUserInfoDatabase with DBFlow. Constructing it puts the ImUserInfoEntity table
 * adapter into the holder; the overrides set version 1 and turn off foreign keys, backup and
 * consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.my.ease.db.ImUserInfoDatabase;
import com.lanlador.my.ease.entity.ImUserInfoEntity_Table;

/**
 * DBFlow definition tying ImUserInfoDatabase to the SQLite database "ImUserInfoDatabase" (ImUserInfoEntity).
 */
public final class ImUserInfoDatabaseImUserInfoDatabase_Database extends DatabaseDefinition {
    public ImUserInfoDatabaseImUserInfoDatabase_Database(DatabaseHolder holder) {
        // Ties ImUserInfoEntity to this database within the shared holder.
        addModelAdapter(new ImUserInfoEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return ImUserInfoDatabase.class;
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
        // Increasing this number makes SQLite run upgrade handling for databases already at
        // version 1.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // Also the SQLite file name; renaming it starts from an empty database.
        return "ImUserInfoDatabase";
    }
}
