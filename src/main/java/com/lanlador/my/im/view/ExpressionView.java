package com.lanlador.my.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 表情面板（聊天、评论页使用的名字），即 com.view.emojicon.ExpressionView
 */
public class ExpressionView extends com.view.emojicon.ExpressionView {

    public ExpressionView(Context context) {
        super(context);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
