/*
 * Callbacks that Panel sends around an animated state change: disableHandle when the animation
 * starts, and enableHandle when it finishes.
 */
package com.lanlador.myUI.card;

/**
 * 卡片抽屉动画期间禁用拉手，动画结束后恢复
 */
public interface CardPanelListener {

	void enableHandle();

	void disableHandle();
}
