/*
 * A vertical LinearLayout that starts gone and has no logic of its own. FloatingActionToggleButton
 * finds it by type in the view tree to show or hide it.
 */
package com.view.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 浮动菜单的按钮容器（竖向），平时隐藏，由FloatingActionToggleButton打开
 */
public class FloatingActionMenu extends LinearLayout {

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // While gone, its buttons take no space in the layout.
        setVisibility(GONE);
    }
}
