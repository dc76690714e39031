/*
 * Runs the first version's content screens against the LocalServer that each test starts, clearing
 * the statics before and closing the windows and stopping the server after. Screens that fill from
 * the server are awaited on their adapter counts. The screens they lead to are checked through the
 * intent Screens.next catches, and opened from it when the test goes further. One test runs with
 * the PHONE qualifiers so that showOnPhone lays the detail page out at that display's size and its
 * picture widths can be worked out in pixels.
 */
package com.lanlador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.model.ActionInfo;
import com.lanlador.photos.ShowImageActivity;
import com.lanlador.util.NetworkUtil;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The first version's start and content screens: welcome, main pages, appointments, chat, event sign-up, web page, photos, share. */
@RunWith(RobolectricTestRunner.class)
public class FirstHomeTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        First.reset();
        server = LocalApp.server();
    }

    @After
    public void stop() {
        LocalApp.closeWindows();
        server.stop();
    }

    @Test
    public void splashAndWelcomeLeadToTheGuide() throws Exception {
        // The splash leads to the welcome screen and that one to LoadingActivity; only the class
        // of this last intent is checked.
        LoadingDefault splash = Screens.open(LoadingDefault.class, null);
        WelcomeActivity welcome = Screens.open(WelcomeActivity.class, Screens.next(splash, WelcomeActivity.class));
        Screens.next(welcome, LoadingActivity.class);
    }

    @Test
    public void mainPageShowsAdsAndTheImageWall() throws Exception {
        MainPageActivity page = Screens.open(MainPageActivity.class, null);
        // The ads and the wall entries both come from the server, so the test waits until the
        // adapter has entries and exactly three ad views have been added.
        LocalApp.await(() -> page.adapter.getCount() > 0 && page.adBox.getChildCount() == 3);
        assertEquals("全国公开赛", ((TextView) page.adBox.getChildAt(0).findViewById(R.id.ad_title)).getText().toString());
        page.adBox.getChildAt(0).findViewById(R.id.ad_title).performClick(); // the title opens the ad's page
        assertEquals(server.url() + "/static/ad8701.html", Screens.next(page, WebViewActivity.class).getStringExtra("url"));
        // a page closed for good leaves no exit receiver behind
        MainPageActivity closed = Robolectric.buildActivity(MainPageActivity.class).setup().pause().stop().destroy().get();
        // The receiver is looked up by the EXIT_APP action it listens for, so any receiver still
        // registered for that action would be found.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("EXIT_APP")).contains(closed.exitReceiver));
    }

    @Test
    public void newMainPageShowsClubsByAreaAndTopPlayers() throws Exception {
        NewMainPageActivity page = Screens.open(NewMainPageActivity.class, null);
        // The server's data gives two area groups with two clubs in the second, plus three
        // banners. The menu button then opens the static sliding menu, and back closes it while
        // the page stays open.
        LocalApp.await(() -> page.clubAdapter.getGroupCount() == 2 && page.bannerAdapter.getCount() == 3);
        assertEquals(2, page.clubAdapter.getChildrenCount(1));
        // no stray empty texts under the search
        assertTrue(page.findViewById(R.id.text1) == null && page.findViewById(R.id.text2) == null);
        Screens.click(page, R.id.new_mainpage_menu);
        assertTrue(MainActivity.slidingMenu.isMenuShowing());
        page.onBackPressed();
        assertFalse(MainActivity.slidingMenu.isMenuShowing());
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void appointmentsByAreaThenADetailAndItsChat() throws Exception {
        // Three appointments come first. Each of the distance and area buttons opens a popup, and
        // opening the second closes the first. Picking grid position 3 reloads the list for that
        // area, which has two appointments, and the button takes the area's name.
        AppointmentActivity list = Screens.open(AppointmentActivity.class, null);
        LocalApp.await(() -> list.appointAdapter.getCount() == 3);
        Screens.click(list, R.id.appoint_btjuli);
        assertTrue(list.distancePopup.isShowing());
        Screens.click(list, R.id.appoint_areabt);
        assertTrue(list.areaPopup.isShowing() && !list.distancePopup.isShowing());
        list.areaGridView.performItemClick(null, 3, 3);
        LocalApp.await(() -> list.appointAdapter.getCount() == 2);
        assertEquals("徐汇区", list.areaButton.getText().toString());
        Screens.click(list, R.id.appoint_back); // 返回 opens the side menu, and closes it
        assertTrue(MainActivity.menu.isOpen());
        Screens.click(list, R.id.appoint_back);
        assertFalse(MainActivity.menu.isOpen());
        list.appointListView.performItemClick(null, 0, 0);
        AppointmentDetailActivity detail = Screens.open(AppointmentDetailActivity.class, Screens.next(list, AppointmentDetailActivity.class));
        ListView comments = detail.findViewById(R.id.clubdetaillistView); // the row's club's comments and its two pictures fill the page
        // The comment rows are built straight from the adapter, without layout. Each row's avatar
        // loads on its own, so the await sits inside the loop.
        LocalApp.await(() -> comments.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) { // each comment row names its writer and when, and shows the writer's avatar
            View row = comments.getAdapter().getView(i, null, comments);
            // Name and time are joined with "/" so that one assert checks both fields of a row.
            assertEquals(i == 0 ? "台球王子/昨天" : "小丁/3天前", ((TextView) row.findViewById(R.id.xiangce_others_name)).getText() + "/" + ((TextView) row.findViewById(R.id.xiangce_others_pingluntime)).getText());
            LocalApp.await(() -> ((android.widget.ImageView) row.findViewById(R.id.xiangce_others_icon)).getDrawable() != null);
        }
        GridView pictures = detail.findViewById(R.id.grid);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(R.id.gridview_linearlayout, ((View) pictures.getParent()).getId()); // in the frame the code sizes
        Screens.showOnPhone(detail); // each picture whole (200dp), the second just beside the first, not over it
        // Under PHONE (xhdpi) the density is 2, so full is 400 pixels, and the gap between the
        // first picture's right edge and the second's left edge must be 0 up to 15 pixels.
        float density = detail.getResources().getDisplayMetrics().density;
        int full = (int) (200 * density);
        assertEquals(full + " " + full, pictures.getChildAt(0).getWidth() + " " + pictures.getChildAt(1).getWidth());
        assertTrue(pictures.getChildAt(1).getLeft() >= pictures.getChildAt(0).getRight());
        assertTrue(pictures.getChildAt(1).getLeft() - pictures.getChildAt(0).getRight() < 8 * density); // no blank column between them
        pictures.performItemClick(null, 1, 1);
        // picpaths joins the picture addresses with ";", so index 1 is the picture tapped at
        // position 1.
        assertEquals(server.url() + "/img/c3001b.jpg", Screens.next(detail, ShowImageActivity.class).getStringExtra("picpaths").split(";")[1]);
        Screens.click(detail, R.id.appointdetail_interest);
        assertEquals("点击了感兴趣的按钮", ShadowToast.getTextOfLatestToast());
        Screens.click(detail, R.id.appointdetail_join);
        assertEquals("点击了参加的按钮", ShadowToast.getTextOfLatestToast());
        Screens.click(detail, R.id.appointdetail_phone);
        // A call intent names no component, so it is read with getNextStartedActivity;
        // Screens.next waits for an intent that has one.
        assertEquals(Intent.ACTION_CALL, shadowOf(detail).getNextStartedActivity().getAction());
        Screens.click(detail, R.id.appointdetail_addr);
        assertEquals("示例区示例路1号101", Screens.next(detail, BaiduMapActivity.class).getStringExtra("address"));
        Screens.click(detail, R.id.appointdetail_chat);
        ChatActivity chat = Screens.open(ChatActivity.class, Screens.next(detail, ChatActivity.class));
        assertEquals("请输入消息", String.valueOf(chat.searchInput.getHint()));
        chat.searchInput.setText("今晚八点见");
        // An Enter key-up sends the typed text: the static chatList gains one row and the field is
        // emptied.
        chat.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ChatActivity.chatList.getAdapter().getCount());
        assertEquals("", chat.searchInput.getText().toString());
        Screens.click(chat, R.id.chat_back);
        assertTrue(chat.isFinishing());
        Screens.click(detail, R.id.appointdetail_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eventSignUpIsStored() throws Exception {
        // The form needs a signed-in user, whose nickname fills the name field. A seven-digit
        // phone is refused with a dialog message checked without waiting. A valid one stores the
        // sign-up, which is read back from the server's enterUserList together with the typed
        // note.
        First.signIn();
        ActionInfo action = new ActionInfo();
        action.id = 9701;
        BaoMingActivity page = Screens.open(BaoMingActivity.class, Screens.to(BaoMingActivity.class).putExtra("action", action));
        assertEquals("球友阿杰", Screens.text(page, R.id.baoming_name_input));
        First.type(page, R.id.baoming_phonenum_input, "1380000");
        Screens.click(page, R.id.baoming_sure);
        assertEquals("手机号码格式不对", First.message());
        First.type(page, R.id.baoming_phonenum_input, "13800000001");
        First.type(page, R.id.baoming_beizhu_input, "带球杆");
        Screens.click(page, R.id.baoming_sure);
        LocalApp.await(page::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(NetworkUtil.post("new/activities/enterUserList", "activityId=9701").contains("带球杆"));
        BaoMingActivity again = Screens.open(BaoMingActivity.class, Screens.to(BaoMingActivity.class).putExtra("action", action));
        Screens.click(again, R.id.baoming_cancel);
        assertTrue(again.isFinishing());
        First.reset(); // 1002, signed in by Weibo, finds its own name
        Screens.click(Screens.open(LoginActivity.class, null), R.id.login_sina);
        LocalApp.await(ApplicationConfig::isLoggedIn);
        // The form is opened again from the same intent, so the only difference is the signed-in
        // user.
        assertEquals("小丁", Screens.text(Screens.open(BaoMingActivity.class, again.getIntent()), R.id.baoming_name_input));
    }

    @Test
    public void webPageLoadsItsAddress() throws Exception {
        String url = server.url() + "/news/1.html";
        // The toBuy button is hidden on this page. Sharing picks the dialog's first item, and the
        // share page receives "分享 " followed by the address as its content.
        WebViewActivity page = Screens.open(WebViewActivity.class, Screens.to(WebViewActivity.class).putExtra("url", url));
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.toBuy_btn).getVisibility());
        Screens.click(page, R.id.webview_share); // 分享 offers 转播到微博, which opens the share page with the address
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享 " + url, Screens.next(page, ShareActivity.class).getStringExtra("content"));
        Screens.click(page, R.id.webview_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void albumListsItsPhotosAndTheViewersShowThem() throws Exception {
        XiangCeActivity album = Screens.open(XiangCeActivity.class, null);
        // The album list fills from the server with two entries. Sending with an empty field shows
        // a toast, and typed text is cleared once it is sent.
        LocalApp.await(() -> album.listView.getAdapter().getCount() == 2);
        album.findViewById(R.id.xiangce_send_btn).performClick(); // nothing typed: nothing is sent
        assertEquals("请输入聊天对象和消息内容", ShadowToast.getTextOfLatestToast());
        EditText message = album.findViewById(R.id.xiangce_send_msg); // typed text is sent, and the field emptied
        message.setText("好照片");
        album.findViewById(R.id.xiangce_send_btn).performClick();
        assertEquals("", message.getText().toString());
        // The picture viewer gets its address in the "price_url" extra, and the test waits for its
        // progress dialog to close. The gallery gets "a.jpg;b.jpg", shows two entries and selects
        // the one given in "position".
        ImageViewPic picture = Screens.open(ImageViewPic.class, Screens.to(ImageViewPic.class).putExtra("price_url", server.url() + "/img/ph9831.jpg"));
        LocalApp.await(() -> !picture.progressDialog.isShowing());
        Screens.click(picture, R.id.show_price_back);
        assertTrue(picture.isFinishing());
        ShowImageActivity gallery = Screens.open(ShowImageActivity.class,
                Screens.to(ShowImageActivity.class).putExtra("picpaths", "a.jpg;b.jpg").putExtra("position", 1));
        Gallery pictures = gallery.findViewById(R.id.ga);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getSelectedItemPosition());
        Screens.click(gallery, R.id.showimage_back);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void shareCountsWhatIsLeftOfItsText() {
        ShareActivity page = Screens.open(ShareActivity.class, Screens.to(ShareActivity.class).putExtra("content", "好球！"));
        // Worked count: "好球！" is three characters and the counter shows 137, and "好球" is two and
        // shows 138, so the counter is 140 minus the text length.
        assertEquals("137", page.countText.getText().toString());
        page.contentEdit.setText("好球");
        assertEquals("138", page.countText.getText().toString());
        Screens.click(page, R.id.share_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareKeepsTheSyncOfTheBoundTencentAccount() throws Exception {
        // Signing in through QQ adds binding key 2 to AccountManager. A share page opened after
        // that has its Tencent toggle already checked.
        Screens.click(Screens.open(LoginActivity.class, null), R.id.login_qq); // 腾讯微博 sign-in binds the account, its sync on
        LocalApp.await(() -> com.lanlador.account.AccountManager.getInstance().getBindings().containsKey(2));
        ShareActivity page = Screens.open(ShareActivity.class, Screens.to(ShareActivity.class).putExtra("content", "好球！"));
        assertTrue(page.tencentToggle.isChecked()); // 发送 stores the toggles as the sync settings
    }
}
