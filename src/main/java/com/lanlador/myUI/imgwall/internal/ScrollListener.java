/*
 * Receives MultiColumnListView's scroll events: the visible index range, and reaching the end of
 * the list.
 */
package com.lanlador.myUI.imgwall.internal;

/**
 * 图片墙滚动：onScrollPosition 报告可见范围，滚到底时 refreshCount
 */
public interface ScrollListener {

	void refreshCount();

	void onScrollPosition(int firstIndex, int visibleCount);
}
