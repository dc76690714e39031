// Stand-in for DBFlow 2.x's ModelContainerAdapter (DBFlow is not served): the contract of the
// hand-kept X$Container classes, which map a ModelContainer to the table of X.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

public abstract class ModelContainerAdapter<T> {
    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void bindToStatement(SQLiteStatement statement, ModelContainer<T, ?> container);

    public abstract void bindToContentValues(ContentValues contentValues, ModelContainer<T, ?> container);

    public abstract boolean exists(ModelContainer<T, ?> container);

    public abstract ConditionQueryBuilder<T> getPrimaryModelWhere(ModelContainer<T, ?> container);

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<T, ?> container);

    public void updateAutoIncrement(ModelContainer<T, ?> container, long id) {
    }

    public long getAutoIncrementingId(ModelContainer<T, ?> container) {
        throw new UnsupportedOperationException(getClass().getName() + " has no autoincrementing column");
    }
}
