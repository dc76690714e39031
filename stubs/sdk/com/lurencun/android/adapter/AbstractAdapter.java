// Stand-in for lurencun android-toolkit's AbstractAdapter (not served): a list adapter over a list
// of items; subclasses make the item views.
package com.lurencun.android.adapter;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter<T> extends BaseAdapter {
    protected final LayoutInflater mInflater;
    protected final List<T> mDataCache = new ArrayList<>();

    public AbstractAdapter(LayoutInflater inflater) {
        this.mInflater = inflater;
    }

    /** Appends the items and redraws the list. */
    public void add(List<T> items) {
        mDataCache.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataCache.size();
    }

    @Override
    public T getItem(int position) {
        return mDataCache.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
