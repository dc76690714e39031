/*
 * Removes emoji from inserted text using one shared static InputFilter. Each constructor passes
 * the current filters back through the setFilters override, so the filter is in place from the
 * start. isEmoji decides which code points are dropped.
 */
package com.view.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * 不允许输入表情的输入框：表情字符在输入时被去掉（setFilters设置的过滤器之后仍会追加本过滤）
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    /**
     * Walks the inserted range by code point, so a surrogate pair is tested as one character.
     * Returning null keeps the source unchanged. Once an emoji is met, the builder starts with the
     * text before it and collects only the non-emoji code points after it. For example, "a😀b"
     * becomes "ab", "ab" returns null, and "😀" alone becomes empty.
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        return kept;
    };

    public ContainsEmojiEditText(Context context) {
        super(context);
        // Runs the override once, so the emoji filter joins any filters the superclass set up,
        // such as a max length from XML.
        setFilters(getFilters());
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(getFilters());
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(getFilters());
    }

    /**
     * Supplementary characters (most emoji), symbols and dingbats, variation selectors and the
     * zero-width joiner count as emoji.
     */
    static boolean isEmoji(int codePoint) {
        // For example, U+1F600 is supplementary, U+2764 lies in 0x2600 to 0x27BF, and U+FE0F,
        // U+200D and U+20E3 are the selectors, joiners and keycap marks used to build emoji
        // sequences.
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            // The filter is one static instance, so an identity match means the array already has
            // it. It is then passed through unchanged, so the array does not grow on repeated
            // calls.
            if (filter == EMOJI_FILTER) {
                super.setFilters(filters);
                return;
            }
        }
        // A copy one element longer puts the emoji filter last, after the caller's filters have
        // run.
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = EMOJI_FILTER;
        super.setFilters(all);
    }
}
