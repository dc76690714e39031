/*
 * Lets the user pan a picture with one finger and pinch-zoom it with two by rebuilding the image
 * matrix on each move. All gesture state lives on the ImageViewPic activity: the two matrices,
 * startPoint, midPoint, savedDistance and touchMode (0 idle, 1 drag, 2 zoom). Each move starts
 * again from savedMatrix, the matrix at gesture start, so transforms do not pile up between
 * events.
 */
package com.lanlador.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 单指拖动、双指缩放图片：touchMode 1 拖动，2 缩放
 */
class ImageViewPicTouchListener implements View.OnTouchListener {
	private final ImageViewPic activity;

	ImageViewPicTouchListener(ImageViewPic activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// Without the MATRIX scale type the view ignores setImageMatrix.
		view.setScaleType(ImageView.ScaleType.MATRIX);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			activity.currentMatrix.set(view.getImageMatrix());
			activity.savedMatrix.set(activity.currentMatrix);
			activity.startPoint.set(event.getX(), event.getY());
			activity.touchMode = 1;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			activity.savedDistance = distance(event);
			// A second finger 10 pixels or less from the first does not start zooming, which also
			// keeps a near-zero divisor out of the zoom ratio.
			if (activity.savedDistance > 10f) {
				activity.savedMatrix.set(activity.currentMatrix);
				activity.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				activity.touchMode = 2;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (activity.touchMode == 1) {
				activity.currentMatrix.set(activity.savedMatrix);
				activity.currentMatrix.postTranslate(event.getX() - activity.startPoint.x,
						event.getY() - activity.startPoint.y);
			} else if (activity.touchMode == 2 && event.getPointerCount() > 1) {
				// Example: fingers that start 100 px apart and move to 150 px apart give a scale
				// of 1.5 about the midpoint.
				float scale = distance(event) / activity.savedDistance;
				activity.currentMatrix.set(activity.savedMatrix);
				activity.currentMatrix.postScale(scale, scale, activity.midPoint.x, activity.midPoint.y);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture, and later moves do nothing until a new
			// ACTION_DOWN.
			activity.touchMode = 0;
			break;
		default:
			break;
		}
		view.setImageMatrix(activity.currentMatrix);
		// Returning true keeps the rest of the gesture's events coming to this listener.
		return true;
	}

	private static float distance(MotionEvent event) {
		if (event.getPointerCount() < 2) {
			return 0f;
		}
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
