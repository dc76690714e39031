/*
 * Turns HTML-like content into an ordered list of entries. Each entry holds either a text run or
 * one picture parsed from an img tag's attributes. The content is cut at every "<img "; each
 * piece's tag part is rewritten as a JSON object and given to GsonUtil.from. Whatever follows the
 * tag becomes a separate text entry.
 */
package com.lanlador.util;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;

import java.util.ArrayList;

/**
 * 将资讯内容拆分成图片与文本
 */
public class InfoParseUtil {
    //分割图片与Text文本
    public static ArrayList<InfoEntity> splitTextAndImg(String content) {
        // content must be non-null. Example: Hi<img src="a.jpg"/>bye splits into "Hi" and
        // src="a.jpg"/>bye, giving a text entry, a picture entry and a text entry "bye".
        String[] strings = content.split("<img ");
        ArrayList<InfoEntity> infoEntities = new ArrayList<>();
        for (String s : strings) {
            if (NullUtil.isNotNull(s)) {
                InfoEntity infoEntity = new InfoEntity();
                if (s.contains("src=")) {
                    // The tag ends at its first ">" outside quotes, written "/>" or ">".
                    int end = -1;
                    boolean inQuote = false;
                    for (int i = 0; i < s.length() && end < 0; i++) {
                        if (s.charAt(i) == '"') {
                            inQuote = !inQuote;
                        } else if (s.charAt(i) == '>' && !inQuote) {
                            end = i;
                        }
                    }
                    // For src="a.jpg"/>bye, end is the ">" and index steps back over "/", leaving
                    // src="a.jpg" as the attributes. An end of 0 or -1 gives an index that fails
                    // the next check.
                    int index = end > 0 && s.charAt(end - 1) == '/' ? end - 1 : end;
                    // A tag without its closing ">" is dropped along with any text in that piece.
                    if (index > 0) {
                        String substring = s.substring(0, index);
                        substring = toJsonBody(substring);
                        infoEntity.infoPictures = new ArrayList<>();
                        infoEntity.infoPictures.add(GsonUtil.from("{" + substring + "}", InfoPicsEntity.class));
                        infoEntities.add(infoEntity);

                        // Text is only added when something follows the tag.
                        if (end < s.length() - 1) {
                            infoEntity = new InfoEntity();
                            infoEntity.content = s.substring(end + 1);
                            infoEntities.add(infoEntity);
                        }
                    }
                } else {
                    infoEntity.content = s;
                    infoEntities.add(infoEntity);
                }
            }
        }
        return infoEntities;
    }

    //把标签属性转换成JSON内容，引号内的值保持不变
    private static String toJsonBody(String attrs) {
        // Trimming first stops a space before "/>" from leaving a trailing comma. Example:
        // src="a.jpg" width="10" becomes url:"a.jpg",width:"10".
        String text = attrs.trim();
        StringBuilder sb = new StringBuilder();
        boolean inQuote = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"') {
                inQuote = !inQuote;
                sb.append(c);
            } else if (inQuote) {
                sb.append(c);
            } else if (text.startsWith("src", i)) {
                sb.append("url");
                i += 2;
            } else if (c == '=') {
                sb.append(':');
            } else if (c == ' ') {
                // A run of spaces yields one comma, and no comma is written at the start.
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ',') {
                    sb.append(',');
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
