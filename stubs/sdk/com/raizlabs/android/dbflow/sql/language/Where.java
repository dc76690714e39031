// Stand-in for DBFlow's Where (DBFlow 2.x and 4.x call forms; DBFlow is not served): builds the
// statement with bound parameters and runs it on the table's Android SQLite database.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> orders = new ArrayList<>();

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        this.conditions.addAll(Arrays.asList(conditions));
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> orderBy(NameAlias column, boolean ascending) {
        orders.add(column.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** DBFlow 2.x form. */
    public Where<T> orderBy(boolean ascending, String... columns) {
        for (String column : columns) {
            orderBy(NameAlias.of(column), ascending);
        }
        return this;
    }

    public List<T> queryList() {
        return load("");
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> rows = load(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return count(FlowManager.getWritableDatabaseForTable(from.table));
    }

    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT COUNT(*) FROM " + from.tableQuery() + whereClause(args);
        Cursor cursor = database.rawQuery(sql, stringArgs(args));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    /** Runs a Delete. */
    public void execute() {
        // A Select throws here, unlike DBFlow, whose execute() runs whatever statement was built,
        // a Select included.
        if (!from.delete) {
            throw new IllegalStateException("execute() runs a Delete; use queryList() for a Select");
        }
        List<Object> args = new ArrayList<>();
        String sql = "DELETE FROM " + from.tableQuery() + whereClause(args);
        FlowManager.getWritableDatabaseForTable(from.table).getDatabase().execSQL(sql, args.toArray());
    }

    /** DBFlow 2.x name of execute() for a Delete. */
    public void query() {
        // DBFlow 2.x's query() runs any statement and returns its Cursor; here it returns nothing
        // and, through execute(), accepts only a Delete.
        execute();
    }

    private List<T> load(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(from.tableQuery()).append(whereClause(args));
        for (int i = 0; i < orders.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orders.get(i));
        }
        Cursor cursor = FlowManager.getWritableDatabaseForTable(from.table).rawQuery(sql + limit, stringArgs(args));
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                rows.add(adapter.loadRow(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private String whereClause(List<Object> args) {
        if (conditions.isEmpty()) {
            return "";
        }
        StringBuilder sql = new StringBuilder(" WHERE ");
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                sql.append(" AND ");
            }
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }

    /** Query arguments as Android's rawQuery takes them. */
    public static String[] stringArgs(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
