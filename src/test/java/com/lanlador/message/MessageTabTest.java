/*
 * Checks the entries of the main screen's message tab against a local server. It covers the rival
 * list and head-to-head records, system messages with their unread count, cache and linked order,
 * and trend messages leading to the followers list. Before each test, start launches the server,
 * logs in, opens the main screen and switches to the message tab, so every test begins there with
 * main set. After each test, stop closes every screen and stops the server. shows reports whether
 * any view under an activity's window holds the given text.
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
import static com.lanlador.fight.FightTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.cache.MessageCacheEntity;
import com.lanlador.message.activity.MyRivalActivity;
import com.lanlador.message.activity.PkRecordActivity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.message.activity.MyMessageSystemActivity;
import com.lanlador.my.message.activity.MyMessageSystemDetailActivity;
import com.lanlador.my.message.activity.MyMessageTrendsActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.social.activity.AttentionsOrFansActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.UserUtil;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lanlador.server.LocalServer;

/** The message tab's entries: rivals and their record, system messages, trends. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private LocalServer server;
    private SNKMainActivity main;

    @Before
    public void start() throws Exception {
        server = LocalServer.start();
        login();
        main = open(SNKMainActivity.class, new Intent());
        click(main, R.id.tab_message);
    }

    @After
    public void stop() {
        closeAll();
        server.stop();
    }

    private static boolean shows(android.app.Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void rivalAndHeadToHeadRecord() {
        click(main, R.id.message_my_rival);
        MyRivalActivity rivals = openNext(main, MyRivalActivity.class);
        waitFor(() -> shows(rivals, "台球王子"));
        assertNotNull(findText(rivals.getWindow().getDecorView(), "九球天后"));
        clickText(rivals, "PK记录");
        PkRecordActivity record = openNext(rivals, PkRecordActivity.class);
        // The rival's user id reaches the record screen as "rivalUserId", and that id picks which
        // record is loaded.
        assertEquals("1003", record.getIntent().getStringExtra("rivalUserId"));
        // Rival 1003's record reads 3 wins and 7 losses, and its fpr_win_percent2 field reads 70%.
        // Rival 1004's record reads 1 win and 0 losses, and its fpr_win_percent1 field is checked
        // for 100%.
        waitFor(() -> text(record, R.id.fpr_standings).equals("对战成绩：3胜7负"));
        assertEquals("胜率：70%", text(record, R.id.fpr_win_percent2));

        PkRecordActivity second = open(PkRecordActivity.class, new Intent().putExtra("rivalUserId", "1004"));
        waitFor(() -> text(second, R.id.fpr_standings).equals("对战成绩：1胜0负"));
        assertEquals("胜率：100%", text(second, R.id.fpr_win_percent1));
    }

    @Test
    public void systemMessagesAndTheirTarget() {
        // The unread count the main screen got from the server is cleared when the list opens. It asks for
        // the counts twice (created, resumed): both replies are in first, or a late one would set a count again.
        waitFor(() -> MessageTypeDbUtil.getInstance().getAllMsgSumCount() == 2 && LocalApp.answered());
        waitFor(() -> shows(main, "系统消息"));
        clickText(main, "系统消息");
        MyMessageSystemActivity system = openNext(main, MyMessageSystemActivity.class);
        // Opening the list brings the stored system count to 0 once the messages have shown.
        waitFor(() -> shows(system, "您的订单90010001已完成") && MessageTypeDbUtil.getInstance().getSystemMsgCount() == 0);
        clickText(system, "您的订单90010001已完成");
        MyMessageSystemDetailActivity detail = openNext(system, MyMessageSystemDetailActivity.class);
        assertEquals("您的订单90010001已完成", text(detail, R.id.tv_content));
        // Its detail is the order it tells of.
        click(detail, R.id.look_at_detail);
        MyOrderDetailActivity order = openNext(detail, MyOrderDetailActivity.class);
        // The order number that appears in the message text is passed on as "orderNo", and the
        // order screen then loads its status.
        assertEquals("90010001", order.getIntent().getStringExtra("orderNo"));
        waitFor(() -> text(order, R.id.product_order_pay_type_statue).equals("已完成"));

        // 1002's system messages, opened on this phone, keep mine cached: mine show again before any reply
        LoginActivity other = open(LoginActivity.class, new Intent());
        ((TextView) other.findViewById(R.id.login_phone_edit)).setText("13800000002");
        // The local server keeps the code it issued for this number, and lastCode reads it back to
        // fill in the code field.
        click(other, R.id.register_first_get_verification_code);
        waitFor(() -> server.lastCode("13800000002") != null);
        ((TextView) other.findViewById(R.id.login_verification_code)).setText(server.lastCode("13800000002"));
        click(other, R.id.login_login);
        // The login has switched to the second account once the stored user id reads 1002.
        waitFor(() -> "1002".equals(UserUtil.getUserId()));
        open(MyMessageSystemActivity.class, new Intent());
        // Opening the list as 1002 adds a cache row tagged with that user id.
        waitFor(() -> new Select().from(MessageCacheEntity.class).queryList().stream().anyMatch(row -> "1002".equals(row.c_UserId)));
        login();
        // Back as the first user, the message is looked up right after the screen opens, without a
        // waitFor, so only the cached rows can supply it.
        assertNotNull(findText(open(MyMessageSystemActivity.class, new Intent()).getWindow().getDecorView(), "您的订单90010001已完成"));
    }

    @Test
    public void trendMessagesClearTheirCountAndOpenFollowers() {
        // The wait also requires every request to be answered, so that no late reply restores the
        // count after the list clears it.
        waitFor(() -> MessageTypeDbUtil.getInstance().getTrendsMsgCount() == 1 && shows(main, "动态消息") && LocalApp.answered());
        clickText(main, "动态消息");
        MyMessageTrendsActivity trends = openNext(main, MyMessageTrendsActivity.class);
        waitFor(() -> shows(trends, "关注了你"));
        assertEquals(0, MessageTypeDbUtil.getInstance().getTrendsMsgCount());
        clickText(trends, "关注了你");
        AttentionsOrFansActivity fans = openNext(trends, AttentionsOrFansActivity.class);
        // The extra defaults to true here, so this assertion fails if the screen was opened
        // without "attentionsOrFans" set to false.
        assertFalse(fans.getIntent().getBooleanExtra("attentionsOrFans", true));
    }
}
