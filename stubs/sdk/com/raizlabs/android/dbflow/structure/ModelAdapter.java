// Stand-in for DBFlow's ModelAdapter (DBFlow is not served). It runs both generated styles in the
// tree over Android's SQLite: 4.x X_Table (constructed with its DatabaseDefinition; compiled
// INSERT/UPDATE/DELETE statements, FlowCursor) and 2.x X$Adapter (no-argument constructor;
// SQLiteStatement insert, ContentValues update, ConditionQueryBuilder primary key, Cursor).
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {
    /** True for a 2.x X$Adapter. */
    private final boolean version2;

    /** 4.x X_Table. */
    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        version2 = false;
    }

    /** 2.x X$Adapter. */
    public ModelAdapter() {
        version2 = true;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract String getCreationQuery();

    // ---- Operations used by BaseModel and Where ----

    public boolean save(T model) {
        // When the row exists but the update changes nothing, this returns false and inserts
        // nothing, while DBFlow's save goes on to insert the model in that case.
        return exists(model) ? update(model) : insert(model) > -1;
    }

    public long insert(T model) {
        DatabaseWrapper database = database();
        if (version2) {
            SQLiteStatement statement = database.getDatabase().compileStatement(getInsertStatementQuery());
            try {
                bindToStatement(statement, model);
                long id = statement.executeInsert();
                if (id > -1 && getAutoIncrementingColumnName() != null) {
                    updateAutoIncrement(model, id);
                }
                return id;
            } finally {
                statement.close();
            }
        }
        DatabaseStatement statement = database.compileStatement(getCompiledStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            // The 4.x path returns the new row id without writing it back into the model, unlike
            // DBFlow's insert, which passes it to updateAutoIncrement as the 2.x path above does.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public boolean update(T model) {
        if (version2) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            List<Object> args = new ArrayList<>();
            String where = primaryKeyWhere(model, args);
            return database().getDatabase().update(tableQuery(), values, where, Where.stringArgs(args)) > 0;
        }
        return execute(getUpdateStatementQuery(), model, true);
    }

    public boolean delete(T model) {
        if (version2) {
            List<Object> args = new ArrayList<>();
            String where = primaryKeyWhere(model, args);
            return database().getDatabase().delete(tableQuery(), where, Where.stringArgs(args)) > 0;
        }
        return execute(getDeleteStatementQuery(), model, false);
    }

    public boolean exists(T model) {
        return exists(model, database());
    }

    /** A new model filled from the cursor's current row. */
    public T loadRow(Cursor cursor) {
        T model = newInstance();
        if (version2) {
            loadFromCursor(cursor, model);
        } else {
            loadFromCursor(FlowCursor.from(cursor), model);
        }
        return model;
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(getModelClass());
    }

    private String tableQuery() {
        return NameAlias.of(getTableName()).getQuery();
    }

    private String primaryKeyWhere(T model, List<Object> args) {
        StringBuilder where = new StringBuilder();
        getPrimaryModelWhere(model).appendConditionToQuery(where, args);
        return where.toString();
    }

    private boolean execute(String sql, T model, boolean update) {
        DatabaseStatement statement = database().compileStatement(sql);
        try {
            if (update) {
                bindToUpdateStatement(statement, model);
            } else {
                bindToDeleteStatement(statement, model);
            }
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Each generated member below throws this at its first call when the subclass does not
     * override it; in DBFlow's ModelAdapter these members are abstract, so a generated class that
     * lacks one does not compile.
     */
    private UnsupportedOperationException notGenerated(String member) {
        return new UnsupportedOperationException(getClass().getName() + " does not implement " + member);
    }

    // ---- 4.x X_Table members ----

    public void bindToInsertStatement(DatabaseStatement statement, T model, int start) {
        throw notGenerated("bindToInsertStatement");
    }

    public void bindToUpdateStatement(DatabaseStatement statement, T model) {
        throw notGenerated("bindToUpdateStatement");
    }

    public void bindToDeleteStatement(DatabaseStatement statement, T model) {
        throw notGenerated("bindToDeleteStatement");
    }

    public String getCompiledStatementQuery() {
        throw notGenerated("getCompiledStatementQuery");
    }

    public String getUpdateStatementQuery() {
        throw notGenerated("getUpdateStatementQuery");
    }

    public String getDeleteStatementQuery() {
        throw notGenerated("getDeleteStatementQuery");
    }

    public void loadFromCursor(FlowCursor cursor, T model) {
        throw notGenerated("loadFromCursor(FlowCursor, T)");
    }

    public boolean exists(T model, DatabaseWrapper database) {
        return new Select().from(getModelClass()).where(getPrimaryConditionClause(model)).hasData(database);
    }

    public OperatorGroup getPrimaryConditionClause(T model) {
        throw notGenerated("getPrimaryConditionClause");
    }

    // ---- 2.x X$Adapter members ----

    protected String getInsertStatementQuery() {
        throw notGenerated("getInsertStatementQuery");
    }

    public void bindToStatement(SQLiteStatement statement, T model) {
        throw notGenerated("bindToStatement");
    }

    public void bindToContentValues(ContentValues contentValues, T model) {
        throw notGenerated("bindToContentValues");
    }

    public void loadFromCursor(Cursor cursor, T model) {
        throw notGenerated("loadFromCursor(Cursor, T)");
    }

    public ConditionQueryBuilder<T> getPrimaryModelWhere(T model) {
        throw notGenerated("getPrimaryModelWhere");
    }

    /** The column SQLite fills on insert, or null when the table has none. */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    public void updateAutoIncrement(T model, long id) {
    }

    public long getAutoIncrementingId(T model) {
        throw notGenerated("getAutoIncrementingId");
    }
}
