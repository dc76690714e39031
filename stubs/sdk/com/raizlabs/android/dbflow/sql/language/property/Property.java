// Stand-in for DBFlow 4's Property (DBFlow is not served): a typed column used to build conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.nameAlias = NameAlias.of(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    public Operator<T> eq(T value) {
        return Operator.<T>op(nameAlias).is(value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }
}
