package com.lanlador.my.im.view.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import com.view.textview.SContentTextView;

/**
 * 显示表情的内容文本，即 SContentTextView（链接点击与整条点击互不干扰）
 */
public class EmojiconTextView extends SContentTextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
