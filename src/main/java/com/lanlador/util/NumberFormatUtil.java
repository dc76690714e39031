/*
 * Converts a non-negative int to Chinese numerals. It cuts the number into four-digit sections
 * from the low end, spells each with eachSection and adds the section unit. Example: 10010 gives
 * sections 10 and 1, spelled 零一十 and 一 plus 万, joined as 一万零一十.
 */
package com.lanlador.util;

public class NumberFormatUtil {
    /**
     * 阿拉伯数字转中文数字
     *
     * @param num 需要转换的阿拉伯数字
     * @return
     */
    public static String numberToChinese(int num) {
        // An int has at most ten digits, so sectionPosition reaches 2 at most and 万亿 is never
        // used. A negative num skips the loop and leaves the string empty, so the charAt(0) check
        // below throws.
        String[] chineseSectionPosition = {"", "万", "亿", "万亿"};
        String endChineseNum;
        //数值为0
        if (num == 0)
            endChineseNum = "零";
        else {
            int sectionPosition = 0;
            endChineseNum = new String();
            String sectionChineseNum = new String();
            while (num > 0) {
                //每四位分成一节
                int section = num % 10000;
                sectionChineseNum = eachSection(section);
                // An all-zero section gets no unit, so 100000000 becomes 一亿 with no stray 万.
                if (section != 0) {
                    sectionChineseNum = sectionChineseNum + chineseSectionPosition[sectionPosition];
                }
                num = num / 10000;
                // Example: 10 alone spells 零一十, and the leading-zero strip below turns it into 一十.
                endChineseNum = sectionChineseNum + endChineseNum;
                sectionPosition++;
            }
            //去除开头的零
            if ('零' == endChineseNum.charAt(0))
                endChineseNum = endChineseNum.substring(1);
        }
        return endChineseNum;
    }

    //将每一节的四位数再拆分
    public static String eachSection(int num) {
        String[] chineseNumber = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] chinesePosition = {"", "十", "百", "千"};
        String chineseNum = new String();
        //标志是否已经存在“零”
        boolean zero = true;
        for (int i = 0; i < 4; i++) {
            int end = num % 10;

            if (end == 0) {
                //该位数为0
                if (!zero) {
                    zero = true;
                    chineseNum = chineseNumber[0] + chineseNum;
                }
            } else {
                zero = false;
                chineseNum = chineseNumber[end] + chinesePosition[i] + chineseNum;
            }
            num = num / 10;
        }
        return chineseNum;
    }
}
