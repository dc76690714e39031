package com.zalneto.android.core.base.inter;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 刷新加载列表: the request of a page, its parsing into items and the adapter.
 */
public interface IRecyclerRefreshLoad<T> {

    /**
     * @param code 24 for a refresh, 48 for a load more; handed back to success and failure
     */
    void getData(int code);

    ArrayList<T> getList(int code, String response);

    BaseRecyclerAdapter<T> getAdapter();
}
