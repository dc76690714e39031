// Stand-in for DBFlow's FlowManager (DBFlow is not served): loads the generated database holder and
// finds each model class's adapter and database.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {
    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile Context context;
    private static DatabaseHolder holder;
    private static Version2Database version2Database;

    private FlowManager() {
    }

    /**
     * Loads GeneratedDatabaseHolder and opens every database it names, which creates their tables.
     * A second call (a new Application) starts again from a new holder.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        FlowManager.context = app != null ? app : context;
        if (holder != null) {
            for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
                database.close();
            }
        }
        version2Database = null;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            holder = null;
            throw new IllegalStateException("Cannot load " + HOLDER_CLASS, e);
        }
        for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
            database.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    /**
     * The database the holder registers the table in. A model with a 2.x X$Adapter instead is
     * given a table in a database of its own kind, created on first use.
     */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not loaded the databases");
        }
        DatabaseDefinition database = holder.getDatabaseForTable(table);
        if (database == null) {
            ModelAdapter<?> adapter = version2Adapter(table);
            if (version2Database == null) {
                version2Database = new Version2Database();
            }
            version2Database.addModelAdapter(adapter, holder);
            version2Database.getWritableDatabase().getDatabase().execSQL(adapter.getCreationQuery());
            database = version2Database;
        }
        return database;
    }

    private static ModelAdapter<?> version2Adapter(Class<?> table) {
        try {
            Class<?> adapterClass = Class.forName(table.getName() + "$Adapter", true, table.getClassLoader());
            return (ModelAdapter<?>) adapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model " + table.getName() + " is not registered with a database", e);
        }
    }

    /** Holds the tables of the 2.x X$Adapter models, which name no database. */
    private static final class Version2Database extends DatabaseDefinition {
        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return Version2Database.class;
        }

        @Override
        public boolean isForeignKeysSupported() {
            return false;
        }

        @Override
        public boolean backupEnabled() {
            return false;
        }

        @Override
        public boolean areConsistencyChecksEnabled() {
            return false;
        }

        @Override
        public int getDatabaseVersion() {
            return 1;
        }

        @Override
        public String getDatabaseName() {
            return "dbflow_models";
        }
    }
}
