package com.lanlador.my.im.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.view.emojicon.EmojiconUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情文本：消息中的表情名（如[smile]）显示为同名图片，没有图片的保留原文本
 */
public class ExpressionsUtils {

    private static final Pattern EXPRESSION = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableString stringToExpressionsView(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = EXPRESSION.matcher(spannable);
        while (matcher.find()) {
            int resId = EmojiconUtil.getInstance().getImageByName(matcher.group());
            if (resId > 0) {
                Drawable drawable = ContextCompat.getDrawable(context, resId);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
