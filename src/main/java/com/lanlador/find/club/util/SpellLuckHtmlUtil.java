/*
 * Fills a TextView with a two-line HTML message that shows the same amount twice, in colour, and
 * renders it through HtmlUtil.
 */
package com.lanlador.find.club.util;

import android.widget.TextView;

import com.zalneto.android.core.util.HtmlUtil;

public class SpellLuckHtmlUtil {

    public static void setText(TextView textView, double money){
        // %s formats the boxed double with Double.toString, so a money value of 5 shows as "5.0元",
        // and 12.5 shows as "12.5元".
        textView.setText(HtmlUtil.getTextFromHtml(String.format("支付<font color='#fb6c27'>%s元</font>拼手气赢免单<br/>未获免单则返回<font color='#fb6c27'>%s元</font>K金",money,money)));
    }
}
