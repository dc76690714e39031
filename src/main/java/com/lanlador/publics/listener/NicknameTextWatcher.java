package com.lanlador.publics.listener;

import android.content.Context;
import android.widget.EditText;

/*
 * 类描述：昵称输入监听: illegal characters are dropped and the nickname is capped at 20 by
 * StringUtil.getWordCount
 */
public class NicknameTextWatcher extends CustomTextWatcher {

	public NicknameTextWatcher(Context context, EditText view) {
		super(context, view, "昵称最多10个汉字或20个字符", false);
	}
}
