// Stand-in for DBFlow's DatabaseDefinition (DBFlow is not served): one Android SQLite database file
// and the adapters of its tables. The generated X_Database subclasses give its name and version.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper database;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        synchronized (this) {
            modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    /** Opens the database on first use; a new or older file gets every table's creation query. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        // backupEnabled and areConsistencyChecksEnabled are never read here, whereas DBFlow's own
        // helper keeps a backup copy and runs an integrity check when they are true.
        if (database == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseFileName(), null, getDatabaseVersion()) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                // No migrations run on an upgrade here, only the creation queries, whereas DBFlow
                // runs the database's migrations after them.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                }
            };
            database = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return database;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : new ArrayList<>(modelAdapters.values())) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
    }
}
