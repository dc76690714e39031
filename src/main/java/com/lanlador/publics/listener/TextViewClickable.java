/*
 * A ClickableSpan for a nickname: a click drops the nickname's first character, looks the user up
 * by that name through the attribute service, and on success opens PersonalHomePageActivity for
 * the returned user if someone is logged in. A failed lookup shows a user-not-exists toast.
 */
package com.lanlador.publics.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanlador.activity.R;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.my.main.entity.QueryUserIdEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

public class TextViewClickable extends ClickableSpan {
	private Context context;
	private String nickName;

	public TextViewClickable(Context context, String nickName) {
		this.context = context;
		this.nickName = nickName;

	}

	@Override
	public void onClick(View widget) {
		// If the EmojiconTextView says to ignore span clicks nothing happens; otherwise
		// preventNextClick is called before the lookup starts.
		if (widget instanceof EmojiconTextView) {
			if (((EmojiconTextView) widget).ignoreSpannableClick()) {
				return;
			} else {
				((EmojiconTextView) widget).preventNextClick();
			}
		}
		// nickName must be non-empty, since substring(1, 0) throws; a five-character nickName
		// yields its last four characters.
		String nickStr = nickName.substring(1, nickName.length());
		SFactory.getMyAttributeService().queryUserDetailByNickName(new RequestCallback(context) {
			@Override
			public void failure(int status, String message) {
				SToast.showShort(TextViewClickable.this.context,
						ValuesUtil.getString(TextViewClickable.this.context, R.string.user_is_not_exists));
			}

			@Override
			public void success(int status, String responseString) {
				QueryUserIdEntity entity = GsonUtil.from(responseString, QueryUserIdEntity.class);
				// When nobody is logged in the successful lookup is dropped without feedback.
				if (UserUtil.isLogin(TextViewClickable.this.context)) {
					Intent intent = new Intent();
					intent.putExtra("userId", String.valueOf(entity.userId));
					intent.putExtra("userName", entity.nickname);
					intent.setClass(TextViewClickable.this.context, PersonalHomePageActivity.class);
					TextViewClickable.this.context.startActivity(intent);
				}
			}
		}, nickStr);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Draws the span in orange (255, 122, 15) with no underline.
		ds.setColor(Color.rgb(0xff, 0x7a, 0x0f));
		ds.setUnderlineText(false);
	}
}
