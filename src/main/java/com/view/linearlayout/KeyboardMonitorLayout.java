/*
 * Reports soft keyboard changes to a listener by comparing the height offered in each measure pass
 * with the height measured in the previous pass.
 */
package com.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 软键盘监听布局，在里面的焦点输入框，如果软键盘发生变化，
 * 或许会调整界面布局，视图可能会被软键盘遮挡
 */
public class KeyboardMonitorLayout extends LinearLayout {

	private OnSoftKeyboardListener onSoftKeyboardListener;

	public KeyboardMonitorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardMonitorLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Without a listener the heights are not compared.
		if (onSoftKeyboardListener != null) {
			final int newSpec = MeasureSpec.getSize(heightMeasureSpec);
			// Read before super.onMeasure updates it, so this still holds the previous pass's
			// height, 0 before the first pass.
			final int oldSpec = getMeasuredHeight();

			/**
			 * 软键盘出现，布局高度变低，软键盘隐藏，布局高度变高
			 */
			if(oldSpec>newSpec){
				// Only a smaller new height counts as shown; every other pass, an unchanged height
				// included, reports onHidden, so it can fire repeatedly.
				onSoftKeyboardListener.onShown();
			}else{
				onSoftKeyboardListener.onHidden();
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public interface OnSoftKeyboardListener {
		void onShown();
		void onHidden();
	}

	public final void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
		onSoftKeyboardListener = listener;
	}

	/**
	 * 不使用重叠渲染优化
	 */
	@Override
	public boolean hasOverlappingRendering() {
		return false;
	}
}
