/*
 * Subclasses RoundedImageView and turns on oval mode in both constructors, so the image is clipped
 * to an oval, which is a circle in a square view.
 */
package com.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆形图片
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
        setOval(true);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
