/*
 * Drives the older XMPP chat and find-friends screens under Robolectric against one live
 * MyXmppService instance. setUp saves user 1001 as the signed-in user, creates the service, and
 * registers its binder for bindService calls naming that component. It then blocks until the
 * service's mConnectedState reads 0, so every test starts from that state. chatWith1003 builds a
 * new ChatRoomRecordActivity on friend 1003 each time it is called. A second call therefore shows
 * what was stored, not what an earlier screen held in memory.
 */
package com.lanlador.my.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.activity.FindFriendsActivity;
import com.lanlador.my.im.activity.FindSuccessActivity;
import com.lanlador.my.im.adapter.IMHistorysChatMessageListAdapter;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.UserUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The older XMPP chat: a message sent in a chat is kept in its history and conversation and goes out over XMPP. */
@RunWith(RobolectricTestRunner.class)
public class OldChatJobsTest {

    private Application app;
    private MyXmppService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LoginUserEntity me = new LoginUserEntity();
        me.userId = 1001;
        me.nickname = "球友阿杰";
        me.xmppJid = "1001@im.local";
        me.password = "snk123456";
        UserUtil.saveUser(me);
        service = Robolectric.setupService(MyXmppService.class);
        // A bind for MyXmppService made from a screen is answered with this service's own binder,
        // so the screens and the test share the one instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyXmppService.class), service.onBind(new Intent()));
        // Polls until the field reads 0; the tests send and open chats only after this.
        LocalApp.await(() -> service.mConnectedState == 0);
    }

    private ChatRoomRecordActivity chatWith1003() {
        IMFriendEntity friend = new IMFriendEntity();
        friend.userId = "1003";
        friend.nickName = "台球王子";
        friend.xmppJid = "1003@im.local";
        // The friend travels as an extra keyed by the entity's class name string, built fresh on
        // each call.
        Intent intent = new Intent().putExtra(IMFriendEntity.class.getName(), friend);
        // setup() takes the activity through create, start and resume, so its views and message
        // list exist when it is returned.
        return Robolectric.buildActivity(ChatRoomRecordActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void sentMessageIsDeliveredAndKeptInHistory() throws Exception {
        ChatRoomRecordActivity chat = chatWith1003();
        ((EditText) chat.findViewById(R.id.talkText_det)).setText("今晚约球？");
        chat.findViewById(R.id.sendText_btn).performClick();
        // Sending does not finish within performClick, so the test polls until exactly one stored
        // row for 1003 has messageStatus 0.
        LocalApp.await(() -> {
            List<IMHistoyEntity> history = ImDbUtil.getInstance().getHistories(app, "1003");
            return history.size() == 1 && history.get(0).messageStatus == 0;
        });
        // Reads the first conversation, the one the send should have stored with the friend's
        // nickname.
        assertEquals("台球王子", ImDbUtil.getInstance().getDialogues(app).get(0).toNickName);
        // On a phone the talk fills the page over the input bar; 图片 opens 相册 and 拍照, 语音 swaps the bar for 按住说话 and 键盘, which swaps it back.
        Screens.showOnPhone(chat);
        for (int id : new int[]{R.id.talk_listview, R.id.snedFaceBtn, R.id.snedImageBtn, R.id.talkText_det, R.id.snedVoiceBtn}) {
            Screens.reachable(chat, id);
        }
        Screens.click(chat, R.id.snedImageBtn);
        Screens.showOnPhone(chat);
        Screens.reachable(chat, R.id.photoViewBtn);
        Screens.reachable(chat, R.id.cameraViewBtn);
        Screens.click(chat, R.id.snedVoiceBtn);
        Screens.showOnPhone(chat);
        assertFalse(chat.findViewById(R.id.talkText_det).isShown() || chat.findViewById(R.id.photoViewBtn).isShown());
        Screens.reachable(chat, R.id.mBtnStartRecord);
        Screens.reachable(chat, R.id.changeSendTextViewBtn);
        Screens.click(chat, R.id.changeSendTextViewBtn);
        assertTrue(chat.findViewById(R.id.talkText_det).isShown() && !chat.findViewById(R.id.mBtnStartRecord).isShown());

        // A second, newly built screen on the same friend, from which nothing was sent, so its one
        // row can only come from stored history.
        ChatRoomRecordActivity again = chatWith1003();
        ListView talk = again.findViewById(R.id.talk_listview);
        assertEquals(1, talk.getAdapter().getCount());
        // the text sits in its bubble
        View row = talk.getAdapter().getView(0, null, talk);
        assertEquals("今晚约球？", ((TextView) row.findViewById(R.id.msg_rl).findViewById(R.id.msg)).getText().toString());
    }

    /** A chat row reused for a voice message after a text one offers no copy/forward/delete of that text on its bubble. */
    @Test
    public void reusedRowOffersNoMenuOfTheMessageBefore() {
        ChatRoomRecordActivity chat = chatWith1003();
        ListView talk = chat.findViewById(R.id.talk_listview);
        IMHistorysChatMessageListAdapter adapter = new IMHistorysChatMessageListAdapter(chat);
        IMHistoyEntity text = new IMHistoyEntity();
        text.message = "今晚约球？";
        text.messageTime = "" + System.currentTimeMillis();
        IMHistoyEntity voice = new IMHistoyEntity();
        voice.messageType = 1;
        voice.voiceLength = "3";
        voice.messageTime = text.messageTime;
        adapter.addList(text);
        adapter.addList(voice);
        // Row 0 (text) is built first and passed as the convertView for row 1 (voice), so the
        // voice row reuses a view that held the text message's state.
        View row = adapter.getView(1, adapter.getView(0, null, talk), talk);
        row.findViewById(R.id.msg).performLongClick();
        // A long-press that opened a copy, forward or delete popup would leave it as the app's
        // latest popup window; null shows none appeared.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    /** The older find-friends screen: opened to invite (a lottery's invite), its nickname search and 查找 hide; opened to find, 查找 looks the nickname up. */
    @Test
    public void findFriendsSearchesOrInvites() throws Exception {
        // skipTypeKey 3 opens the invite mode; the next build passes no extra and so gets the find
        // mode.
        FindFriendsActivity invite = Robolectric.buildActivity(FindFriendsActivity.class, new Intent().putExtra("skipTypeKey", 3)).setup().get();
        assertFalse(invite.findViewById(R.id.friendNameEd).isShown() || invite.findViewById(R.id.findFriendBtn).isShown());
        FindFriendsActivity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        assertTrue(find.findViewById(R.id.friendNameEd).isShown() && find.findViewById(R.id.findFriendBtn).isShown());
        // opened to find, its Weibo invite offers the download text, and 取消 closes the invite
        Screens.click(find, R.id.selectSN);
        // The Weibo invite appears as a Dialog, so the test takes the latest dialog shown rather
        // than a started activity.
        Dialog weibo = ShadowDialog.getLatestDialog();
        assertEquals(FindFriendsActivity.APP_DOWN_URL, ((TextView) weibo.findViewById(R.id.inviteText)).getText().toString());
        weibo.findViewById(R.id.inviteCancel).performClick();
        assertFalse(weibo.isShowing());
        ((EditText) find.findViewById(R.id.friendNameEd)).setText("小丁");
        Screens.click(find, R.id.findFriendBtn);
        // The nickname typed must reach FindSuccessActivity as the nickName extra of the intent
        // the search started.
        assertEquals("小丁", Screens.next(find, FindSuccessActivity.class).getStringExtra("nickName"));
    }
}
