// Stand-in for DBFlow's Select (DBFlow is not served). Rows are always read whole (SELECT *);
// count() and hasData() use COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    public Select(IProperty... properties) {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
