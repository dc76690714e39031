package com.zalneto.android.core.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Html文本
 */
public class HtmlUtil {

    /**
     * Styled text from html such as "<font color='#fb6c27'>5</font>次"; null reads as "".
     */
    @SuppressWarnings("deprecation")
    public static Spanned getTextFromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }
}
