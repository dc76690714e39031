// Stand-in for DBFlow's BaseModel (DBFlow is not served): a row that saves itself through the
// ModelAdapter registered for its class.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    /** Updates the row with this primary key if it exists, else inserts one. */
    public boolean save() {
        return adapter().save(this);
    }

    /** Returns the new row id, or -1. */
    public long insert() {
        return adapter().insert(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
