package com.lanlador.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入长度 by StringUtil.getCharLength, where a non-ASCII char counts as two: with 12, six
 * Chinese characters or twelve letters fit. Input that would pass the limit is cut to what fits.
 */
public class LimitCharLengthFilter implements InputFilter {
    private final int maxLength;

    public LimitCharLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int room = maxLength - StringUtil.getCharLength(kept);
        int i = start;
        while (i < end) {
            int len = StringUtil.isLetter(source.charAt(i)) ? 1 : 2;
            if (len > room) {
                break;
            }
            room -= len;
            i++;
        }
        if (i == end) {
            return null;
        }
        return source.subSequence(start, i);
    }
}
