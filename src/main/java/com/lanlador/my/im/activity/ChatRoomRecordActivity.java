/*
 * Chat screen for one friend: it loads the stored history, can send an image passed in by URL, and
 * offers a menu to clear the history or open the friend's home page. initIntentData reads the
 * friend entity from the intent and sets reciprocalJid from its xmppJid, so the base class tracks
 * this chat in the service's list. onCreate fills the history adapter from ImDbUtil and scrolls to
 * the newest message. onResume reports a chat-start event to StatService and Umeng when the user
 * has a nickname.
 */
package com.lanlador.my.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.lanlador.activity.R;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.statistics.UmengUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.DialogFactory;
import com.view.linearlayout.MoreSelectButtonView;

import java.util.List;

public class ChatRoomRecordActivity extends BaseChatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViewAndData();
		
		String bitmapUrl = getIntent().getStringExtra("bitmapUrl");
		// Nothing is relayed when the extra is null or empty.
		if (bitmapUrl!= null && !"".equals(bitmapUrl)) {
			// Width and height are sent as strings: the screen width, and 0.618 times it. For a
			// 1000-pixel width that is "1000" and a decimal string near 618.
			relayImageMessages(bitmapUrl, "" +ScreenUtil.getScreenWidth(context),"" +ScreenUtil.getScreenWidth(context)*0.618, mFriendsEntity);
			
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		String nickname=UserUtil.getNickName();
		if (NullUtil.isNotNull(nickname)) {
			StatService.onEvent(this, "chat", nickname+"与"+ mFriendsEntity.nickName+"的聊天已启动", 1);
			UmengUtil.onChatStart(this, mFriendsEntity.nickName);
		}
	}

	private void initViewAndData() {
		List<IMHistoyEntity> messageEntities = ImDbUtil.getInstance().getHistories(context, mFriendsEntity.userId);
		if (NullUtil.isNotNull(messageEntities)) {
			mHistoryChatMessageListAdapter.setList(messageEntities);
			// Selecting the last index scrolls the list to the newest message.
			mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount() - 1);
		}
		
		moreSelectButtonView.setSelectStringText(new String[] { "清除对话记录", "查看Ta的主页"});
		moreSelectButtonView.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
			@Override
			public void itemCheckListener(int postion) {
				// Position 0 is the clear-history item and position 1 is the home-page item, in
				// the order set above.
				if (postion == 0) {
					// The confirm dialog appears only when there is history to clear.
					if (mHistoryChatMessageListAdapter.getCount() > 0) {
						DialogFactory.showTitleDialog(context, "确定清除与Ta对话记录吗?", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									// The first item is read for deleteDialogue before clearList
									// empties the adapter; reversing the order would leave no item
									// 0. An exception prints its stack trace and skips the
									// remaining steps.
									ImDbUtil.getInstance().deleteHistory(context, mFriendsEntity.userId);// 删除历史聊天记录
									ImDbUtil.getInstance().deleteDialogue(context, mHistoryChatMessageListAdapter.getListItem(0));// 删除对话框
									mHistoryChatMessageListAdapter.clearList();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
					}
				} else if (postion == 1) {
					Intent intent = new Intent(context, PersonalHomePageActivity.class);
					intent.putExtra("userId", "" + mFriendsEntity.userId);
					intent.putExtra("userName", "" + mFriendsEntity.nickName);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		// reciprocalJid comes from the friend's xmppJid, and BaseServiceActivity adds it to
		// chatXmpplist.
		mFriendsEntity = ActivityUtil.getParcelableEntity(ChatRoomRecordActivity.this, IMFriendEntity.class);
		reciprocalJid = mFriendsEntity.xmppJid;
	}

	@Override
	protected String getTitleName() {
		// The title is built from the friend's nickname, so mFriendsEntity must already be set.
		return "与" + mFriendsEntity.nickName + "对话";
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.im_chat;
	}

	
}
