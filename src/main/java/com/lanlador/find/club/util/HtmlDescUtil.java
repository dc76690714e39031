/*
 * Converts an HTML tips string to styled text with the shared HtmlUtil and shows it in the given
 * TextView.
 */
package com.lanlador.find.club.util;

import android.widget.TextView;

import com.zalneto.android.core.util.HtmlUtil;

public class HtmlDescUtil {

    //活动文本处理
    public static void setImportmentTipHtml(TextView textView, String tips){
        textView.setText(HtmlUtil.getTextFromHtml(tips));
    }
}
