/*
 * Builds a styled string from chat text with expression images substituted, and makes each
 * @mention clickable through TextViewClickable.
 */
package com.lanlador.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.lanlador.my.im.util.ExpressionsUtils;
import com.lanlador.publics.listener.TextViewClickable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtil {
	/**
	 * 是否符合规则，符合的文字则添加点击事件
	 */
	public static SpannableString getClickableSpan(Context context,CharSequence hiContent) {
		String replyContent = hiContent.toString();
		SpannableString sp = new SpannableString(ExpressionsUtils.stringToExpressionsView(context,replyContent));
		// 记录每个@昵称的起始位置和内容
		ArrayList<HashMap<Integer, String>> mapList = new ArrayList<HashMap<Integer, String>>();

		// Matches @, one non-space character, then a run that stops at whitespace or the listed
		// punctuation; e.g. in hi @Tom, ok the match @Tom starts at 3.
		Pattern pattern = Pattern.compile("(@\\S[^\\s`~!#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]+)");
		Matcher matcher = pattern.matcher(replyContent);
		while (matcher.find()) {
			HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
			hashMap.put(matcher.start(), matcher.group(1));
			mapList.add(hashMap);
		}
		for (HashMap<Integer, String> map : mapList) {
			Set<?> set = map.keySet();
			Iterator<?> iter = set.iterator();
			while (iter.hasNext()) {
				int key = (Integer) iter.next();
				final String strNickname = map.get(key);
				// Offsets come from the raw text, and the span runs from key to key plus the
				// mention length, so 3 to 7 for @Tom.
				sp.setSpan(new TextViewClickable(context, strNickname), key, key + strNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return sp;
	}
}
