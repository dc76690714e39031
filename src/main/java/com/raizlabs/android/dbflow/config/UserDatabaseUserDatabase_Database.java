/*
 * Describes the user store to DBFlow. The constructor registers the UserEntity table adapter, and
 * the overrides fix the open settings at no foreign keys, no backup, no consistency checks and
 * version 1.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.my.userinfo.db.UserDatabase;
import com.lanlador.my.userinfo.entity.UserEntity_Table;

/**
 * DBFlow definition tying UserDatabase to the SQLite database "UserDatabase" (UserEntity).
 */
public final class UserDatabaseUserDatabase_Database extends DatabaseDefinition {
    public UserDatabaseUserDatabase_Database(DatabaseHolder holder) {
        // Links UserEntity operations to this database by adding its adapter here and in the
        // holder.
        addModelAdapter(new UserEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return UserDatabase.class;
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
        // Bumping this number makes SQLite treat an existing user database as outdated on the next
        // open.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        return "UserDatabase";
    }
}
