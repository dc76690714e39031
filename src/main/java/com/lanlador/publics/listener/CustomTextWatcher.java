/*
 * Watches an EditText and undoes a rejected keystroke: the text saved by onTextChanged is checked
 * in afterTextChanged by StringUtil's password or nickname filter, picked by isPassWord, and
 * nickname text also by a word count above 20, which adds a toast of mStr.
 */
package com.lanlador.publics.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanlador.util.StringUtil;

/*
 * 类描述：通用监听
 */
public class CustomTextWatcher implements TextWatcher {
	public Context mActivity;
	private CharSequence currentText;
	public EditText mView;
	public String mStr;
	public boolean isPassWord;

	public CustomTextWatcher(Context activity, EditText view, String str, boolean passWord) {
		this.mActivity = activity;
		this.mView = view;
		this.mStr = str;
		this.isPassWord = passWord;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Saved for afterTextChanged, which Android calls after this callback for the same edit.
		currentText = s;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		int editStart = mView.getSelectionStart();
		int editEnd = mView.getSelectionEnd();
		// 过滤非法字符并限制输入字符的个数
		if (isPassWord) {
			if (StringUtil.filterPassWord(currentText.toString())) {
				// With the cursor at 5 and no selection this deletes range 4 to 5, the character
				// just typed; setText then runs this watcher again on the shorter text.
				s.delete(editStart - 1, editEnd);
				mView.setText(s);
				mView.setSelection(mView.getText().length());
			}
		} else {

			if (StringUtil.filterNickName(currentText.toString())) {
				s.delete(editStart - 1, editEnd);
				mView.setText(s);
				mView.setSelection(mView.getText().length());
			} else if (StringUtil.getWordCount(currentText.toString()) > 20) {
				Toast.makeText(mActivity, mStr, Toast.LENGTH_SHORT).show();
				s.delete(editStart - 1, editEnd);
				mView.setText(s);
				mView.setSelection(mView.getText().length());
			}

		}

	}
}
