package com.lanlador.util;

import android.content.Context;
import android.icu.text.Transliterator;

import java.util.regex.Pattern;

/**
 * 汉字转拼音, through ICU's Han-Latin transliteration: upper-case pinyin without tone marks, one
 * syllable per Chinese character, syllables separated by spaces.
 */
public class PingYinUtil {
    private static Transliterator transliterator;

    private static synchronized Transliterator getTransliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return transliterator;
    }

    /**
     * 全拼, e.g. "北京" → "BEI JING"; other characters pass unchanged (letters upper-cased).
     */
    public static String chineneToSpell(Context context, String chinese) {
        if (chinese == null) {
            return "";
        }
        return getTransliterator().transliterate(chinese);
    }

    /**
     * 首字母, e.g. "北京" → "BJ".
     */
    public static String getCityFristPinYin(Context context, String chinese) {
        StringBuilder first = new StringBuilder();
        for (String syllable : chineneToSpell(context, chinese).trim().split("\\s+")) {
            if (!syllable.isEmpty()) {
                first.append(syllable.charAt(0));
            }
        }
        return first.toString();
    }

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /**
     * 去掉空格、制表符和换行
     */
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s*|\t|\r|\n", "");
    }
}
