/*
 * A lazily created singleton that builds its emoji list once in the constructor. It also maps
 * bracketed emoticon names to drawable ids through the application context held by
 * SNKTinkerApplicationContext.
 */
package com.view.emojicon;

import android.content.Context;

import com.lanlador.tinker.SNKTinkerApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情工具：表情面板用Unicode表情（系统字体直接显示）；文字表情名（如[smile]）
 * 对应同名的drawable图片，没有图片时保留原文本
 */
public class EmojiconUtil {

    private static EmojiconUtil instance;
    private final List<String> emojis = new ArrayList<>();

    private EmojiconUtil() {
        // The Unicode "Emoticons" block, U+1F600 to U+1F64F.
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            // Each of these 80 code points becomes a surrogate pair, so every string is two chars
            // long.
            emojis.add(new String(Character.toChars(codePoint)));
        }
    }

    /**
     * synchronized so that two threads arriving first cannot create two instances.
     */
    public static synchronized EmojiconUtil getInstance() {
        if (instance == null) {
            instance = new EmojiconUtil();
        }
        return instance;
    }

    /**
     * 表情面板显示的表情
     */
    public List<String> getEmojis() {
        // Returns the field itself rather than a copy, so every caller shares one list.
        return emojis;
    }

    /**
     * 表情名对应的图片资源id；没有对应图片时返回-1
     *
     * @param name 表情文本，如 [smile]，对应 R.drawable.smile
     */
    public int getImageByName(String name) {
        Context context = SNKTinkerApplicationContext.context;
        if (context == null || name == null) {
            return -1;
        }
        // For example, " [Smile] " becomes "smile".
        String resName = name.replace("[", "").replace("]", "").trim().toLowerCase();
        // Only names that are valid resource identifiers are looked up; for example, "smile-1" or
        // an empty name returns -1 without any lookup.
        if (!resName.matches("[a-z][a-z0-9_]*")) {
            return -1;
        }
        int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        // getIdentifier reports 0 when no such drawable exists, and this returns -1 in that case.
        return resId == 0 ? -1 : resId;
    }
}
