// Stand-in for DBFlow's SQLOperator (DBFlow is not served): one condition of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends this condition to sql with ? placeholders, and its values to args in order. */
    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
