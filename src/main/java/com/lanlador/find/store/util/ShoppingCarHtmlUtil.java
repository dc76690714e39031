/*
 * Renders the fixed prefix 已选择 and then the given text in color #fb6c27, parsed as HTML, into the
 * given TextView.
 */
package com.lanlador.find.store.util;

import android.widget.TextView;

import com.zalneto.android.core.util.HtmlUtil;

public class ShoppingCarHtmlUtil {

    public static void setText1(TextView shopping_car_settlement_check_text1, String club) {
        shopping_car_settlement_check_text1.setText(HtmlUtil.getTextFromHtml("已选择" + "<font color='#fb6c27'>" + club+ "</font>"));
    }

}
