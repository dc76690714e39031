/*
 * Holds DBFlow settings for the message-type store, and the constructor wires in one table
 * adapter. The database runs without foreign keys, backup or consistency checks at schema version
 * 1, and DBFlow reads each value through these final overrides.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.my.main.db.MessageTypeDataBase;
import com.lanlador.my.message.entity.MessageTypeCountEntity_Table;

/**
 * DBFlow definition tying MessageTypeDataBase to the SQLite database "MessageTypeDataBase" (MessageTypeCountEntity).
 */
public final class MessageTypeDataBaseMessageTypeDataBase_Database extends DatabaseDefinition {
    public MessageTypeDataBaseMessageTypeDataBase_Database(DatabaseHolder holder) {
        // The MessageTypeCountEntity adapter is added to both this definition and the holder,
        // which is how DBFlow finds the database for that entity.
        addModelAdapter(new MessageTypeCountEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return MessageTypeDataBase.class;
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
        // A higher value here is what triggers the SQLite upgrade path for an existing database.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        return "MessageTypeDataBase";
    }
}
