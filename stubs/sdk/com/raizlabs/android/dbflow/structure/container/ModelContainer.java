// Stand-in for DBFlow 2.x's ModelContainer (DBFlow is not served): column values held by name.
package com.raizlabs.android.dbflow.structure.container;

public interface ModelContainer<T, D> {
    Object getValue(String columnName);

    void put(String columnName, Object value);
}
