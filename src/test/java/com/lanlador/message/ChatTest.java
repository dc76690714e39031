/*
 * Runs the chat screens against a local server and the chat SDK's local store. It covers the
 * conversation list on the message tab, one-to-one and group sending, the empty-send and
 * no-microphone cases, and a challenge letter opened from a chat. Before each test, start launches
 * the server, logs in and grants audio recording; after each test, stop closes every open screen
 * and stops the server. receive stores an incoming text message from 1003 in the local store, so
 * screens opened afterwards find it. openMessageTab opens the main screen on its message tab and
 * waits for that sender's name to appear, so it needs receive to have run first.
 */
package com.lanlador.message;

import static com.lanlador.fight.FightTestSupport.click;
import static com.lanlador.fight.FightTestSupport.clickText;
import static com.lanlador.fight.FightTestSupport.closeAll;
import static com.lanlador.fight.FightTestSupport.findText;
import static com.lanlador.fight.FightTestSupport.login;
import static com.lanlador.fight.FightTestSupport.open;
import static com.lanlador.fight.FightTestSupport.openNext;
import static com.lanlador.fight.FightTestSupport.text;
import static com.lanlador.fight.FightTestSupport.view;
import static com.lanlador.fight.FightTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.fight.activity.GauntletLetterDetail;
import com.lanlador.message.activity.MyGroupActivity;
import com.lanlador.my.ease.ui.EaseChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lanlador.server.LocalServer;

/** Conversations, chatting one to one and in a match group, a letter read in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = LocalServer.start();
        login();
        // Recording is allowed by default so the chat input is present. Only the empty-text test
        // denies it, to see the input hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() {
        closeAll();
        server.stop();
    }

    /** A message from user 1003 as the chat server delivers it, with its sender's name. */
    private static EMMessage receive(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("1003");
        message.addBody(new EMTextMessageBody(text));
        message.setAttribute("nickName", "台球王子");
        // Saving the message puts it into the local conversation "1003" as though it had been
        // delivered. No request to the server is involved.
        EMClient.getInstance().chatManager().saveMessage(message);
        return message;
    }

    private static SNKMainActivity openMessageTab() {
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        click(main, R.id.tab_message);
        // Waiting for the sender's name shows that the conversation list has loaded the saved
        // message.
        waitFor(() -> findText(main.getWindow().getDecorView(), "台球王子") != null);
        return main;
    }

    @Test
    public void conversationsShowNoticesAndChatsAndOneIsDeleted() {
        receive("来一局？");
        SNKMainActivity main = openMessageTab();
        View root = main.getWindow().getDecorView();
        // The two notice entries are listed next to the chat. The chat's row shows its last
        // message in conversation_message.
        waitFor(() -> findText(root, "系统消息") != null && findText(root, "动态消息") != null);
        assertEquals("来一局？", ((android.widget.TextView) ((View) findText(root, "台球王子").getParent())
                .findViewById(R.id.conversation_message)).getText().toString());

        View row = findText(root, "台球王子");
        // The name's text view is not long-clickable itself, so the loop climbs through its
        // parents to the row that handles the long press.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // The long press opens a confirm dialog. Its positive button deletes the conversation,
        // which then leaves the list and the SDK, where getConversation returns null.
        row.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> findText(root, "台球王子") == null);
        assertNull(EMClient.getInstance().chatManager().getConversation("1003"));
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void chatOneToOneFromTheConversationList() {
        receive("来一局？");
        SNKMainActivity main = openMessageTab();
        clickText(main, "台球王子");
        EaseChatActivity chat = openNext(main, EaseChatActivity.class);
        // The sender id from the tapped row reaches the chat as the "userId" extra.
        assertEquals("1003", chat.getIntent().getStringExtra("userId"));
        // the bar reads 返回, then the title
        Screens.showOnPhone(chat);
        // In the phone layout, the back button's right edge may not pass the title's left edge, so
        // the two never overlap and back comes first.
        assertTrue(chat.findViewById(R.id.toolbar_back).getRight() <= chat.findViewById(R.id.toolbar_title).getLeft());
        waitFor(() -> findText(chat.getWindow().getDecorView(), "来一局？") != null);
        // Showing the conversation marks its received message as read, which brings its unread
        // count to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("1003").getUnreadMsgCount());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("周六下午见");
        click(chat, R.id.btn_send);
        waitFor(() -> findText(chat.getWindow().getDecorView(), "周六下午见") != null);
        // The typed text is stored as the conversation's last message with status SUCCESS. It
        // carries a userId attribute of "1001", the id the asserted attribute expects.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("1003").getLastMessage();
        assertEquals("周六下午见", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertEquals("1001", sent.getStringAttribute("userId", null));
    }

    @Test
    public void matchGroupChatFromMyGroups() {
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        click(main, R.id.tab_message);
        click(main, R.id.message_my_group);
        MyGroupActivity groups = openNext(main, MyGroupActivity.class);
        waitFor(() -> findText(groups.getWindow().getDecorView(), "西湖战队") != null);
        // Each group has its description to show under its name.
        assertTrue(groups.getList().stream().allMatch(group -> group.easemobGroupDesc != null && !group.easemobGroupDesc.isEmpty()));
        // The user's own groups only.
        assertEquals("[5401, 5405]", groups.getList().stream().map(group -> group.groupId).collect(java.util.stream.Collectors.toList()).toString());
        clickText(groups, "西湖战队");
        // Tapping the group opens the same chat activity used for one-to-one chats.
        EaseChatActivity chat = openNext(groups, EaseChatActivity.class);
        // The chat learns from the user's match groups that this id is a group, and its name.
        waitFor(() -> text(chat, R.id.toolbar_title).equals("西湖战队"));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("今晚训练");
        click(chat, R.id.btn_send);
        // Messages for group 5401 are stored under "em5401", the group id with "em" in front, and
        // are sent as a group chat.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("em5401");
        assertEquals(EMMessage.ChatType.GroupChat, conversation.getLastMessage().getChatType());
    }

    @Test
    public void emptyTextIsNotSentAndNoRecordPermissionHidesTheInput() {
        EaseChatActivity chat = open(EaseChatActivity.class, new Intent().putExtra("userId", "1003"));
        // A send with an empty box stores nothing, so no conversation for 1003 exists afterwards.
        click(chat, R.id.btn_send);
        assertNull(EMClient.getInstance().chatManager().getConversation("1003"));

        // Recording is denied before a second chat opens. That screen then hides its whole input
        // menu.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        EaseChatActivity readOnly = open(EaseChatActivity.class, new Intent().putExtra("userId", "1003"));
        assertEquals(View.GONE, view(readOnly, R.id.input_menu).getVisibility());
    }

    @Test
    public void letterInTheChatIsAccepted() throws Exception {
        // The letter's id, club, table and time go in as attributes of an ordinary text message.
        // The chat shows it with "地点:" followed by the club name, and tapping that text opens the
        // detail screen with the id.
        EMMessage letter = receive("[战书]");
        letter.setAttribute("gauntletLetterId", "5201");
        letter.setAttribute("clubName", "星牌台球俱乐部");
        letter.setAttribute("tableName", "约战中式台");
        letter.setAttribute("time", "06-01 周六 15:00");
        EaseChatActivity chat = open(EaseChatActivity.class, new Intent().putExtra("userId", "1003"));
        waitFor(() -> findText(chat.getWindow().getDecorView(), "地点:星牌台球俱乐部") != null);
        clickText(chat, "地点:星牌台球俱乐部");
        GauntletLetterDetail detail = openNext(chat, GauntletLetterDetail.class);
        assertEquals("5201", detail.getIntent().getStringExtra("gauntletLetterId"));
        waitFor(() -> text(detail, R.id.letter_name).equals("台球王子"));
        assertEquals("周六下午来一局？", text(detail, R.id.letter_content));

        // After the accept, the detail screen shows letter_fail. The server's stored letter then
        // has tempStatus "1" and user 1001 as userId2.
        click(detail, R.id.letter_go);
        waitFor(() -> detail.findViewById(R.id.letter_fail).getVisibility() == View.VISIBLE);
        java.net.HttpURLConnection stored = (java.net.HttpURLConnection)
                new java.net.URL(server.url() + "/club/match/rating/challenge/detail?letterId=5201").openConnection();
        // The "\A" delimiter makes Scanner return the whole response body as a single token.
        String reply = new java.util.Scanner(stored.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(reply.contains("\"tempStatus\":\"1\"") && reply.contains("\"userId2\":\"1001\""));
        // The letter is no longer open: accepting it again is refused.
        click(detail, R.id.letter_go);
        // The second accept is answered with a toast saying the letter is no longer valid.
        waitFor(() -> "挑战书已失效".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the letter shows as accepted and can't be accepted twice.
        GauntletLetterDetail again = open(GauntletLetterDetail.class, new Intent().putExtra("gauntletLetterId", "5201"));
        // Once the letter has loaded, a freshly opened detail screen shows letter_fail and a
        // disabled accept button.
        waitFor(() -> text(again, R.id.letter_name).equals("台球王子"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.letter_fail).getVisibility());
        assertFalse(again.findViewById(R.id.letter_go).isEnabled());
    }

    @Test
    public void ownLetterCannotBeAccepted() {
        // With direct set to 1, the accept button stays disabled once the letter has loaded.
        GauntletLetterDetail detail = open(GauntletLetterDetail.class,
                new Intent().putExtra("gauntletLetterId", "5201").putExtra("direct", 1));
        waitFor(() -> text(detail, R.id.letter_name).equals("台球王子"));
        assertFalse(detail.findViewById(R.id.letter_go).isEnabled());
    }
}
