/*
 * A plain view painted semi-transparent black that starts gone. FloatingActionToggleButton finds
 * it by type to show or hide it.
 */
package com.view.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 浮动菜单打开时的半透明遮罩，平时隐藏
 */
public class FadingBackgroundView extends View {

    public FadingBackgroundView(Context context) {
        this(context, null);
    }

    public FadingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x99 is about 60 percent opacity.
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
    }
}
