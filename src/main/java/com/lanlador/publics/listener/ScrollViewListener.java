/*
 * Receives an ObservableScrollView's new and previous scroll offsets when it scrolls.
 */
package com.lanlador.publics.listener;

import com.view.scrollview.ObservableScrollView;

/**
 * ScrollView 监听接口
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
