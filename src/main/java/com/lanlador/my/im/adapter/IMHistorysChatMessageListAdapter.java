/*
 * Feeds a list view with chat history entries, picking one of two row layouts by each entry's
 * messageDirection and filling the row by messageType: emoji text, an image scaled to at most 250
 * wide, or a voice clip shown as a run of spaces that grows with its length. Rows compare their
 * position with the static playingIndex so that, after scrolling, only the matching row keeps its
 * voice animation running. Long-press menus copy, forward through SelectOneFriendsActivity, or
 * delete an entry from both the list and the ImDbUtil history. A failed-send icon opens a dialog
 * that hands the entry to the ResendMessageImp callback.
 */
package com.lanlador.my.im.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.util.ExpressionsUtils;
import com.lanlador.my.im.util.RecordUtil;
import com.lanlador.my.im.util.TimerUtils;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.activity.SelectOneFriendsActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ShowUtil;
import com.view.linearlayout.WhiteListPopuWindow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "InflateParams", "RtlHardcoded" })
public class IMHistorysChatMessageListAdapter extends BaseAdapter {

	// Receives the entry after the user confirms a resend; while it is null the confirm button
	// does nothing.
	private ResendMessageImp mResendMessageImp;

	public interface ResendMessageImp {
		void resendMessage(IMHistoyEntity chatEntity);
	}

	// Rows in display order; getView also reads the previous element to decide whether a row gets
	// a timestamp header.
	protected ArrayList<IMHistoyEntity> list = new ArrayList<IMHistoyEntity>();
	protected Context context;
	protected LayoutInflater mInflater;
	// 正在播放语音的列表项索引
	public static int playingIndex = -1;
	// Obtained from RecordUtil.getInstance and used both for the sending-progress animation and
	// for voice playback and its animation.
	public RecordUtil recordUtil;

	public IMHistorysChatMessageListAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		recordUtil = RecordUtil.getInstance(context);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	// With every row disabled the list dispatches no item clicks, so taps only reach the listeners
	// set on each row's child views.
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return getListItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// The value of messageDirection is used directly as the view type, so it has to be 0 or 1 to
	// fit the two types declared here.
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getListItem(position).messageDirection;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final int type = getItemViewType(position);
		final ViewHolder holder;
		// Type 0 inflates the right-hand layout and any other type the left-hand one; the holder
		// is kept in the view's tag so recycled rows skip findViewById.
		if (null == convertView) {
			holder = new ViewHolder();
			if (type == 0) {
				convertView = mInflater.inflate(R.layout.im_item_talk_rigth, null);
			} else {
				convertView = mInflater.inflate(R.layout.im_item_talk_left, null);
			}
			holder.msgRl = (RelativeLayout) convertView.findViewById(R.id.msg_rl);
			holder.tv_sendtime = (TextView) convertView.findViewById(R.id.tv_sendtime);
			holder.msg = (EmojiconTextView) convertView.findViewById(R.id.msg);
			holder.iv_userhead = (ImageView) convertView.findViewById(R.id.iv_userhead);
			holder.iv_voice = (ImageView) convertView.findViewById(R.id.iv_voice);
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.msg_status_img = (ImageView) convertView.findViewById(R.id.msg_status_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final IMHistoyEntity chatEntity = getListItem(position);
		GlideUtil.displayCircleHeader(holder.iv_userhead, chatEntity.fromAvatar);

		// Listeners are set again on every bind because a recycled view still carries the previous
		// row's listener and captured entity.
		holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PersonalHomePageActivity.class);
				intent.putExtra("userId", "" + chatEntity.fromUserId);
				intent.putExtra("userName", "" + chatEntity.fromNickName);
				context.startActivity(intent);
			}
		});

		// 消息状态（0发送成功，1正在发送，-1发送失败）
		if (chatEntity.messageStatus == 0) {
			holder.msg_status_img.setVisibility(View.GONE);
		} else if (chatEntity.messageStatus == -1) {
			holder.msg_status_img.setVisibility(View.VISIBLE);
			holder.msg_status_img.setImageResource(R.drawable.send_failure);
			holder.msg_status_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(chatEntity);
				}
			});
		} else if (chatEntity.messageStatus == 1) {
			// Status 1 shows the loading drawable through recordUtil's animation and clears any
			// retry listener left by a failed row that used this view before.
			holder.msg_status_img.setImageResource(R.drawable.load_animation);
			recordUtil.startPalyRecordAm(holder.msg_status_img);
			holder.msg_status_img.setVisibility(View.VISIBLE);
			holder.msg_status_img.setOnClickListener(null);
		}

		// The first row always shows its time; a later row shows it only when TimerUtils finds
		// enough gap from the row above, so a run of close messages shares one header.
		if (position > 0) {
			if (TimerUtils.isTimeOutDistance(chatEntity.messageTime, getListItem(position - 1).messageTime)) {
				holder.tv_sendtime.setVisibility(View.VISIBLE);
				holder.tv_sendtime.setText(TimerUtils.friendlyTimes(chatEntity.messageTime, true));
			} else {
				holder.tv_sendtime.setVisibility(View.GONE);
			}
		} else {
			holder.tv_sendtime.setVisibility(View.VISIBLE);
			holder.tv_sendtime.setText(TimerUtils.friendlyTimes(chatEntity.messageTime, true));
		}

		// Clearing these first stops a recycled row from keeping the voice click or long-press
		// menu of a different message type.
		holder.msgRl.setOnClickListener(null);
		holder.msg.setOnLongClickListener(null);
		holder.msg.setLongClickable(false);
		if (chatEntity.messageType == 0) {
			holder.msg.setText(ExpressionsUtils.stringToExpressionsView(context, chatEntity.message));

			holder.msg.setVisibility(View.VISIBLE);
			holder.iv_voice.setVisibility(View.GONE);
			holder.iv_img.setVisibility(View.GONE);
			// Menu positions follow the order of popuStr: 0 copies the shown text, 1 forwards with
			// request code 1, 2 deletes.
			holder.msg.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(final View v) {
					String copy = context.getResources().getString(R.string.fileopera_copy);
					String relay = context.getResources().getString(R.string.fileopera_relay);
					String delete = context.getResources().getString(R.string.fileopera_delete);
					String[] popuStr = new String[] { copy, relay, delete };
					final WhiteListPopuWindow whiteListPopuWindow = new WhiteListPopuWindow(context, popuStr);
					whiteListPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@SuppressLint("NewApi")
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							whiteListPopuWindow.dismiss();
							switch (position) {
							case 0:
								ShowUtil.copy(context, ((TextView) v).getText().toString());
								break;
							case 1:
								Intent intent = new Intent(context, SelectOneFriendsActivity.class);
								intent.putExtra("message", chatEntity.message);
								((Activity) context).startActivityForResult(intent, 1);
								break;
							case 2:
								// The entry is dropped from the adapter and also deleted from the
								// local history store, so it stays gone on reload.
								remove(chatEntity);
								notifyDataSetChanged();
								ImDbUtil.getInstance().deleteHistory(context, chatEntity);
								break;
							}
						}
					});
					whiteListPopuWindow.showAtLocation(v, Gravity.CENTER);
					return false;
				}
			});
		} else if (chatEntity.messageType == 2) {
			holder.msg.setVisibility(View.GONE);
			holder.iv_voice.setVisibility(View.GONE);
			holder.iv_img.setVisibility(View.VISIBLE);
			// Width and height are multiplied by the same factor to keep the aspect ratio; for
			// example 500 by 300 gives a scale of 0.5 and a 250 by 150 view.
			String imageWidth = chatEntity.imageWidth;
			if (imageWidth != null && !"".equals(imageWidth)) {
				float scale = scaleZoom(context, Float.valueOf(imageWidth));
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (Float.valueOf(chatEntity.imageWidth) * scale),
						(int) (Float.valueOf(chatEntity.imageHeight) * scale));
				holder.iv_img.setLayoutParams(layoutParams);
			}
			// A remote URL wins and is loaded as a small image; only without it is the local file
			// path loaded at original size.
			if (!TextUtils.isEmpty(chatEntity.messageFileURL))
				GlideUtil.displaySmall(holder.iv_img, chatEntity.messageFileURL);
			else if (!TextUtils.isEmpty(chatEntity.messageFilePath)) {
				GlideUtil.displayOriginal(holder.iv_img, chatEntity.messageFilePath);
			}

			holder.iv_img.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(final View v) {
					String relay = context.getResources().getString(R.string.fileopera_relay);
					String delete = context.getResources().getString(R.string.fileopera_delete);
					String[] popuStr = new String[] { relay, delete };
					final WhiteListPopuWindow myPopuWindow = new WhiteListPopuWindow(context, popuStr);
					myPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@SuppressLint("NewApi")
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							myPopuWindow.dismiss();
							switch (position) {
							case 0:
								Intent intent = new Intent(context, SelectOneFriendsActivity.class);
								intent.putExtra("image", chatEntity.messageFileURL);
								// The image's current laid-out size is forwarded as strings
								// together with its URL, using request code 2.
								intent.putExtra("width", "" + v.getLayoutParams().width);
								intent.putExtra("height", "" + v.getLayoutParams().height);
								((Activity) context).startActivityForResult(intent, 2);
								break;
							case 1:
								remove(chatEntity);
								notifyDataSetChanged();
								ImDbUtil.getInstance().deleteHistory(context, chatEntity);
								break;
							}
						}
					});
					myPopuWindow.showAtLocation(v, Gravity.CENTER);
					return true;
				}
			});

			holder.iv_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opening the zoom view is allowed only for entries whose status is 0, that
					// is, sent successfully.
					if (chatEntity.messageStatus == 0)
						ActivityUtil.startZoomPicActivity(context, chatEntity.messageFileURL, 0);
				}
			});

		} else if (chatEntity.messageType == 1) {
			// Type 0 rows use the "to" animation drawable and type 1 rows the "from" one.
			switch (type) {
			case 0:
				holder.iv_voice.setImageResource(R.drawable.play_record_animation_to);
				break;
			case 1:
				holder.iv_voice.setImageResource(R.drawable.play_record_animation_from);
				break;
			}
			final ImageView recordImageView = holder.iv_voice;
			final String getMessageFilePath = chatEntity.messageFilePath;
			holder.msg.setVisibility(View.VISIBLE);
			holder.iv_voice.setVisibility(View.VISIBLE);
			// A row that comes back into view resumes the animation only if its position is the
			// one in playingIndex; every other row is stopped.
			if (position == playingIndex) {
				recordUtil.startPalyRecordAm(recordImageView);
			} else {
				recordUtil.stopPalyRecordAm(recordImageView);
			}
			holder.iv_img.setVisibility(View.GONE);
			holder.msg.setText(voiceLength(chatEntity));

			holder.msgRl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The row position is passed along with the file path and the image view so
					// playback can be linked to this row.
					recordUtil.startPlayRecord(getMessageFilePath, recordImageView, position);
				}
			});

			switch (type) {
			case 0:

				break;
			case 1:

				break;
			}
		}
		return convertView;
	}

	/**
	 * 改变图片大小
	 */
	private static float scaleZoom(Context context, Float menuWidth) {
		float maxSize = 250;
		float scale = 1f;
		if (menuWidth > maxSize) {
			scale = (maxSize / (menuWidth));
		}
		return scale;
	}

	// Builds the voice label from one pair of spaces per second, at most 21 pairs because i runs
	// from 0 to max inclusive; a 5 second clip with direction 0 gives "5'" followed by ten spaces,
	// and direction 1 puts the number after the spaces.
	private String voiceLength(IMHistoyEntity chatEntity) {
		int max = 20;
		StringBuffer sb = new StringBuffer();
		if (chatEntity.messageDirection == 0)
			sb.append(chatEntity.voiceLength).append("'");
		for (int i = 0; i < Integer.valueOf(chatEntity.voiceLength) && i <= max; i++) {
			sb.append("  ");
		}
		if (chatEntity.messageDirection == 1)
			sb.append(chatEntity.voiceLength).append("'");
		return sb.toString();
	}

	/**
	 * 重新发送消息
	 */
	private void showDialog(final IMHistoyEntity chatEntity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("是否重新发送该消息?").setCancelable(false)
				.setPositiveButton("重发", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (mResendMessageImp != null) {
							remove(chatEntity);
							ImDbUtil.getInstance().deleteHistory(context, chatEntity);
							notifyDataSetChanged();
							mResendMessageImp.resendMessage(chatEntity);
						}
					}
				}).setNegativeButton("取消", null);
		builder.show();
	}

	public void setResendMessageImp(ResendMessageImp mResendMessageImp) {
		this.mResendMessageImp = mResendMessageImp;
	}

	// Lists rejected by NullUtil.isNotNull are ignored, and no refresh happens in that case.
	public void addList(List<IMHistoyEntity> ts) {
		if (NullUtil.isNotNull(ts)) {
			this.list.addAll(ts);
			this.notifyDataSetChanged();
		}
	}

	public void addList(IMHistoyEntity t) {
		this.list.add(t);
		this.notifyDataSetChanged();
	}

	// The clear itself triggers no refresh; the refresh comes from addList only when ts passes its
	// check.
	public void setList(List<IMHistoyEntity> ts) {
		this.list.clear();
		addList(ts);
	}

	public void clearList() {
		this.list.clear();
		this.notifyDataSetChanged();
	}

	// ArrayList.remove matches through the entity's equals, so only the first equal entry is
	// removed.
	public void remove(IMHistoyEntity t) {
		this.list.remove(t);
		this.notifyDataSetChanged();
	}

	// Returns null only when NullUtil rejects the list; an index out of range makes ArrayList.get
	// throw.
	public IMHistoyEntity getListItem(int position) {
		return NullUtil.isNotNull(this.list) ? this.list.get(position) : null;
	}

	// Caches the subviews of one row so they are looked up only once, when the row is inflated.
	private class ViewHolder {
		public RelativeLayout msgRl;
		public TextView tv_sendtime;
		public EmojiconTextView msg;
		public ImageView iv_userhead;
		public ImageView iv_voice;
		public ImageView iv_img;
		public ImageView msg_status_img;
	}

}
