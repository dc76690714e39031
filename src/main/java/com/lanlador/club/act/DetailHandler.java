/*
 * Applies results from the detail screen's worker threads to ClubDetailActivity on the thread that
 * created the handler. Each message code maps to one update of activity fields and views. Codes
 * without a case, MSG_ERROR among them, fall to default and show msg.obj in a dialog. For interest
 * and claim replies it first calls showPrevious on the matching switcher, undoing the showNext
 * made when the request began.
 */
package com.lanlador.club.act;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlador.activity.LoginActivity;
import com.lanlador.activity.R;
import com.lanlador.club.model.ClubEntity;
import com.lanlador.model.CommentEntity;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.GsonUtil;

/**
 * 俱乐部详情页的界面更新
 */
class DetailHandler extends Handler {
	/**
	 * Values of msg.what. MSG_COMMENTS carries the comment state in arg1, and MSG_CLAIMED carries
	 * the reply code in arg1.
	 */
	static final int MSG_DETAIL = 1;
	static final int MSG_COMMENTS = 2;
	static final int MSG_USER_STATE = 3;
	/** 页面自己在没有网络时发送 */
	static final int MSG_NO_NETWORK = 4;
	static final int MSG_INTERESTED = 5;
	static final int MSG_INTEREST_FAILED = 6;
	static final int MSG_CLAIM_STATE = 7;
	static final int MSG_WRITE_COMMENT = 8;
	static final int MSG_CLAIMED = 9;
	static final int MSG_LOGIN = 10;
	static final int MSG_ERROR = 11;
	/**
	 * Request code used to open the comment screen, so its result can be told apart when it
	 * returns to the activity.
	 */
	private static final int REQUEST_COMMENT = 2;
	private final ClubDetailActivity activity;

	DetailHandler(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_DETAIL:
			activity.club = (ClubEntity) msg.obj;
			activity.bindClubInfo();
			break;
		case MSG_COMMENTS:
			activity.showComments(msg.arg1);
			break;
		case MSG_USER_STATE:
			// msg.obj is the state JSON string, and both flags are read from it.
			activity.isInterested = GsonUtil.getBoolean((String) msg.obj, "interested");
			activity.isCommented = GsonUtil.getBoolean((String) msg.obj, "commented");
			activity.interestImage.setSelected(activity.isInterested);
			// Only a true value changes the icon; false leaves the current background.
			if (activity.isCommented) {
				activity.commentImage.setBackgroundResource(R.drawable.pinglun2);
			}
			break;
		case MSG_CLAIM_STATE:
			activity.isClaimed = GsonUtil.getBoolean((String) msg.obj, "claimed");
			activity.claimImage.setSelected(activity.isClaimed);
			break;
		case MSG_NO_NETWORK:
			DialogUtil.showToast("没有网络", activity);
			break;
		case MSG_INTERESTED:
			// Restores the switcher for success and failure alike.
			activity.interestSwitcher.showPrevious();
			activity.isInterested = true;
			activity.interestImage.setSelected(true);
			DialogUtil.showToast("已标记感兴趣", activity);
			break;
		case MSG_INTEREST_FAILED:
			activity.interestSwitcher.showPrevious();
			DialogUtil.showToast(String.valueOf(msg.obj), activity);
			break;
		case MSG_WRITE_COMMENT:
			writeComment((String) msg.obj);
			break;
		case MSG_CLAIMED:
			activity.claimSwitcher.showPrevious();
			// A code of 1 is success; any other code shows the reply data as text.
			if (msg.arg1 == 1) {
				activity.isClaimed = true;
				activity.claimImage.setSelected(true);
				DialogUtil.showToast("领取成功", activity);
			} else {
				DialogUtil.showToast(String.valueOf(msg.obj), activity);
			}
			break;
		case MSG_LOGIN:
			activity.startActivity(new Intent(activity, LoginActivity.class));
			break;
		default:
			// MSG_ERROR has no case of its own and ends here, as a dialog rather than a toast.
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			break;
		}
	}

	/** 打开评论页：评论过的修改原评论，否则写新评论 */
	private void writeComment(String state) {
		Intent intent = new Intent(activity, PingLunActivity.class);
		intent.putExtra("clubId", activity.clubId);
		// If commented is false, or GsonUtil.from yields null, the screen opens in add mode.
		CommentEntity comment = GsonUtil.getBoolean(state, "commented")
				? GsonUtil.from(GsonUtil.getString(state, "comment"), CommentEntity.class) : null;
		if (comment != null) {
			intent.putExtra("type", "update");
			intent.putExtra("commentEntity", comment);
		} else {
			intent.putExtra("type", "add");
		}
		activity.startActivityForResult(intent, REQUEST_COMMENT);
	}
}
