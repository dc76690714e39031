/*
 * Holds the tag data, a set of pre-selected positions and one change callback. setSelectedList
 * replaces the set and calls notifyDataChanged, which runs the callback registered through the
 * package-private setOnDataChangedListener. getPreCheckedList gives that package the same set.
 * When no callback is registered, notifications are dropped.
 */
package com.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签适配器：提供标签视图，以及在设置给TagFlowLayout时预先选中的位置
 */
public abstract class TagAdapter<T> {

    private List<T> datas;
    private final Set<Integer> checkedPosList = new HashSet<>();
    private Runnable onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 rather than failing.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        // position must lie in 0 to getCount() - 1.
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 设置预选中的位置，并刷新布局
     */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        // Duplicate positions collapse; for example, (2, 2, 5) stores {2, 5}.
        for (int position : positions) {
            set.add(position);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        // Replaces rather than merges, and a null set clears every selection.
        checkedPosList.clear();
        if (set != null) {
            checkedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        // Returns the field itself, so changes made through it affect later reads.
        return checkedPosList;
    }

    /**
     * 数据列表内容变化后调用，布局重新生成标签
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        // Only one callback is kept, and setting another replaces it.
        this.onDataChangedListener = listener;
    }
}
