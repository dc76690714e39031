/*
 * Formats a points amount, plus a price when it is positive, as HTML with grey unit labels and
 * sets the result on a text view.
 */
package com.lanlador.my.integral.util;

import android.widget.TextView;

import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.StringUtil;

/**
 * <p>Title:IntegralUtil</p>
 * <p>Description:积分工具类</p>
 */
public class IntegralUtil {
    public static void setIntegralPrice(TextView tv, int integral, double price) {
        StringBuilder text = new StringBuilder();
        text.append(integral).append("<font color='#b3b2b2'>积分</font>");

        // A zero or negative price leaves only the points part. For example, 50 points with price
        // 0 shows just 50 and its unit.
        if (price > 0) {
            text.append("+").append(StringUtil.formatPriceStr(price)).append("<font color='#b3b2b2'>元</font>");
        }
        tv.setText(HtmlUtil.getTextFromHtml(text.toString()));
    }
}
