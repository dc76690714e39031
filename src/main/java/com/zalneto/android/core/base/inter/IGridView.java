package com.zalneto.android.core.base.inter;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;

import java.util.ArrayList;

/**
 * 网格页面: the request, its parsing into items, the adapter and the item click.
 */
public interface IGridView<T> {

    /**
     * @param code 请求码, handed back to success and failure
     */
    void getData(int code);

    ArrayList<T> getList(String response);

    BaseDyeAdapter<T> getAdapter();

    void onGridItemClick(int position);
}
