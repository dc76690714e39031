// Stand-in for DBFlow 2.x's Condition (DBFlow is not served): Condition.column(name).is(value).
package com.raizlabs.android.dbflow.sql.builder;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Condition extends Operator<Object> {
    private Condition(String columnName) {
        super(NameAlias.of(columnName), null);
    }

    public static Condition column(String columnName) {
        return new Condition(columnName);
    }

    @Override
    public Condition is(Object value) {
        super.is(value);
        return this;
    }
}
