package com.lanlador.my.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.im.entity.IMDialogueEntity;
import com.lanlador.my.im.util.ExpressionsUtils;
import com.lanlador.my.im.util.TimerUtils;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

/**
 * Conversation list adapter with one row per dialogue: avatar, nickname, last-message preview, and
 * either the time or an unread count.
 */
public class ImDialoguesAdapter extends BaseDyeAdapter<IMDialogueEntity> {

	public ImDialoguesAdapter(Context context, ArrayList<IMDialogueEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.im_dialogues_item;
	}

	@Override
	protected Object getHolder(View view) {
		return new ImDialoguesHolder(view);
	}

	@Override
	protected void setView(Object holder, int position) {
		ImDialoguesHolder imDialogueHolder = (ImDialoguesHolder) holder;

		// The row layout also holds a local-message block, which this adapter always hides.
		imDialogueHolder.localMessageRl.setVisibility(View.GONE);
		imDialogueHolder.friendsMessageRL.setVisibility(View.VISIBLE);

		final IMDialogueEntity chatEntity = getListItem(position);
		int total = chatEntity.nreadMessageTotal;
		GlideUtil.displayCircleHeader(imDialogueHolder.messageHardPic, chatEntity.toAvatar);
		imDialogueHolder.messageNickName.setText(chatEntity.toNickName);

		// The unread count replaces the time: zero shows the time, anything else shows the count
		// badge.
		if (total == 0) {
			imDialogueHolder.messageTime.setText(TimerUtils.friendly_times(chatEntity.messageTime));
			imDialogueHolder.messageTime.setVisibility(View.VISIBLE);
			imDialogueHolder.messageNum.setVisibility(View.GONE);
		} else {
			imDialogueHolder.messageTime.setVisibility(View.GONE);
			imDialogueHolder.messageNum.setVisibility(View.VISIBLE);
			imDialogueHolder.messageNum.setText("" + total);
		}

		// Preview by messageType: 2 image, 0 text with expressions, 1 voice. Text is only set when
		// message passes NullUtil.isNotNull.
		if (chatEntity.messageType == 2) {
			imDialogueHolder.message.setText("[图片]");
		} else if (chatEntity.messageType == 0) {
			if (NullUtil.isNotNull(chatEntity.message)) {
				imDialogueHolder.message.setText(ExpressionsUtils.stringToExpressionsView(context, chatEntity.message));
			}
		}else if (chatEntity.messageType == 1) {
			imDialogueHolder.message.setText("[语音]");
		}
	}

	class ImDialoguesHolder extends ViewHolder {

		public ImDialoguesHolder(View view) {
			super(view);
		}

		@Bind(R.id.localMessageRl)
		RelativeLayout localMessageRl;
		@Bind(R.id.localMessageIcon)
		ImageView localMessageIcon;
		@Bind(R.id.localMessageTitle)
		TextView localMessageTitle;
		@Bind(R.id.localMessageTip)
		TextView localMessageTip;

		@Bind(R.id.friendsMessageRL)
		RelativeLayout friendsMessageRL;
		@Bind(R.id.messageHardPic)
		ImageView messageHardPic;
		@Bind(R.id.message)
		TextView message;
		@Bind(R.id.messageTime)
		TextView messageTime;
		@Bind(R.id.messageNum)
		TextView messageNum;
		@Bind(R.id.messageNickName)
		TextView messageNickName;

	}

}
