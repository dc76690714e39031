package com.lanlador.publics.spannable;

import java.util.regex.Pattern;

/**
 * 话题、@昵称、表情 的匹配规则
 */
public class SnkPattern {
    /**
     * #话题#
     */
    public static final Pattern pattern_topic = Pattern.compile("#[^#\\s]+#");

    /**
     * @ plus at least two characters up to whitespace or punctuation, e.g. "@张三".
     */
    public static final Pattern pattern_at = Pattern.compile("@\\S[^\\s`~!#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]+");

    /**
     * 表情名, e.g. "[smile]".
     */
    public static final Pattern pattern_emojicon = Pattern.compile("\\[[A-Za-z][A-Za-z0-9_]*\\]");
}
