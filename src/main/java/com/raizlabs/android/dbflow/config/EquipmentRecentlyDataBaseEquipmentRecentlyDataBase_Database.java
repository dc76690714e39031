/*
 * Registers EquipmentRecentlyDataBase with DBFlow. Building it adds the EquipmentRecentlyEntity
 * table adapter to the holder; the overrides keep the database at version 1 with foreign keys,
 * backup and consistency checks switched off.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.find.store.db.EquipmentRecentlyDataBase;
import com.lanlador.find.store.entity.EquipmentRecentlyEntity_Table;

/**
 * DBFlow definition tying EquipmentRecentlyDataBase to the SQLite database "EquipmentRecentlyDataBase" (EquipmentRecentlyEntity).
 */
public final class EquipmentRecentlyDataBaseEquipmentRecentlyDataBase_Database extends DatabaseDefinition {
    public EquipmentRecentlyDataBaseEquipmentRecentlyDataBase_Database(DatabaseHolder holder) {
        // Links EquipmentRecentlyEntity to this database, so DBFlow sends that entity's reads and
        // writes here.
        addModelAdapter(new EquipmentRecentlyEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return EquipmentRecentlyDataBase.class;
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
        // A higher version would make SQLite run upgrade handling on devices that already have
        // version 1.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The SQLite file name; renaming it would open an empty database and leave existing
        // entries behind.
        return "EquipmentRecentlyDataBase";
    }
}
