/*
 * Infers soft keyboard visibility from this layout's own height changes. A shrink is reported as
 * keyboard shown and a growth as keyboard hidden, to the listener set with setSoftInputListener.
 */
package com.lanlador.myUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 软键盘弹出、收起时（布局高度变小、变大）通知监听
 */
public class RelativeLayoutForKeyBroad extends RelativeLayout {
	private SoftInputAdjustStatusListener softInputListener;

	public interface SoftInputAdjustStatusListener {
		void onKeyBoardShow();

		void onKeyBoardHidden();
	}

	public RelativeLayoutForKeyBroad(Context context) {
		super(context);
	}

	public RelativeLayoutForKeyBroad(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSoftInputListener(SoftInputAdjustStatusListener listener) {
		this.softInputListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Skips the first layout (oldh is 0), changes that affect only width, and the case with no
		// listener. For example, a height change from 1800 to 1000 px reports shown, and 1000 back
		// to 1800 reports hidden.
		if (softInputListener == null || oldh == 0 || h == oldh) {
			return;
		}
		if (h < oldh) {
			softInputListener.onKeyBoardShow();
		} else {
			softInputListener.onKeyBoardHidden();
		}
	}
}
