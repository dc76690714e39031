package com.zalneto.android.core.base.inter;

/**
 * 视图绑定: bind() binds the view fields once the layout is set.
 */
public interface IButterKnife {

    void bind();
}
