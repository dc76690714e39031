/*
 * Subclasses AppCompatRatingBar only to offer its three standard view constructors, so display,
 * touch rating, indicator mode and getRating all come unchanged from the parent.
 */
package com.view.ratingbar;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * 星级评分：显示星级（setIsIndicator(true)时只读），可触摸评分并通过getRating取回
 */
public class MyRatingBar extends AppCompatRatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
