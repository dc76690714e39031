/*
 * Registers InviteDraftDataBase with DBFlow under a file name that differs from the class name.
 * The constructor adds the InviteDraftEntity table adapter; the overrides give version 1 and
 * disable foreign keys, backup and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.fight.db.InviteDraftDataBase;
import com.lanlador.fight.db.InviteDraftEntity_Table;

/**
 * DBFlow definition tying InviteDraftDataBase to the SQLite database "data_invite_draft" (InviteDraftEntity).
 */
public final class InviteDraftDataBaseInviteDraftDataBase_Database extends DatabaseDefinition {
    public InviteDraftDataBaseInviteDraftDataBase_Database(DatabaseHolder holder) {
        // Links InviteDraftEntity to this database inside the holder.
        addModelAdapter(new InviteDraftEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return InviteDraftDataBase.class;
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
        // The file is named data_invite_draft, not after the class; changing it would leave
        // existing drafts in the old file.
        return "data_invite_draft";
    }
}
