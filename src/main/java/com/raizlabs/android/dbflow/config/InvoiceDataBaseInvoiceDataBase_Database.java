/*
 * Registers InvoiceDataBase with DBFlow. Its constructor hands the InvoiceEntity table adapter to
 * the holder; the overrides fix version 1 and turn off foreign keys, backup and consistency
 * checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.find.store.db.InvoiceDataBase;
import com.lanlador.find.store.entity.InvoiceEntity_Table;

/**
 * DBFlow definition tying InvoiceDataBase to the SQLite database "InvoiceDataBase" (InvoiceEntity).
 */
public final class InvoiceDataBaseInvoiceDataBase_Database extends DatabaseDefinition {
    public InvoiceDataBaseInvoiceDataBase_Database(DatabaseHolder holder) {
        // Ties InvoiceEntity to this database, so DBFlow routes invoice queries here.
        addModelAdapter(new InvoiceEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return InvoiceDataBase.class;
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
        // Raising the version makes SQLite run upgrade handling on existing installs.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // The SQLite file name; a different name would open a new, empty database.
        return "InvoiceDataBase";
    }
}
