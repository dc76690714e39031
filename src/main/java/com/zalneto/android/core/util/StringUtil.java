/*
 * Static helpers that classify strings (web URL, image-CDN URL, local path, GIF name, phone
 * number, Chinese-only text), measure text with wide characters counted double, format amounts
 * with two decimals and an optional ￥ sign, mask and shorten text, and check typed amounts. The
 * methods share no state and do not call each other. Several of them throw on null input or on
 * text that does not parse as a number.
 */
package com.zalneto.android.core.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Environment;
import android.text.TextPaint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtil {

    public static boolean isQiniuUrl(String url) {
        // The CDN prefix is accepted either with the https scheme or with no scheme at all. Null
        // or empty input gives false.
        return !TextUtils.isEmpty(url) && (url.startsWith("https://images.cdn.example/") ||
                url.startsWith("images.cdn.example"));
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 判断文件是否为本地路径
     */
    public static boolean isLocalPath(String path) {
        // The path must begin with the external storage root, so a file in any other directory
        // returns false.
        return !TextUtils.isEmpty(path)
                && path.startsWith(Environment.getExternalStorageDirectory().getPath());
    }

    public static boolean isGif(String filePath) {
        // The suffix test is case-sensitive: a name ending in ".GIF" returns false.
        return !TextUtils.isEmpty(filePath) && filePath.endsWith(".gif");
    }

    /**
     * 检查手机号是否符合格式
     * @return 符合：true ，不符合：false
     */
    public static boolean checkPhoneNum(String phoneNum) {
        // The test looks only at the leading "1" and the length of 11. Null input throws.
        return phoneNum.startsWith("1") && phoneNum.length() == 11;
    }

    /**
     * 判断字符串是不是全部是中文
     */
    public static Boolean isChinese(String str) {
        // The class matches a single char from U+0391 to U+FFE5, a range wider than CJK alone.
        String chinese = "[\u0391-\uFFE5]";
        // Null or empty input skips the loop and falls through to true.
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++) {
                //获取一个字符
                String character = str.substring(i, i + 1);
                //判断是否为中文字符
                if (!character.matches(chinese)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when removing the special characters and then trimming shortens the string.
     * Because trim also strips spaces at the ends, " ab" returns true even though it has no
     * special character.
     */
    public static boolean filterNickName(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]";
        int lenth = str.length();
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        return m.replaceAll("").trim().length() < lenth;
    }

    /**
     * 获取字符串的长度，区分中英文
     */
    public static int getWordCount(String str) {
        // Each char outside 0x00–0xFF becomes two asterisks, so it counts as 2. For example, "ab中"
        // becomes "ab**", which has length 4.
        str = str.replaceAll("[^\\x00-\\xff]", "**");
        return str.length();
    }

    /**
     * Chars below 0x80 count 1 and all others count 2. So "é" counts 2 here but 1 in getWordCount.
     * Null gives 0.
     */
    public static int getCharLength(String param) {
        int len = 0;
        if (param == null) {
            len =  0;
        } else {
            char[] ch = param.toCharArray();
            for (char c : ch) {
                len ++;
                if (!isLetter(c)) {
                    len ++;
                }
            }
        }
        return len;
    }

    public static boolean isLetter(char c) {
        // Integer division by 0x80 is zero only for code units 0 to 127.
        int k = 0x80;
        return c / k == 0 ? true : false;
    }

    /**
     * 格式化金额字符串
     */
    public static String formatPriceStr(Object price) {
        String str;

        // The value goes through toString, so price may be a Number or a numeric String. Anything
        // else throws NumberFormatException.
        double money = Double.parseDouble(price.toString());

        // Whole amounts drop the decimals: 12.0 gives ￥12, while 12.5 gives ￥12.50.
        if (money % 1 == 0) {
            int moneyI = (int) money;
            str = "￥" + String.valueOf(moneyI);
        } else {
            // The pattern "#0.00" keeps at least one integer digit, so 0.5 gives 0.50.
            DecimalFormat dFormat = new DecimalFormat("#0.00");
            String moneyStr = dFormat.format(money);
            str = "￥" + moneyStr;
        }

        return str;
    }

    /**
     * 格式化金额字符串，保留两位小数
     */
    public static String formatPriceRemainStr(Object price) {
        // The result always has two decimals, unlike formatPriceStr: 12.0 gives ￥12.00.
        double money = Double.parseDouble(price.toString());
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        String moneyStr = dFormat.format(money);
        return "￥" + moneyStr;
    }

    public static String formatPriceStrNoSymbol(Object price) {
        String str;

        double money = Double.parseDouble(price.toString());

        if (money % 1 == 0) {
            int moneyI = (int) money;
            str = String.valueOf(moneyI);
        } else {
            DecimalFormat dFormat = new DecimalFormat("#0.00");
            str = dFormat.format(money);
        }

        return str;
    }

    public static String formatBigPriceSymbol(Object obj) {
        double money = Double.parseDouble(obj.toString());
        // Digits are grouped in thousands using the default locale's symbols, so 1234567.5 gives
        // 1,234,567.50 under comma grouping.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        return "￥" + decimalFormat.format(money);
    }

    public static String formatBigPrice(Object obj) {
        double money = Double.parseDouble(obj.toString());
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        return decimalFormat.format(money);
    }

    /**
     * 保留小数点后2位，并四舍五入
     */
    public static double keep2Decimal(Object price) {
        // Null gives 0.0 instead of throwing.
        if (price == null) {
            return 0.0;
        }
        double aDouble = Double.parseDouble(price.toString());
        // BigDecimal.valueOf works from the double's shortest decimal string, so 2.675 rounds
        // half-up to 2.68.
        BigDecimal bigDecimal = BigDecimal.valueOf(aDouble);
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 取小数部分
     */
    public static double getDecimalPart(double value) {
        // The int cast truncates toward zero, so negative input gives a negative part: -2.5 gives
        // -0.5.
        int intPart = (int) value;
        double decimalPart = value - intPart;//直接相减为小数部分
        return decimalPart;
    }

    /**
     * 将手机号中间4位替换为****
     */
    public static String hidPhone(String phone) {
        // Chars 0–2 are kept, 3–6 are replaced and the rest from index 7 stays: 13812345678
        // becomes 138****5678. Input shorter than 7 chars throws.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 获取文本宽度
     */
    public static int getTextWidth(String text, float textSize) {
        // A fresh paint with only the size set measures the default typeface, not the typeface of
        // any view.
        TextPaint paint = new TextPaint();
        Rect bounds = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The result is the left offset plus the width of the drawn glyph bounds, not the advance
        // width.
        return bounds.left + bounds.width();
    }

    /**
     * Empty input and "0" get the fill-in prompt. A leading or trailing dot gets the
     * correct-amount prompt. Null text throws.
     */
    public static boolean NumComplyRule(Context context, String text) {
        String  num = text.toString();
        if (!TextUtils.isEmpty(num) && !num.equals("0")) {
            if (num.charAt(0) == '.') {
                SToast.showShort(context, "请输入正确金额");
            } else if (num.charAt(num.length() - 1) == '.') {
                SToast.showShort(context, "请输入正确金额");
            } else {
                return true;
            }
        } else {
            SToast.showShort(context, "请填写提现金额");
        }
        return false;
    }

    /**
     * These are the same checks as NumComplyRule, without any toast.
     */
    public static boolean NumComplyRuleNoToast(String text) {
        String  num = text.toString();
        if (!TextUtils.isEmpty(num) && !num.equals("0")) {
            if (num.charAt(0) == '.') {
                return false;
            } else if (num.charAt(num.length() - 1) == '.') {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 名字长度溢出省略
     * @param length 允许显示的长度，汉字长度1
     */
    public static String nameOmit(String name, int length) {
        // When NullUtil.isNotNull rejects the name, an empty string is returned.
        if (NullUtil.isNotNull(name)) {
            if (name.length() > length) {
                // The length counts UTF-16 units, and the "..." goes beyond the limit: "abcdef"
                // with length 3 gives "abc...".
                name = name.substring(0, length) + "...";
            }
        } else {
            name = "";
        }
        return name;
    }
}
