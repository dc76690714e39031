/*
 * A TextWatcher for the phone field: text over 11 characters is cut back with a toast, and text
 * within the limit is checked with StringUtil.checkPhoneNum, the outcome going to GetIs.
 */
package com.lanlador.publics.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanlador.util.StringUtil;

/*
 * 类描述：手机号输入监听: after each change getIs hears whether the text is a valid phone number.
 * Input past 11 characters is dropped with the str toast.
 */
public class CustomPhoneTextWatcher implements TextWatcher {
	private static final int PHONE_LENGTH = 11;
	private Context mContext;
	private EditText mView;
	private String mStr;
	private GetIs getIs;

	public interface GetIs {
		void getBoolean(boolean is);
	}

	public CustomPhoneTextWatcher(Context context, EditText view, String str, GetIs getIs) {
		this.mContext = context;
		this.mView = view;
		this.mStr = str;
		this.getIs = getIs;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Deleting the extra text changes the Editable, which calls this watcher again with 11
		// characters. For example, pasting 12 digits shows the toast, cuts to 11, and the second
		// pass checks those 11.
		if (s.length() > PHONE_LENGTH) {
			Toast.makeText(mContext, mStr, Toast.LENGTH_SHORT).show();
			s.delete(PHONE_LENGTH, s.length());
			// Moves the cursor to the end, since it may have sat in the removed text.
			mView.setSelection(s.length());
			return;
		}
		// getIs must not be null; it is told the result after every change within the limit.
		getIs.getBoolean(StringUtil.checkPhoneNum(s.toString()));
	}
}
