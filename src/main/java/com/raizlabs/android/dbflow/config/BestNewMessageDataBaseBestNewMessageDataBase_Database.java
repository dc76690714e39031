/*
 * Registers BestNewMessageDataBase with DBFlow. Its constructor hands the BestNewMessageEntity
 * table adapter to the holder; the overrides keep the database at version 1 with foreign keys,
 * backup and consistency checks disabled.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.message.constant.BestNewMessageEntity_Table;
import com.lanlador.message.db.BestNewMessageDataBase;

/**
 * DBFlow definition tying BestNewMessageDataBase to the SQLite database "BestNewMessageDataBase" (BestNewMessageEntity).
 */
public final class BestNewMessageDataBaseBestNewMessageDataBase_Database extends DatabaseDefinition {
    public BestNewMessageDataBaseBestNewMessageDataBase_Database(DatabaseHolder holder) {
        // Without this adapter, BestNewMessageEntity would not belong to any database in the
        // holder.
        addModelAdapter(new BestNewMessageEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return BestNewMessageDataBase.class;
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
        // Increasing the version makes SQLite run upgrade handling on devices that already have
        // version 1.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // Used as the SQLite file name, so changing it leaves the existing messages in the old
        // file.
        return "BestNewMessageDataBase";
    }
}
