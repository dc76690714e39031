// Stand-in for DBFlow's From (DBFlow is not served): the table of a Select or Delete.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class From<T> {
    final Class<T> table;
    final boolean delete;

    From(Class<T> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(NameAlias column, boolean ascending) {
        return where().orderBy(column, ascending);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public T querySingle() {
        return where().querySingle();
    }

    /** Runs the Delete on every row. */
    public void execute() {
        where().execute();
    }

    String tableQuery() {
        return NameAlias.of(FlowManager.getModelAdapter(table).getTableName()).getQuery();
    }
}
