package com.zalneto.android.core.base.inter;

/**
 * 页面内容: the layout, then the views, then the data.
 */
public interface IContentView {

    int getContentViewId();

    void initView();

    void initData();
}
