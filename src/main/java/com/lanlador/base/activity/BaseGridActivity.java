/*
 * Grid-screen base that fills a GridView from one request. initData and onRefresh both call
 * getData with action 24. On success for that action, it caches the raw response, parses it with
 * getList and hands the rows to the adapter. initView sizes the grid from the column and spacing
 * hooks and creates the adapter once from getAdapter.
 */
package com.lanlador.base.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.inter.IGridView;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;

import java.util.ArrayList;

/**
 * @Description: GridView基类
 */
public abstract class BaseGridActivity<T> extends BaseActivity implements IGridView<T> {

    /**列表控件*/
    @BindView(R.id.gridview)
    GridView gridView;

    /**
     * Created in initView from getAdapter; set, getListItem, getList and clear all go through it,
     * so they need initView to have run first.
     */
    private BaseDyeAdapter<T> adapter;

    @Override
    protected void success(int action, String responseText) {
        super.success(action, responseText);
        switch (action) {
            case 24://加载成功
                try {
                    // A caching failure is printed and ignored so the list still updates.
                    savaCacheData(responseText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<T> array = getList(responseText);
                // When NullUtil.isNotNull rejects the parsed list, the old rows stay on screen and
                // are not cleared.
                if(NullUtil.isNotNull(array)){
                    clear();
                }
                if(NullUtil.isNotNull(array)) {
                    adapter.setList(array);
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        if(gridView == null) {
            // Falls back to a view lookup when ButterKnife binding left the field null.
            gridView = (GridView) findViewById(R.id.gridview);
        }
        gridView.setNumColumns(getColumnsNum());
        // Spacing is applied only if both values are positive; the converted pixel gaps are reused
        // as padding, so the default 10 dp separates the cells and also surrounds the grid.
        if(getVerticalSpacing() > 0 && getHorizontalSpacing() > 0) {
            int verticalSpacing = DipUtil.dip2px(context, getVerticalSpacing());
            int horizontalSpacing = DipUtil.dip2px(context, getHorizontalSpacing());
            gridView.setVerticalSpacing(verticalSpacing);
            gridView.setHorizontalSpacing(horizontalSpacing);
            gridView.setPadding(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
        if (adapter == null) {
            adapter = getAdapter();
        }
        gridView.setAdapter(adapter);
        if(isSetItemClick()) {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onGridItemClick(position);
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Action 24 is the code that success matches to fill the grid; onRefresh reuses it.
        getData(24);
    }

    public void onRefresh() {
        getData(24);
    }

    /**
     * 设置列数
     */
    public int getColumnsNum() {
        return 3;
    }

    /**
     * 设置item点击
     */
    public boolean isSetItemClick() {
        return true;
    }

    /**
     * 设置垂直线距
     * @return 0为不设置，正数则设值
     */
    public int getVerticalSpacing() {
        return 10;
    }

    /**
     * 设置水平线距
     * @return 0为不设置，正数则设值
     */
    public int getHorizontalSpacing() {
        return 10;
    }

    public void set(int position, T t) {
        adapter.set(position, t);
    }

    public T getListItem(int position) {
        return adapter.getListItem(position);
    }

    public ArrayList<T> getList() {
        return adapter.getList();
    }

    public void clear() {
        adapter.clear();
    }
}
