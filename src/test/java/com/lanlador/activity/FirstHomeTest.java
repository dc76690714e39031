package com.lanlador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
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
import org.robolectric.RobolectricTestRunner;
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
        LoadingDefault splash = Screens.open(LoadingDefault.class, null);
        WelcomeActivity welcome = Screens.open(WelcomeActivity.class, Screens.next(splash, WelcomeActivity.class));
        Screens.next(welcome, LoadingActivity.class);
    }

    @Test
    public void mainPageShowsAdsAndTheImageWall() throws Exception {
        MainPageActivity page = Screens.open(MainPageActivity.class, null);
        LocalApp.await(() -> page.adapter.getCount() > 0 && page.adBox.getChildCount() == 3);
        assertEquals("全国公开赛", ((TextView) page.adBox.getChildAt(0).findViewById(R.id.ad_title)).getText().toString());
    }

    @Test
    public void newMainPageShowsClubsByAreaAndTopPlayers() throws Exception {
        NewMainPageActivity page = Screens.open(NewMainPageActivity.class, null);
        LocalApp.await(() -> page.clubAdapter.getGroupCount() == 2 && page.bannerAdapter.getCount() == 3);
        assertEquals(2, page.clubAdapter.getChildrenCount(1));
        // no stray empty texts under the search
        assertTrue(page.findViewById(R.id.text1) == null && page.findViewById(R.id.text2) == null);
    }

    @Test
    public void appointmentsByAreaThenADetailAndItsChat() throws Exception {
        AppointmentActivity list = Screens.open(AppointmentActivity.class, null);
        LocalApp.await(() -> list.appointAdapter.getCount() == 3);
        list.areaGridView.performItemClick(null, 3, 3);
        LocalApp.await(() -> list.appointAdapter.getCount() == 2);
        assertEquals("徐汇区", list.areaButton.getText().toString());
        list.appointListView.performItemClick(null, 0, 0);
        AppointmentDetailActivity detail = Screens.open(AppointmentDetailActivity.class, Screens.next(list, AppointmentDetailActivity.class));
        detail.chat(null);
        ChatActivity chat = Screens.open(ChatActivity.class, Screens.next(detail, ChatActivity.class));
        chat.searchInput.setText("今晚八点见");
        chat.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ChatActivity.chatList.getAdapter().getCount());
        assertEquals("", chat.searchInput.getText().toString());
    }

    @Test
    public void eventSignUpIsStored() throws Exception {
        First.signIn();
        ActionInfo action = new ActionInfo();
        action.id = 9701;
        BaoMingActivity page = Screens.open(BaoMingActivity.class, Screens.to(BaoMingActivity.class).putExtra("action", action));
        assertEquals("球友阿杰", Screens.text(page, R.id.baoming_name_input));
        First.type(page, R.id.baoming_phonenum_input, "1380000");
        page.baomingSure(null);
        assertEquals("手机号码格式不对", First.message());
        First.type(page, R.id.baoming_phonenum_input, "13800000001");
        First.type(page, R.id.baoming_beizhu_input, "带球杆");
        page.baomingSure(null);
        LocalApp.await(page::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(NetworkUtil.post("new/activities/enterUserList", "activityId=9701").contains("带球杆"));
    }

    @Test
    public void webPageLoadsItsAddress() {
        String url = server.url() + "/news/1.html";
        WebViewActivity page = Screens.open(WebViewActivity.class, Screens.to(WebViewActivity.class).putExtra("url", url));
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.toBuy_btn).getVisibility());
    }

    @Test
    public void albumListsItsPhotosAndTheViewersShowThem() throws Exception {
        XiangCeActivity album = Screens.open(XiangCeActivity.class, null);
        LocalApp.await(() -> album.listView.getAdapter().getCount() == 2);
        album.findViewById(R.id.xiangce_send_btn).performClick(); // nothing typed: nothing is sent
        assertEquals("请输入聊天对象和消息内容", ShadowToast.getTextOfLatestToast());
        EditText message = album.findViewById(R.id.xiangce_send_msg); // typed text is sent, and the field emptied
        message.setText("好照片");
        album.findViewById(R.id.xiangce_send_btn).performClick();
        assertEquals("", message.getText().toString());
        ImageViewPic picture = Screens.open(ImageViewPic.class, Screens.to(ImageViewPic.class).putExtra("price_url", server.url() + "/img/ph9831.jpg"));
        LocalApp.await(() -> !picture.progressDialog.isShowing());
        ShowImageActivity gallery = Screens.open(ShowImageActivity.class,
                Screens.to(ShowImageActivity.class).putExtra("picpaths", "a.jpg;b.jpg").putExtra("position", 1));
        Gallery pictures = (Gallery) gallery.findViewById(R.id.ga);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getSelectedItemPosition());
    }

    @Test
    public void shareCountsWhatIsLeftOfItsText() {
        ShareActivity page = Screens.open(ShareActivity.class, Screens.to(ShareActivity.class).putExtra("content", "好球！"));
        assertEquals("137", page.countText.getText().toString());
        page.contentEdit.setText("好球");
        assertEquals("138", page.countText.getText().toString());
    }
}
