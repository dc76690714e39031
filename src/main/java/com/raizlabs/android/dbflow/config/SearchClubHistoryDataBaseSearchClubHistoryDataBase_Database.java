/*
 * Gives DBFlow the configuration for the club search history store. The constructor adds the
 * history entity's table adapter, and each override returns a constant: foreign keys, backup and
 * consistency checks are all disabled, and the schema is at version 1.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.find.club.db.SearchClubHistoryDataBase;
import com.lanlador.find.club.db.SearchClubHistoryEntity_Table;

/**
 * DBFlow definition tying SearchClubHistoryDataBase to the SQLite database "SearchClubHistoryDataBase" (SearchClubHistoryEntity).
 */
public final class SearchClubHistoryDataBaseSearchClubHistoryDataBase_Database extends DatabaseDefinition {
    public SearchClubHistoryDataBaseSearchClubHistoryDataBase_Database(DatabaseHolder holder) {
        // Without this registration, DBFlow would have no database to route
        // SearchClubHistoryEntity operations to.
        addModelAdapter(new SearchClubHistoryEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return SearchClubHistoryDataBase.class;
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
        // Changing this version makes SQLite run the upgrade step the next time the database
        // opens.
        return 1;
    }

    @Override
    public final String getDatabaseName() {
        // This string names the file on disk, so renaming it leaves earlier data behind in the old
        // file.
        return "SearchClubHistoryDataBase";
    }
}
