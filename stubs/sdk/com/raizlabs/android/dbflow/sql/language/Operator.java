// Stand-in for DBFlow 4's Operator (DBFlow is not served): column = value, column IN (...).
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** column = value; a null value matches NULL columns (IS NULL). Values are bound as parameters. */
public class Operator<T> implements SQLOperator {
    private final NameAlias column;
    private T value;

    protected Operator(NameAlias column, T value) {
        this.column = column;
        this.value = value;
    }

    public static <T> Operator<T> op(NameAlias column) {
        return new Operator<>(column, null);
    }

    /** Sets the compared value. */
    public Operator<T> is(T value) {
        this.value = value;
        return this;
    }

    /** column IN (first, rest...). */
    @SafeVarargs
    public final In<T> in(T first, T... rest) {
        List<T> values = new ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return new In<>(column, values);
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        // DBFlow's Operator writes the value into the SQL text instead, so is(null) there gives
        // `=NULL`, which matches no row, and IS NULL comes only from isNull().
        if (value == null) {
            sql.append(column.getQuery()).append(" IS NULL");
        } else {
            sql.append(column.getQuery()).append("=?");
            args.add(sqlValue(value));
        }
    }

    /** Booleans are stored as 1 and 0. */
    static Object sqlValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value;
    }

    public static class In<T> implements SQLOperator {
        private final NameAlias column;
        private final List<T> values;

        In(NameAlias column, List<T> values) {
            this.column = column;
            this.values = values;
        }

        @Override
        public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
            sql.append(column.getQuery()).append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                T v = values.get(i);
                sql.append(i > 0 ? "," : "").append(v == null ? "NULL" : "?");
                if (v != null) {
                    args.add(sqlValue(v));
                }
            }
            sql.append(')');
        }
    }
}
