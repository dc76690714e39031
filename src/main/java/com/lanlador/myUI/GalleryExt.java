/*
 * Gallery in which a fling always moves exactly one item, because the fling is replaced by a
 * single left or right D-pad key press.
 */
package com.lanlador.myUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 大图浏览用的 Gallery：一次滑动只翻一张
 */
public class GalleryExt extends Gallery {

	public GalleryExt(Context context) {
		super(context);
	}

	public GalleryExt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A finger moving right (end x greater than start x) goes to the previous item via
		// DPAD_LEFT; otherwise, including equal x, it goes to the next item.
		int keyCode = e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		return true;
	}
}
