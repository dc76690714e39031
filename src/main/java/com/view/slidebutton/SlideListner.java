/*
 * Callbacks a slide control uses to report a reset and a finished slide.
 */
package com.view.slidebutton;

public interface SlideListner {
	void slideRestart();
	/**
	 * 解锁成功
	 */
	void slideOver();
}
