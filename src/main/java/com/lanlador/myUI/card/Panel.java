/*
 * Opens or closes the drawer only through translationY, with an optional 400 ms animation.
 * Listener calls happen only on the animated path.
 */
package com.lanlador.myUI.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 卡片抽屉：展开时在原位，收起时下移到只露出 offsetRatio 比例的高度。切换时有动画，动画期间通知监听禁用拉手。
 */
public class Panel extends LinearLayout {
	/** 收起时露出的高度比例 */
	public float offsetRatio = 0.4f;
	/**
	 * Starts open. It is updated before any movement, so isOpen reports the requested state even
	 * during the animation.
	 */
	private boolean open = true;
	private CardPanelListener panelListener;

	public Panel(Context context) {
		super(context);
	}

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPanelListener(CardPanelListener listener) {
		this.panelListener = listener;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * open 为 true 展开，false 收起；animate 为 false 时直接到位
	 */
	public void setPanelState(boolean open, boolean animate) {
		this.open = open;
		// offsetRatio is clamped to 0..1. For example, height 500 and ratio 0.4 give a shift of
		// 300 px down, leaving 200 px within the original bounds. Before layout the height is 0,
		// so the shift is 0.
		float target = open ? 0f : getHeight() * (1f - Math.max(0f, Math.min(1f, offsetRatio)));
		if (!animate) {
			setTranslationY(target);
			return;
		}
		if (panelListener != null) {
			panelListener.disableHandle();
		}
		animate().translationY(target).setDuration(400).withEndAction(new Runnable() {
			@Override
			public void run() {
				if (panelListener != null) {
					panelListener.enableHandle();
				}
			}
		}).start();
	}
}
