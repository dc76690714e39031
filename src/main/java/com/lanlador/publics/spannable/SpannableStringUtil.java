/*
 * Turns raw text into a styled TextView body. Linkify marks pattern_topic and pattern_at matches
 * as URLSpans with "topic:" or "at:" prefixes, and each of these is swapped for an
 * SnkClickableSpan over the same range. Emoticon names found by pattern_emojicon are then covered
 * with image spans sized from the view's text size. formatEmojicon can also be used on its own
 * with any CharSequence.
 */
package com.lanlador.publics.spannable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.view.emojicon.EmojiconUtil;

import java.util.regex.Matcher;

/**
 * 添加 超链接或 emoji表情
 */
public class SpannableStringUtil {

    /**
     * 添加链接 和 emoji表情
     */
    public static void formatContent(Context context, CharSequence source,TextView textView) {
        // Without a movement method, the TextView would not pass taps to clickable spans.
        textView.setMovementMethod(LinkMovementClickMethod.getInstance());
        SpannableStringBuilder ss = new SpannableStringBuilder(source);
        // 添加超链接
        Linkify.addLinks(ss, SnkPattern.pattern_topic, "topic:");
        Linkify.addLinks(ss, SnkPattern.pattern_at, "at:");

        // Only URLSpans whose URL starts with one of the two prefixes are replaced. Any other
        // URLSpan already in the source keeps its place.
        URLSpan[] urlSpans = ss.getSpans(0, ss.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            SnkClickableSpan snkClickableSpan = new SnkClickableSpan(context, urlSpan.getURL());
            if (urlSpan.getURL().startsWith("topic:")) {
                // The range is read before removeSpan, because a removed span no longer has a
                // start or end.
                int start = ss.getSpanStart(urlSpan);
                int end = ss.getSpanEnd(urlSpan);
                ss.removeSpan(urlSpan);
                ss.setSpan(snkClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (urlSpan.getURL().startsWith("at:")) {
                int start = ss.getSpanStart(urlSpan);
                int end = ss.getSpanEnd(urlSpan);
                ss.removeSpan(urlSpan);
                ss.setSpan(snkClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //添加 emoji
        ss =formatEmojicon(context,ss,(int)textView.getTextSize());

        // The emoji pass runs on the already linked builder, so click spans and image spans can
        // cover the same range.
        textView.setText(ss);
    }

    /**
     * 添加 emojicon
     */
    public static SpannableStringBuilder formatEmojicon(Context context ,CharSequence source,int textSize){
        // Works on a new builder, so the caller's text object is not modified.
        SpannableStringBuilder ss = new SpannableStringBuilder(source);
        Matcher emotionMatcher = SnkPattern.pattern_emojicon.matcher(ss);
        while (emotionMatcher.find()) {
            String emotion = emotionMatcher.group();
            int start = emotionMatcher.start();
            int end = emotionMatcher.end();
            /*显示emoji标签*/
            int resId= EmojiconUtil.getInstance().getImageByName(emotion);
            //图片资源为-1时，表示没有对应表情图片，保留原文本
            if(resId!=-1){
                Drawable drawable=ContextCompat.getDrawable(context, resId);
                // The image is a square 1.1 times the text size; for example, textSize 40 gives 44
                // by 44 pixels, and the int cast truncates.
                drawable.setBounds(0, 0, (int)(textSize*1.1), (int)(textSize*1.1));//设置图片的宽高
                SnkImageSpan imageSpan = new SnkImageSpan(drawable);
                // setSpan leaves the text unchanged, so the matcher's positions stay valid while
                // the loop continues.
                ss.setSpan(imageSpan,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
