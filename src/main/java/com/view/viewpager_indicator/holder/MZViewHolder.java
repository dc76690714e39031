/*
 * A page holder the banner uses in two steps: first it builds the page view, then it binds the
 * item at a position to it.
 */
package com.view.viewpager_indicator.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播页的视图：createView创建页面视图，onBind把第position条数据绑定上去
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
